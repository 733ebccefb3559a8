/*
 * Lays out a RecyclerView's items in one vertical column: header positions are pinned down from
 * the top padding, footer positions up from the bottom padding, and regular items scroll in the
 * band between them. Each layout pass reads header and footer positions from a ContentAdapter,
 * scraps the attached views and calls fillLayout, which rebuilds the column around the saved
 * anchor State and reuses views through a ViewCache. Scrolling shifts only regular children and
 * then reruns fillLayout. Both paths end in updateState, whose State is also what instance state
 * saves and restores.
 */
package com.github.jaldalor.magiccontent.layout

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.Recycler
import com.github.jaldalor.magiccontent.adapter.ContentAdapter
import com.github.jaldalor.magiccontent.layout.ContentLayoutManager.VerticalDirection.Above
import com.github.jaldalor.magiccontent.layout.ContentLayoutManager.VerticalDirection.Below
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

class ContentLayoutManager : LayoutManager() {

    /**
     * Tells layoutItem which edge the given coordinate is: for Above it is the item's bottom, for
     * Below its top.
     */
    enum class VerticalDirection { Above, Below }

    /**
     * anchorPosition is the first regular item whose bottom is below 0. anchorOffset is its top
     * measured from the last header's bottom, or from the top padding when there is no header. For
     * example, a header bottom of 120 and an item top of 80 give an offset of -40, and fillLayout
     * places the item at 120 - 40 = 80.
     */
    @Parcelize
    private data class State(val anchorPosition: Int, val anchorOffset: Int) : Parcelable

    /**
     * Holds views by adapter position for one fillLayout pass. Views added with addNew came fresh
     * from the recycler and still need addView, while views added with addOld were detached and
     * need attachView.
     */
    private class ViewCache(initialSize: Int) {

        private val cache = SparseArray<View>(initialSize)
        private val newPositions: MutableSet<Int> = mutableSetOf()

        fun addNew(position: Int, view: View) {
            cache.put(position, view)
            newPositions.add(position)
        }

        fun addOld(position: Int, view: View) {
            cache.put(position, view)
        }

        /**
         * Removes the view from both the map and the new-position set and returns it with whether
         * it was new, or null when nothing is cached at that position.
         */
        fun remove(position: Int) : Pair<View, Boolean>? {
            return cache[position]?.also {
                cache.remove(position)
            }?.let { view ->
                val isNew = newPositions.remove(position)
                Pair(view, isNew)
            }
        }

        fun get(position: Int): View? {
            return cache[position]
        }

        /**
         * SparseArray keeps its keys sorted, so views are visited in ascending position order.
         */
        fun forEach(block: (view: View) -> Unit) {
            for (index in 0 until cache.size()) {
                cache.keyAt(index)
                block(cache.valueAt(index))
            }
        }

        fun clear() {
            cache.clear()
            newPositions.clear()
        }

    }

    private var isScrollEnabled: Boolean = true

    /**
     * Filled only by updateContentInfoFromAdapter, so without a ContentAdapter both sets stay
     * empty and every position counts as regular.
     */
    private val headerPositions = mutableSetOf<Int>()
    private val footerPositions = mutableSetOf<Int>()

    /**
     * The weak reference does not keep the adapter reachable, so get() may return null and
     * updateContentInfoFromAdapter then does nothing.
     */
    private var currentAdapter: WeakReference<Adapter<*>>? = null

    private val childHelper = ChildHelper(this)
    private val scrollHelper = ScrollHelper(childHelper)

    /**
     * The anchor for the next fillLayout, rewritten after every layout pass and scroll, and set
     * directly by scrollToPosition and onRestoreInstanceState.
     */
    private var currentState = State(0, 0)

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    override fun onLayoutChildren(recycler: Recycler, state: RecyclerView.State) {
        System.currentTimeMillis()
        updateContentInfoFromAdapter()
        // After scrapping, childCount is zero, so fillLayout takes every view from the recycler,
        // whose scrap hands the same views back for unchanged positions.
        detachAndScrapAttachedViews(recycler)
        // With no items nothing is laid out, and updateState finds no child and resets the anchor
        // to State(0, 0).
        if (itemCount != 0) {
            fillLayout(recycler, state)
        }
        updateState()
        System.currentTimeMillis()
    }

