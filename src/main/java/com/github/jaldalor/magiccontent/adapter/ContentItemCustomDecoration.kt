/*
 * A base RecyclerView item decoration that acts only on children whose ContentLayoutParams
 * decorators satisfy isMatched. The framework hooks for offsets and under-drawing are final and do
 * the filtering. Subclasses override the protected getItemOffsets and onDraw, or supply an
 * onDrawOver lambda, and receive each matched item's decorated bounds including margins.
 */
package com.github.jaldalor.magiccontent.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.decorator.ContentDecorator
import com.github.jaldalor.magiccontent.layout.ContentLayoutParams

abstract class ContentItemCustomDecoration : RecyclerView.ItemDecoration() {

    /**
     * A single Rect is reused for every child to avoid allocating during drawing. Its contents are
     * valid only for the duration of each callback.
     */
    private val viewBounds = Rect()

    /**
     * When this is null, onDrawOver returns before touching the canvas.
     */
    protected open val onDrawOver: ((canvas: Canvas, bounds: Rect) -> Unit)? = null
        get() = field

    /**
     * Returns true if this decoration should process an item with the given decorators
     */
    abstract fun isMatched(decoration: Set<ContentDecorator>): Boolean

    final override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views without ContentLayoutParams, or with null decorations, are tested as an empty set,
        // so isMatched can still give them offsets.
        val decorations = (view.layoutParams as? ContentLayoutParams)
            ?.decorations
            ?: emptySet()

        if (isMatched(decorations)) getItemOffsets(view, outRect, state)
    }

    /**
     * Sets the offsets of items matched by [isMatched]
     */
    protected open fun getItemOffsets(view: View, outRect: Rect, state: RecyclerView.State) {

    }

    final override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The save and restore pair keeps canvas state changes made by subclass drawing from
        // leaking to other decorations.
        canvas.save()

        // Unlike the offset and draw-over passes, this pass skips children without
        // ContentLayoutParams entirely instead of matching them against an empty set.
        parent.children.forEach { view ->
            val params = view.layoutParams as? ContentLayoutParams
                ?: return@forEach
            val decorations = params.decorations
                ?: emptySet()

            if (isMatched(decorations)) {
                parent.getDecoratedBoundsWithMargins(view, viewBounds)

                onDraw(canvas, viewBounds)
            }

        }

        canvas.restore()
    }

    /**
     * Draws under items matched by [isMatched]
     */
    protected open fun onDraw(canvas: Canvas, viewBounds: Rect) {

    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val onDrawOver = onDrawOver ?: return

        canvas.save()
        parent.children.forEach { view ->
            val decorations = (view.layoutParams as? ContentLayoutParams)
                ?.decorations
                ?: emptySet()

            if (isMatched(decorations)) {
                parent.getDecoratedBoundsWithMargins(view, viewBounds)
                onDrawOver(canvas, viewBounds)
            }
        }
        canvas.restore()
    }
}
