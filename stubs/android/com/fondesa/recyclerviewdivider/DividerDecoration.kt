// Stand-in for com.fondesa:recycler-view-divider (not served by the registry): draws a line of the
// given colour and size below each item of a vertical list, inset on both sides, below the last
// item only with showLast. Only the members the app calls.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration internal constructor(
    color: Int,
    private val size: Int,
    private val insetStart: Int,
    private val insetEnd: Int,
    private val showLast: Boolean,
) : BaseDividerItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        return showLast || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) size else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom + child.translationY
            canvas.drawRect(
                (parent.paddingLeft + insetStart).toFloat(), top,
                (parent.width - parent.paddingRight - insetEnd).toFloat(), top + size,
                paint,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = DividerBuilder(context)
    }
}
