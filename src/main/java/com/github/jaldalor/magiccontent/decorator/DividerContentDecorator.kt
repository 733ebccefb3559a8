/*
 * Describes one divider for DividerContentDecoration: a drawable resource id and a position, which
 * is one of the four constants and defaults to EndInside.
 */
package com.github.jaldalor.magiccontent.decorator

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface DividerContentDecorator : ContentDecorator {

    val drawableId: Int

    @Position
    val position: Int
        get() = EndInside

    companion object {
        const val StartInside = 0
        const val StartOutside = 1
        const val EndInside = 2
        const val EndOutside = 3

        @Retention(AnnotationRetention.SOURCE)
        annotation class Position
    }
}
