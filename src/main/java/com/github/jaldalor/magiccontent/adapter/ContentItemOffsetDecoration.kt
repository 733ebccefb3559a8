/*
 * Gives each RecyclerView child the offsets its ContentAdapter works out for that child's adapter
 * position, and zero offsets when the adapter is of another type or the child has no position.
 */
package com.github.jaldalor.magiccontent.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies the per-item margins and paddings that Content.Builder recorded for each position.
 */
class ContentItemOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Clearing first means each early return below leaves zero offsets, not values left in the
        // reused rect.
        outRect.setEmpty()
        val adapter = parent.adapter as? ContentAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        adapter.evaluateItemOffsets(parent.context, position, outRect)
    }
}
