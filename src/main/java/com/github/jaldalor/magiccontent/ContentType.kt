package com.github.jaldalor.magiccontent

/**
 * By default a type keeps its scroll, allows refresh and is scrollable.
 */
interface ContentType {
    /**
     * Value to control whether to reset scroll for this type.
     */
    fun getResetScroll(): Boolean = false

    /**
     * Value to control whether pull to refresh is enabled for this type.
     */
    fun getCanRefresh(): Boolean = true

    /**
     * Value to control whether content represented by this type can scroll.
     */
    fun isScrollable(): Boolean = true
}
