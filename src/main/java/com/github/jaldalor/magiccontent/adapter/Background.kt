/*
 * Declares a decoration type that adds no members and keeps the base class's behavior unchanged.
 */
package com.github.jaldalor.magiccontent.adapter

class Background : BaseContentItemGroupDecoration() {

}
