/*
 * Draws per-item dividers in a RecyclerView from the DividerContentDecorator entries in each
 * child's ContentLayoutParams decorations. getItemOffsets reserves space above or below an item
 * for the outside positions. onDraw visits the attached children and paints each divider through
 * drawDivider. Both paths load drawables through drCache, so each resource id is resolved once and
 * its Drawable is reused. getItemOffsets and onDraw log their elapsed microseconds under the
 * Timber tag decorator.
 */
package com.github.jaldalor.magiccontent.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.decorator.DividerContentDecorator.Companion.EndInside
import com.github.jaldalor.magiccontent.decorator.DividerContentDecorator.Companion.EndOutside
import com.github.jaldalor.magiccontent.decorator.DividerContentDecorator.Companion.StartInside
import com.github.jaldalor.magiccontent.decorator.DividerContentDecorator.Companion.StartOutside
import com.github.jaldalor.magiccontent.layout.ContentLayoutParams
import timber.log.Timber

class DividerContentDecoration : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null

    private val boundsRect = Rect()

    /**
     * Shared by every item that uses a given resource id, and kept for the life of this
     * decoration.
     */
    private val drCache = mutableMapOf<Int, Drawable>()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        val context = parent.context

        val startTime = System.nanoTime()

        (view.layoutParams as? ContentLayoutParams)
            ?.decorations
            ?.filterIsInstance<DividerContentDecorator>()
            ?.let { decorators ->
                decorators.forEach { decorator ->

                    val drawableMaker = lazy {
                        // Lazy, so a decorator with an inside position never loads its drawable
                        // here; the !! turns a null drawable into an exception.
                        drCache.getOrPut(decorator.drawableId) {
                            ContextCompat.getDrawable(context, decorator.drawableId)!!
                        }
                    }

                    // Only the outside positions take space outside the item, sized by the
                    // drawable's intrinsic height; with a 4px drawable, StartOutside sets top to
                    // 4. The fields are assigned, not added to, so a later decorator on the same
                    // side replaces the earlier value.
                    when (decorator.position) {
                        StartOutside -> {
                            outRect.top = drawableMaker.value.intrinsicHeight
                        }
                        EndOutside -> {
                            outRect.bottom = drawableMaker.value.intrinsicHeight
                        }
                        else -> Unit
                    }
                }
                val micros = (System.nanoTime() - startTime) / 1000
                Timber.tag("decorator").d("getItemOffsets: $micros")
            }
    }

    private fun drawDivider(
        canvas: Canvas,
        parent: RecyclerView,
        view: View,
        decorator: DividerContentDecorator,
    ) {
        val context = parent.context

        val drawableStartTime = System.nanoTime()
        val drawable = drCache.getOrPut(decorator.drawableId) {
            ContextCompat.getDrawable(context, decorator.drawableId)!!
        }
        val drawableNanos = System.nanoTime() - drawableStartTime
        Timber.tag("decorator").d("getDrawable: $drawableNanos [${drawable.intrinsicHeight}]")

        val left = view.left
        val right = view.right

        // y is the bottom edge of the divider band. With view top 100, bottom 300 and a 4px
        // drawable: StartInside gives 100..104, StartOutside 96..100, EndOutside 300..304 and
        // EndInside 296..300. The outside bands fill the offsets reserved in getItemOffsets, and
        // any other value reaches error.
        val y = when (decorator.position) {
            // | <===== START_INSIDE
            StartInside -> view.top + drawable.intrinsicHeight
            // <===== START_OUTSIDE
            StartOutside -> view.top
            // END_OUTSIDE =====>
            EndOutside -> view.bottom + drawable.intrinsicHeight
            // END_INSIDE =====> |
            EndInside -> view.bottom
            else -> error("Unknown position type: ${decorator.position}")
        }

        val top = y - drawable.intrinsicHeight
        val bottom = y

        // Bounds are set before every draw because the cached instance is shared across items.
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(canvas)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startTime = System.nanoTime()
        parent.children.forEach { view ->
            (view.layoutParams as? ContentLayoutParams)?.decorations
                ?.filterIsInstance<DividerContentDecorator>()
                ?.forEach { decorator ->
                    drawDivider(canvas, parent, view, decorator)
                }
        }
        val micros = (System.nanoTime() - startTime) / 1000
        Timber.tag("decorator").d("onDraw: $micros")
    }
}
