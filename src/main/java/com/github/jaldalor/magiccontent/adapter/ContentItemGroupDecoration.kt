/*
 * Paints each item group's background behind its items when the adapter is a ContentAdapter. For
 * each group, onDraw walks the laid-out children to find the top of the group's first item and the
 * bottom of its last item. It insets that span by the group's background margins and draws the
 * background there; getItemOffsets only fetches the groups.
 */
package com.github.jaldalor.magiccontent.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import com.github.jaldalor.magiccontent.ContentItemGroup
import com.github.jaldalor.magiccontent.layout.ContentLayoutParams

class ContentItemGroupDecoration : ItemDecoration() {

    /**
     * Scratch rect reused for every child's bounds and then for the margin insets, so only the
     * final bounds rect is allocated per group.
     */
    private val boundsRect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        val groups = (parent.adapter as? ContentAdapter)?.getGroups() ?: return
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: State) {
        val groups = (parent.adapter as? ContentAdapter)?.getGroups() ?: return

        groups@ for (group: ContentItemGroup in groups) {
            // Edges default to the parent's top and bottom, so a group whose first or last item is
            // off screen stretches to that edge.
            var start = 0
            var end = parent.height
            var reached = false

            for (child in parent.children) {
                // The scan stops at the first child without ContentLayoutParams.
                val lp = child.layoutParams as? ContentLayoutParams ?: break

                val position = lp.absoluteAdapterPosition
                // The group lies entirely above the visible children, so it is not drawn.
                if (position > group.lastItemIndex)
                    continue@groups
                if (position >= group.firstItemIndex)
                    reached = true

                parent.getDecoratedBoundsWithMargins(child, boundsRect)
                if (position == group.firstItemIndex)
                    start = boundsRect.top
                if (position == group.lastItemIndex) {
                    end = boundsRect.bottom
                    break
                }
            }

            // The group lies entirely below the visible children, so it is not drawn.
            if (!reached)
                continue@groups

            // Cleared so that a group without backgroundMargins gets zero insets; with left 8 and
            // bottom 4, the background spans from x 8 to the full width and ends 4 px above end.
            boundsRect.setEmpty()
            group.backgroundMargins?.evaluate(parent.context, boundsRect)
            val bounds = Rect(
                boundsRect.left,
                start + boundsRect.top,
                parent.width - boundsRect.right,
                end - boundsRect.bottom,
            )
            group.background?.draw(parent.context, canvas, bounds)
        }
    }

}