    private fun updateState() {
        // Takes the first regular child, in childHelper order, whose bottom lies below y = 0. For
        // example, with no header, a paddingTop of 16 and a child top of 10, the offset stored is
        // 10 - 16 = -6.
        val firstChild = childHelper.firstOrNull { !isSpecialPosition(getPosition(it)) && getDecoratedBottom(it) > 0 }
        currentState = if (firstChild == null) {
            State(0, 0)
        } else {
            State(
                getPosition(firstChild),
                getDecoratedTop(firstChild) - (getLastHeaderView()?.let(::getDecoratedBottom) ?: paddingTop)
            )
        }
    }

    /**
     * Requires at least one item. Headers and footers are placed first in prepare mode so their
     * edges bound the band. Regular items are then stacked upward and downward from the anchor.
     * Headers and footers are attached last, so they come after the regular items in child order,
     * and cached views that were never reused are recycled.
     */
    private fun fillLayout(recycler: Recycler, state: RecyclerView.State) {
        check(itemCount > 0)
        val anchorState = getAnchorState()
        val viewCache = ViewCache(childCount)
        // On the scroll path children are still attached, so each is keyed by position and
        // detached, letting layoutItem reattach it without binding again.
        if (childCount > 0) {
            childHelper.forEach { child -> viewCache.addOld(getPosition(child), child) }
            viewCache.forEach(::detachView)
        }

        // Prepare mode only caches these views; they are measured and placed but not attached
        // until the regular items are done.
        val upperAnchorView = fillHeader(recycler, viewCache)
        val lowerAnchorView = fillFooter(recycler, viewCache)

        val upperAnchor = upperAnchorView?.let(::getDecoratedBottom) ?: paddingTop
        val lowerAnchor = lowerAnchorView?.let(::getDecoratedTop) ?: height - paddingBottom

        // Converts the stored offset, which is relative to upperAnchor, to an absolute top: an
        // offset of 30 with no header and a paddingTop of 0 gives a top of 30.
        var anchorOffset = anchorState.anchorOffset + upperAnchor
        var position = anchorState.anchorPosition
        var upperBound = anchorOffset
        var maxTopZ = 0f
        // Walks from anchorPosition - 1 toward 0, stacking each item above the previous top until
        // it reaches upperAnchor. A viewIndex of 0 inserts each view first, so the child order
        // stays ascending by position.
        while (--position >= 0) {
            if (upperBound <= upperAnchor) break
            if (isSpecialPosition(position)) continue
            val view = layoutItem(recycler, viewCache, position, upperBound, VerticalDirection.Above, false, 0)
            upperBound = getDecoratedTop(view)
            // Records the highest elevation among items that reach into the header area, so the
            // headers can be raised above them.
            if (upperAnchorView != null && upperBound <= getDecoratedBottom(upperAnchorView)) {
                maxTopZ = max(maxTopZ, view.z)
            }
        }

        var maxBottomZ = 0f
        position = anchorState.anchorPosition
        // The do-while always places the anchor item, even when its top is already at or past
        // lowerAnchor, and then continues until the items run out or the bottom edge reaches
        // lowerAnchor.
        do {
            if (!isSpecialPosition(position)) {
                val view = layoutItem(recycler, viewCache, position, anchorOffset)
                anchorOffset = getDecoratedBottom(view)
                if (lowerAnchorView != null && anchorOffset >= getDecoratedTop(lowerAnchorView)) {
                    maxBottomZ = max(maxBottomZ, view.z)
                }
            }
            position++
        } while (position < itemCount && anchorOffset < lowerAnchor)

        // Headers are attached in ascending position order. A header is lifted only when an
        // overlapped item had a positive elevation: an item with z 4 raises the header to at least
        // 4.1.
        headerPositions.sorted().forEach { index ->
            viewCache.remove(index)?.let { (view, isNew)  ->
                if (isNew) addView(view) else attachView(view)
                if (maxTopZ > 0) {
                    view.z = max(view.z, maxTopZ + 0.1f)
                }
            }
        }

        // Footers get the same treatment, using the highest elevation among items that reach into
        // the footer area.
        footerPositions.sorted().forEach { index ->
            viewCache.remove(index)?.let { (view, isNew)  ->
                if (isNew) addView(view) else attachView(view)
                if (maxBottomZ > 0) {
                    view.z = max(view.z, maxBottomZ + 0.1f)
                }
            }
        }

        // Whatever is left in the cache are old children whose positions fell outside the filled
        // range; recycling them and clearing the cache ends the pass.
        viewCache.forEach { view -> recycler.recycleView(view) }
        viewCache.clear()

        checkLayoutFreeSpace(recycler, state, lowerAnchor)
    }

