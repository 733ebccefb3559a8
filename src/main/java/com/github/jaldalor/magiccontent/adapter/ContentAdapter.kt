/*
 * Drives a RecyclerView from a Content value. ContentHolder keeps the current items, headers,
 * footers, groups and per-position layout data, and it reports list changes back to this adapter
 * through AdapterListUpdateCallback. View type, creation, binding and recycling are handed to the
 * delegates manager, which always gets the same currentItems list that getItemCount measures.
 * After each bind, applyLayoutParams attaches background, decorations and height weight to the
 * item view. Decorations can then read offsets and groups through the internal getters.
 */
package com.github.jaldalor.magiccontent.adapter

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.github.jaldalor.magiccontent.Content
import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.ContentItemGroup
import com.github.jaldalor.magiccontent.ContentType
import com.github.jaldalor.magiccontent.layout.ContentLayoutParams
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ContentAdapter(
        vararg delegates: AdapterDelegate<List<ContentItem>>,
        private val lifecycleOwnerProducer: () -> LifecycleOwner
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Calls the producer on every read, so callers get whichever owner it returns at that moment
     * rather than one captured at construction.
     */
    val lifecycleOwner: LifecycleOwner
        get() = lifecycleOwnerProducer()

    val contentType: ContentType?
        get() = contentHolder.currentType

    /**
     * Pool shared by every RecyclerView this adapter is attached to, so views can be reused across
     * them.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * AdapterListUpdateCallback(this) turns ContentHolder's list changes into notify calls on this
     * adapter. The scope lambda defers reading lifecycleScope until the holder asks for it.
     */
    private val contentHolder = ContentHolder(
            AdapterListUpdateCallback(this),
            ::onPrefetchContent,
            scopeProducer = { lifecycleOwner.lifecycleScope }
    )
    private val delegatesManager = ContentAdapterDelegatesManager(*delegates)

    /**
     * Forwards to ContentHolder unchanged. Null content is passed through, and commitCallback
     * defaults to a no-op.
     */
    fun setContent(content: Content?, commitCallback: () -> Unit = {}) {
        contentHolder.submitContent(content, commitCallback)
    }

    internal fun getHeaderPositions(): Set<Int> {
        return contentHolder.currentHeaders
    }

    internal fun getFooterPositions(): Set<Int> {
        return contentHolder.currentFooters
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setRecycledViewPool(recycledViewPool)
    }

    override fun getItemCount() = contentHolder.currentItems.size

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(contentHolder.currentItems, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A full bind passes null payloads. Layout params are applied after the delegate binds, so
        // per-position data overrides whatever the delegate set.
        delegatesManager.onBindViewHolder(contentHolder.currentItems, position, holder, null)
        applyLayoutParams(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(contentHolder.currentItems, position, holder, payloads)
        applyLayoutParams(holder, position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        return delegatesManager.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }

    private fun onPrefetchContent(items: List<ContentItem>) {

    }

    /**
     * ensureContentLayoutParams must run first so the cast below cannot fail on plain ViewGroup
     * params.
     */
    private fun applyLayoutParams(holder: ViewHolder, position: Int) {
        holder.ensureContentLayoutParams()
        val background = contentHolder.getCurrentBackground().get(position)
        // A position with no background entry leaves the view's current background untouched.
        if (background != null) {
            background.applyTo(holder.itemView)
        }
        val contentLayoutParams = holder.itemView.layoutParams as ContentLayoutParams
        contentLayoutParams.decorations = contentHolder.getCurrentDecorations().get(position)
        // A missing weight becomes 0.0.
        contentLayoutParams.heightWeight = contentHolder.getCurrentHeightWeight().get(position) ?: 0.0
        // Assigning the params back makes the view request a new layout so the new decorations and
        // weight take effect.
        holder.itemView.layoutParams = contentLayoutParams
    }

    internal fun evaluateItemOffsets(context: Context, position: Int, outRect: Rect) {
        // When a position has no offsets entry, outRect is left as the caller passed it.
        contentHolder.getCurrentOffsets().get(position)?.evaluate(context, outRect)
    }

    internal fun getGroups(): List<ContentItemGroup> {
        return contentHolder.currentGroups
    }
}
