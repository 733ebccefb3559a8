/*
 * Describes an item background in two forms: drawn onto a canvas within given bounds, or set
 * directly on a view. One variant uses a color resource and the other a drawable resource.
 * Resources are resolved from the context on every draw call.
 */
package com.github.jaldalor.magiccontent.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat

interface ContentBackground {
    fun draw(context: Context, canvas: Canvas, bounds: Rect)
    fun applyTo(view: View)

    class ColorResource(
            val colorRes: Int
    ) : ContentBackground {
        override fun draw(context: Context, canvas: Canvas, bounds: Rect) {
            val colorInt = ContextCompat.getColor(context, colorRes)

            // drawColor fills the whole clip, so the canvas is clipped to bounds first. Restoring
            // in finally keeps that clip from leaking into later drawing, even if drawing throws.
            val save = canvas.save()
            canvas.clipRect(bounds)
            try {
                canvas.drawColor(colorInt)
            } finally {
                canvas.restoreToCount(save)
            }
        }

        override fun applyTo(view: View) {

        }
    }

    class DrawableResource(
            val drawableRes: Int
    ) : ContentBackground {
        override fun draw(context: Context, canvas: Canvas, bounds: Rect) {
            // An unresolvable drawable makes this draw nothing instead of failing.
            val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return

            drawable.bounds = bounds
            drawable.draw(canvas)
        }

        override fun applyTo(view: View) {
            // Replaces the view's whole background with the resource.
            view.setBackgroundResource(drawableRes)
        }
    }
}