    private fun getAnchorState(): State {
        if (currentState.anchorPosition >= itemCount) {
            // the saved anchor lies beyond the current items - start from the top
            return State(0, 0)
        }
        return currentState
    }

    /**
     * When the last regular child ends above lowerAnchor, this first tries to close the gap by
     * scrolling the content down. Whatever the scroll cannot absorb is shared out by heightWeight.
     * For example, 90 px left over with weights 1 and 2 adds 30 px and 60 px.
     */
    private fun checkLayoutFreeSpace(recycler: Recycler, viewState: RecyclerView.State, lowerAnchor: Int) {
        val firstChild = childHelper.firstOrNull { !isSpecialPosition(getPosition(it)) }
        if (firstChild != null) {
            val lastChild = childHelper.lastOrNull { !isSpecialPosition(getPosition(it)) }
            if (lastChild != null) {
                val freeSpace = lowerAnchor - getDecoratedBottom(lastChild)
                if (freeSpace > 0) {
                    // scrollVerticallyBy runs fillLayout again and returns the distance it
                    // actually consumed, so only the rest counts as remaining space.
                    val remainingFreeSpace = freeSpace - scrollVerticallyBy(-freeSpace, recycler, viewState).absoluteValue
                    val totalHeightWeight = childHelper.fold(0.0) { acc, child ->
                        acc + ((child.layoutParams as? ContentLayoutParams)?.heightWeight ?: 0.0)
                    }
                    if (totalHeightWeight > 0.0) {
                        var offset = 0
                        childHelper.forEach { child ->
                            if (!isSpecialPosition(getPosition(child))) {
                                // The offset is applied before this child's own growth, so a grown
                                // child pushes only the children after it. Header and footer
                                // children are never shifted, but they can still grow.
                                child.offsetTopAndBottom(offset)
                            }
                            val heightWeight = (child.layoutParams as? ContentLayoutParams)?.heightWeight ?: 0.0
                            if (heightWeight > 0.0) {
                                // toInt truncates, so the shares can add up to slightly less than
                                // remainingFreeSpace.
                                val addedHeight = (remainingFreeSpace * heightWeight / totalHeightWeight).toInt()
                                offset += addedHeight
                                child.updateLayoutParams<ViewGroup.LayoutParams> {
                                    // The child is remeasured at its old measured height plus its
                                    // share, then laid out again from the same top.
                                    height = child.measuredHeight + addedHeight
                                }
                                measureChild(child, 0, 0)
                                layoutDecorated(child, getDecoratedLeft(child), getDecoratedTop(child), getDecoratedRight(child), getDecoratedTop(child) + getDecoratedMeasuredHeight(child))
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Outside prepare mode, a cached view is attached at viewIndex (-1 appends) and dropped from
     * the cache. In prepare mode, new views are only cached. Every view is placed at left 0 with
     * its measured width. With Above, a vertical of 300 and a height of 100 give a top of 200.
     */
    private fun layoutItem(recycler: Recycler, viewCache: ViewCache, position: Int, vertical: Int, direction: VerticalDirection = Below, prepareMode: Boolean = false, viewIndex: Int = -1): View {
        // cached views keep their current layout
        viewCache.get(position)?.let {
            if (!prepareMode) {
                attachView(it, viewIndex)
                viewCache.remove(position)
            }
            return it
        }
        val finalView = recycler.getViewForPosition(position).also { view ->
            if (prepareMode) {
                viewCache.addNew(position, view)
            } else {
                addView(view, viewIndex)
            }
        }

        measureChild(finalView, 0, 0)
        val height = getDecoratedMeasuredHeight(finalView)
        val width = getDecoratedMeasuredWidth(finalView)
        val top = when (direction) {
            Above -> vertical - height
            Below -> vertical
        }
        val bottom = when (direction) {
            Above -> vertical
            Below -> vertical + height
        }
        layoutDecorated(finalView, 0, top, width, bottom)
        return finalView
    }

    /**
     * Stacks the headers downward from paddingTop in ascending position order and returns the
     * bottom one, or null when there are no headers.
     */
    private fun fillHeader(recycler: Recycler, viewCache: ViewCache): View? {
        if (headerPositions.isEmpty()) return null
        var lastView: View? = null
        var top = paddingTop
        val sortedPositions = headerPositions.sorted()
        sortedPositions.forEach { position ->
            val view = layoutItem(recycler, viewCache, position, top, Below, true)
            top = getDecoratedBottom(view)
            lastView = view
        }
        return lastView
    }

    /**
     * Stacks the footers upward from the bottom padding in descending position order, so the view
     * returned is the topmost footer, the one with the smallest position.
     */
    private fun fillFooter(recycler: Recycler, viewCache: ViewCache): View? {
        if (footerPositions.isEmpty()) return null
        var lastView: View? = null
        var top = height - paddingBottom
        val sortedPositions = footerPositions.sortedDescending()
        sortedPositions.forEach { position ->
            val view = layoutItem(recycler, viewCache, position, top, Above, true)
            top = getDecoratedTop(view)
            lastView = view
        }
        return lastView
    }

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return scrollHelper.computeVerticalScrollOffset(state)
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        return scrollHelper.computeVerticalScrollRange(state)
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        return scrollHelper.computeVerticalScrollExtent(state)
    }

    /**
     * updateState runs after every scroll so that the saved anchor follows the content.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        System.nanoTime()
        val scrollDy = scrollVerticallyByInternal(dy, recycler, state)
        updateState()
        return scrollDy
    }

    private fun scrollVerticallyByInternal(dy: Int, recycler: Recycler, state: RecyclerView.State): Int {
        // A positive dy brings later items into view, so children are shifted by a negative
        // amount.
        val scrollUp = dy > 0
        val firstChild = childHelper.firstOrNull { !isSpecialPosition(getPosition(it)) } ?: return 0
        val lastChild = childHelper.lastOrNull { !isSpecialPosition(getPosition(it)) } ?: return 0
        val lastHeader = getLastHeaderView()
        val upperAnchor = lastHeader?.let(::getDecoratedBottom) ?: paddingTop
        val firstFooter = getFirstFooterView()
        val lowerAnchor = firstFooter?.let(::getDecoratedTop) ?: height - paddingBottom
        // The null checks above ensure a regular child exists, so these loops end.
        var firstRegularItemIndex = 0; while (isSpecialPosition(firstRegularItemIndex)) { firstRegularItemIndex++ }
        // When the first and last regular items are both on screen, the content fits the band and
        // the first top is not negative, nothing scrolls.
        if (getPosition(firstChild) == firstRegularItemIndex) {
            var lastRegularItemIndex = itemCount - 1; while (isSpecialPosition(lastRegularItemIndex)) { lastRegularItemIndex-- }
            if (getPosition(lastChild) == lastRegularItemIndex) {
                val contentHeight = getDecoratedBottom(lastChild) - getDecoratedTop(firstChild)
                val workAreaHeight = lowerAnchor - upperAnchor
                if (contentHeight <= workAreaHeight && getDecoratedTop(firstChild) >= 0) {
                    return 0
                }
            }
        }

        // dyConsumed is the shift applied to the children. Toward the end, a bottom of 1050 with a
        // lowerAnchor of 1000 and a dy of 80 gives -50. Toward the start, a dy of -80 with an
        // upperAnchor of 100 and a top of 60 gives 40.
        val dyConsumed = if (scrollUp) {
            if (lastChild.isLastRegularItem()) {
                val overScrollAmount = getDecoratedBottom(lastChild) - lowerAnchor
                -min(overScrollAmount, dy)
            } else {
                -dy
            }
        } else {
            if (firstChild.isFirstRegularItem()) {
                min(-dy, upperAnchor - getDecoratedTop(firstChild))
            } else {
                -dy
            }
        }

        if (dyConsumed == 0) {
            return 0
        }

        // Only regular children move; headers and footers keep their places.
        childHelper.forEach { child ->
            if (!isSpecialPosition(getPosition(child))) {
                child.offsetTopAndBottom(dyConsumed)
            }
        }

        // The anchor is refreshed before fillLayout so the fill starts from the shifted content.
        updateState()
        fillLayout(recycler, state)

        // After a full scroll toward the end, if the newly filled last regular item stops short of
        // the bottom anchor, the regular children are pulled down by the gap and the reported
        // scroll shrinks by it: a dy of 100 with a gap of 30 reports 70.
        if (dy > 0) {
            if (dyConsumed == -dy) {
                val actualLastChild = requireNotNull(childHelper.lastOrNull { !isSpecialPosition(getPosition(it)) })
                var lastIndex = itemCount - 1; while (isSpecialPosition(lastIndex)) { lastIndex-- }
                if (getPosition(actualLastChild) == lastIndex) {
                    val lastAnchor = getFirstFooterView()?.let(::getDecoratedTop) ?: (height - paddingBottom)
                    val gap = lastAnchor - getDecoratedBottom(actualLastChild)
                    if (gap > 0) {
                        childHelper.forEach { child ->
                            if (!isSpecialPosition(getPosition(child))) {
                                child.offsetTopAndBottom(gap)
                            }
                        }
                        return dy - gap
                    }
                }
            }
        }

        return -dyConsumed
    }

    override fun scrollToPosition(position: Int) {
        // The layout restarts from the requested position on the next pass.
        currentState = State(position, 0)
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): ContentLayoutParams = ContentLayoutParams.generateDefault()

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): ContentLayoutParams {
        return ContentLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ContentLayoutParams {
        return ContentLayoutParams(lp)
    }

    /**
     * Any other params type is rejected; ContentLayoutParams carries the heightWeight that
     * checkLayoutFreeSpace reads.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return lp is ContentLayoutParams
    }

    /**
     * Positions in either set are placed only by fillHeader and fillFooter, never by the regular
     * loops.
     */
    private fun isSpecialPosition(position: Int): Boolean {
        return headerPositions.contains(position) || footerPositions.contains(position)
    }

    private fun isHeader(position: Int): Boolean {
        return headerPositions.contains(position)
    }

    private fun getFirstRegularChild(): View? {
        return childHelper.firstOrNull { !isSpecialItem(it) }
    }

    private fun getLastRegularChild(): View? {
        return childHelper.lastOrNull { !isSpecialItem(it) }
    }

    /**
     * Finds the first regular index on each call by walking up from 0 past header and footer
     * positions.
     */
    private fun View.isFirstRegularItem(): Boolean {
        return getPosition(this) == run {
            var position = 0
            while (isSpecialPosition(position)) position++
            position
        }
    }

    private fun View.isLastRegularItem(): Boolean {
        return getPosition(this) == run {
            var position = itemCount - 1
            while (isSpecialPosition(position)) position--
            position
        }
    }

    /**
     * Returns the header with the largest position if it is currently laid out, otherwise null.
     */
    private fun getLastHeaderView(): View? {
        return headerPositions.maxOrNull()?.let(::findViewByPosition)
    }

    private fun getFirstFooterView(): View? {
        return footerPositions.minOrNull()?.let(::findViewByPosition)
    }

    private fun isSpecialItem(view: View): Boolean {
        return isSpecialPosition(getPosition(view))
    }

    private fun isHeaderItem(view: View): Boolean {
        return isHeader(getPosition(view))
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        currentAdapter = view.adapter?.let { WeakReference(it) }
    }

    /**
     * Removes every view so none from the old adapter remains; the header and footer sets are
     * refreshed on the next onLayoutChildren.
     */
    override fun onAdapterChanged(oldAdapter: Adapter<*>?, newAdapter: Adapter<*>?) {
        currentAdapter = newAdapter?.let { WeakReference(it) }
        removeAllViews()
    }

    private fun updateContentInfoFromAdapter() {
        // If there is no adapter, or it is not a ContentAdapter, the previous positions are kept.
        // Otherwise both sets are replaced, and childHelper is given the same positions.
        val adapter = currentAdapter?.get() as? ContentAdapter ?: return
        childHelper.setHeaders(adapter.getHeaderPositions())
        childHelper.setFooters(adapter.getFooterPositions())
        headerPositions.apply {
            clear()
            addAll(adapter.getHeaderPositions())
        }
        footerPositions.apply {
            clear()
            addAll(adapter.getFooterPositions())
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return currentState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            currentState = state
            requestLayout()
        }
    }

    private fun isRegularItem(view: View): Boolean {
        return !isSpecialItem(view)
    }

    /**
     * No positions are registered, so RecyclerView has nothing to prefetch ahead of a scroll.
     */
    override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State, layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry) {
        // No op
    }

}
