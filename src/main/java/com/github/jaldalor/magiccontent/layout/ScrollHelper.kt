/*
 * Estimates vertical scrollbar offset, range and extent for a RecyclerView layout in whole item
 * positions, using the visible children that ChildHelper finds at each end; each method returns 0
 * when there are no children, no items, or no visible child at either end.
 */
package com.github.jaldalor.magiccontent.layout

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScrollHelper(
    private val childHelper: ChildHelper,
    private var smoothScrollbarEnabled: Boolean = false
) {
    fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childHelper.childCount == 0 || state.itemCount == 0) return 0

        val start = childHelper.findFirstVisibleChildClosestToStart(!smoothScrollbarEnabled, true) ?: return 0
        val end = childHelper.findFirstVisibleChildClosestToEnd(!smoothScrollbarEnabled, true) ?: return 0
        // Taking the smaller of the two positions keeps the offset right whichever end holds the
        // lower adapter position; with visible positions 10 to 14 the offset is 10, and the outer
        // max keeps it from going below 0.
        val curScrollIndex = max(
            0,
            min(
                childHelper.getPosition(start),
                childHelper.getPosition(end)
            )
        )
        if (smoothScrollbarEnabled) {
            TODO()
        }
        return curScrollIndex
    }

    fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        if (childHelper.childCount == 0 || state.itemCount == 0) return 0

        val start = childHelper.findFirstVisibleChildClosestToStart(!smoothScrollbarEnabled, true) ?: return 0
        val end = childHelper.findFirstVisibleChildClosestToEnd(!smoothScrollbarEnabled, true) ?: return 0
        if (smoothScrollbarEnabled) {
            TODO()
        }
        // In item mode the range is the adapter's item count, in the same units as the offset and
        // extent.
        return state.itemCount
    }

    fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        if (childHelper.childCount == 0 || state.itemCount == 0) return 0
        val start = childHelper.findFirstVisibleChildClosestToStart(!smoothScrollbarEnabled, true) ?: return 0
        val end = childHelper.findFirstVisibleChildClosestToEnd(!smoothScrollbarEnabled, true) ?: return 0
        if (smoothScrollbarEnabled) {
            TODO()
        }
        // Counts both ends inclusively, so visible positions 10 and 14 give an extent of 5 in
        // either order.
        return abs(childHelper.getPosition(start) - childHelper.getPosition(end)) + 1
    }

}
