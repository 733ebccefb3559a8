/*
 * Sealed root type for the decorations an item carries in ContentLayoutParams.
 */
package com.github.jaldalor.magiccontent.decorator

sealed interface ContentDecorator
