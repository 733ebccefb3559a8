/*
 * Wraps a LayoutManager to answer vertical visibility queries and to tell regular items apart from
 * header and footer positions. Visibility searches measure each child's decorated extent plus
 * margins through callback. They compare that extent with the padded parent span using one shared
 * BoundFlags instance. The header and footer sets start empty and are replaced whole by setHeaders
 * and setFooters, which must run first for the regular-item queries to skip those positions.
 * Iteration follows child index order.
 */
package com.github.jaldalor.magiccontent.layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildHelper(private val layoutManager: RecyclerView.LayoutManager) : Iterable<View> {

    /**
     * Reused across searches; its flags are reset before each check.
     */
    private val boundFlags = ViewBoundsCheck.BoundFlags()
    /**
     * Measures along the vertical axis only, using top and bottom edges.
     */
    private val callback = object : Callback {

        override val parentStart: Int
            get() = layoutManager.paddingTop

        override val parentEnd: Int
            get() = layoutManager.height - layoutManager.paddingBottom

        override fun getChildAt(index: Int): View {
            return layoutManager.getChildAt(index)!!
        }

        // The child's start includes its decoration inset and top margin, so margins count toward
        // visibility.
        override fun getChildStart(view: View): Int {
            val params = view.layoutParams as RecyclerView.LayoutParams
            return layoutManager.getDecoratedTop(view) - params.topMargin
        }

        override fun getChildEnd(view: View): Int {
            val params = view.layoutParams as RecyclerView.LayoutParams
            return layoutManager.getDecoratedBottom(view) + params.bottomMargin
        }
    }

    private val headerPositions = mutableSetOf<Int>()
    private val footerPositions = mutableSetOf<Int>()

    private fun isSpecialPosition(position: Int): Boolean {
        return headerPositions.contains(position) || footerPositions.contains(position)
    }

    fun getPosition(view: View): Int = layoutManager.getPosition(view)

    val View.isRegularItem: Boolean
        get() = !isSpecialPosition(getPosition(this))

    val childCount: Int
        get() = layoutManager.childCount

    /**
     * First child in child order whose position is not a header or footer; unlike
     * findFirstVisibleRegularChild, it ignores where the child sits.
     */
    val firstRegularChild: View?
        get() = find { view ->
            !isSpecialPosition(getPosition(view))
        }


    fun findFirstVisibleChildClosestToStart(
        completelyVisible: Boolean,
        acceptPartiallyVisible: Boolean,
    ): View? {
        return findOneVisibleChild(
            0,
            childCount,
            completelyVisible,
            acceptPartiallyVisible,
        )
    }

    fun findFirstVisibleChildClosestToEnd(
        completelyVisible: Boolean,
        acceptPartiallyVisible: Boolean,
    ): View? {
        // Scans from the last child down, with -1 as the exclusive stop.
        return findOneVisibleChild(
            childCount - 1,
            -1,
            completelyVisible,
            acceptPartiallyVisible,
        )
    }

    private fun findOneVisibleChild(
        fromIndex: Int,
        toIndex: Int,
        completelyVisible: Boolean,
        acceptPartiallyVisible: Boolean,
    ): View? {
        // 24579: child lies completely within the parent bounds; 320: child overlaps the parent bounds
        val preferredBoundsFlag = if (completelyVisible) 24579 else 320
        // When partial visibility is refused, the acceptable flags are 0 and the fallback check is
        // skipped entirely.
        val acceptableBoundsFlag = if (acceptPartiallyVisible) 320 else 0
        return findOneViewWithinBoundFlags(fromIndex, toIndex, preferredBoundsFlag, acceptableBoundsFlag)
    }

    /**
     * Returns the first child in scan order that matches the preferred flags, or else the last
     * child that matches the acceptable flags, or else null. For example, if children 1 and 2
     * match only the acceptable flags, child 2 is returned.
     */
    private fun findOneViewWithinBoundFlags(
        fromIndex: Int,
        toIndex: Int,
        preferredBoundFlags: Int,
        acceptableBoundFlags: Int,
    ): View? {
        val start = layoutManager.paddingTop
        val end = layoutManager.height - layoutManager.paddingBottom
        val next = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null

        var i = fromIndex
        while (i != toIndex) {
            val child = callback.getChildAt(i)
            val childStart: Int = callback.getChildStart(child)
            val childEnd: Int = callback.getChildEnd(child)
            boundFlags.setBounds(start, end, childStart, childEnd)
            if (preferredBoundFlags != 0) {
                boundFlags.resetFlags()
                boundFlags.addFlags(preferredBoundFlags)
                if (boundFlags.boundsMatch()) {
                    // found a perfect match
                    return child
                }
            }
            // Overwritten on every match, so the fallback is the last acceptable child in scan
            // order.
            if (acceptableBoundFlags != 0) {
                boundFlags.resetFlags()
                boundFlags.addFlags(acceptableBoundFlags)
                if (boundFlags.boundsMatch()) {
                    acceptableMatch = child
                }
            }

            i += next
        }
        return acceptableMatch
    }

    /**
     * hasNext reads childCount live, so iteration follows the current children; next throws if a
     * slot holds null.
     */
    override fun iterator(): Iterator<View> {
        return object : Iterator<View> {
            var index = 0

            override fun hasNext(): Boolean {
                return index < childCount
            }

            override fun next(): View {
                return layoutManager.getChildAt(index++)!!
            }
        }
    }

    /**
     * Replaces the set with copies of the given positions, so later changes to the argument have
     * no effect.
     */
    fun setHeaders(positions: Set<Int>) {
        headerPositions.apply {
            clear()
            addAll(positions)
        }
    }

    fun setFooters(positions: Set<Int>) {
        footerPositions.apply {
            clear()
            addAll(positions)
        }
    }

    /**
     * Visibility here means only that the decorated bottom lies below coordinate 0; padding is not
     * considered.
     */
    fun findFirstVisibleRegularChild(): View? {
        with(layoutManager) {
            return find { view ->
                !isSpecialPosition(this@ChildHelper.getPosition(view)) && getDecoratedBottom(view) > 0
            }
        }
    }

    /**
     * Position minus the headers and footers strictly before it. With headers {0} and footers {5},
     * position 3 gives 2 and position 6 gives 4.
     */
    fun regularIndexOf(view: View): Int {
        val pos = getPosition(view)
        val beforeHeaders = headerPositions.count { it < pos }

        val currentIndex = pos - beforeHeaders

        val beforeFooters = footerPositions.count { it < pos }

        return currentIndex - beforeFooters
    }

    interface Callback {
        val parentStart: Int
        val parentEnd: Int

        fun getChildAt(index: Int): View

        fun getChildStart(view: View): Int

        fun getChildEnd(view: View): Int
    }
}
