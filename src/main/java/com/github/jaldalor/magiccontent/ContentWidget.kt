/*
 * Marks a ContentItem subtype and declares no members of its own.
 */
package com.github.jaldalor.magiccontent

interface ContentWidget : ContentItem
