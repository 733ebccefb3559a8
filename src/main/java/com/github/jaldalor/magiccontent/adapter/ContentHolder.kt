/*
 * Holds the Content currently shown by a RecyclerView adapter and swaps in new content off the
 * main thread. submitContent captures the old and new item lists, cancels any pending comparison
 * and launches a coroutine on the Default dispatcher. That coroutine either reports a full removal
 * and insertion or computes a DiffUtil diff. changeContent then passes prefetchable items to the
 * prefetch callback, switches to the Main dispatcher, replaces currentContent and dispatches the
 * updates followed by the commit callback. The position lookups read currentContent on every call,
 * so they always reflect the last committed content.
 */
package com.github.jaldalor.magiccontent.adapter

import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.github.jaldalor.magiccontent.Content
import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.ContentItemGroup
import com.github.jaldalor.magiccontent.ContentOffset
import com.github.jaldalor.magiccontent.ContentType
import com.github.jaldalor.magiccontent.decorator.ContentDecorator
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentHolder(
    internal val updateCallback: AdapterListUpdateCallback,
    private val onPrefetchContent: (List<ContentItem>) -> Unit,
    private val scopeProducer: () -> CoroutineScope
) {

    /**
     * Each lookup returns null when no content has been committed yet.
     */
    fun interface Offsets { fun get(position: Int): ContentOffset? }
    fun interface Background { fun get(position: Int): ContentBackground? }
    fun interface Decorations { fun get(position: Int): Set<ContentDecorator>? }
    fun interface HeightWeight { fun get(position: Int): Double? }

    @Volatile
    private var currentContent: Content? = null

    private val currentOffsets = Offsets { currentContent?.offsets?.get(it) }
    private val currentBackground = Background { currentContent?.background?.get(it) }
    private val currentDecorations = Decorations { currentContent?.decorations?.get(it) }
    private val currentHeightWeight = HeightWeight { currentContent?.heightWeight?.get(it) }

    /**
     * Replaced on every submit that changes content, so only the newest submission can still
     * commit.
     */
    private var compareJob: Job? = null

    @get:UiThread
    val currentType: ContentType?
        get() = currentContent?.type

    @get:UiThread
    val currentItems: List<ContentItem>
        get() = currentContent?.items ?: emptyList()

    @UiThread
    fun getCurrentOffsets(): Offsets {
        return currentOffsets
    }

    @UiThread
    fun getCurrentBackground(): Background {
        return currentBackground
    }

    fun getCurrentDecorations(): Decorations {
        return currentDecorations
    }

    fun getCurrentHeightWeight(): HeightWeight {
        return currentHeightWeight
    }

    val currentGroups: List<ContentItemGroup>
        get() = currentContent?.groups ?: emptyList()

    @get:UiThread
    val currentHeaders: Set<Int>
        get() = currentContent?.headers ?: emptySet()

    @get:UiThread
    val currentFooters: Set<Int>
        get() = currentContent?.footers ?: emptySet()

    @Synchronized
    @UiThread
    fun submitContent(newContent: Content?, commitCallback: (() -> Unit)? = null) {
        // This compares by equality, not identity. On a match the callback runs at once and
        // compareJob is not cancelled, so an earlier pending submission still commits afterwards.
        if (currentContent == newContent) {
            commitCallback?.invoke()

            return
        }

        val oldContent = currentContent
        // Old items are diffed only when the content type is unchanged; otherwise every old item
        // is reported removed and every new one inserted.
        val oldItems = if (oldContent != null && oldContent.type == newContent?.type)
            oldContent.items else emptyList()
        val newItems = newContent?.items ?: emptyList()

        // Cancelling keeps a superseded diff from committing after a newer submit.
        compareJob?.cancel()
        compareJob = scopeProducer().launch(Dispatchers.Default) {
            // An empty new list clears everything counted from the old content, even when its type
            // differed; with 5 old items this reports onRemoved(0, 5).
            if (newItems.isEmpty()) {
                changeContent(newContent) {
                    updateCallback.onRemoved(0, oldContent?.items?.size ?: 0)
                    commitCallback?.invoke()
                }
            } else if (oldItems.isEmpty()) {
                changeContent(newContent) {
                    updateCallback.onRemoved(0, oldContent?.items?.size ?: 0)
                    updateCallback.onInserted(0, newItems.size)
                    commitCallback?.invoke()
                }
            } else {
                // The diff is computed on the worker thread before the switch to Main, so the UI
                // thread only applies the result.
                val diff = compareContent(oldItems, newItems)
                changeContent(newContent) {
                    diff.dispatchUpdatesTo(updateCallback)
                    commitCallback?.invoke()
                }
            }
        }
    }

    @WorkerThread
    private suspend fun changeContent(newContent: Content?, block: () -> Unit) {
        // Stops a cancelled submission before it triggers any prefetch.
        if (!coroutineContext.isActive) {
            return
        }

        // This runs on the worker thread, before the new content is committed, and receives only
        // items with a positive default prefetch count.
        onPrefetchContent(newContent?.items?.filter { it.getDefaultPrefetchCount() > 0 }
            ?: emptyList())

        withContext(Dispatchers.Main) {
            // Rechecked after the thread switch, because a newer submit may have cancelled this
            // job while it waited for the main thread; otherwise stale content could overwrite
            // newer content.
            if (isActive) {
                // The content is assigned before the updates are dispatched, so the adapter
                // already sees the new items when it is notified.
                currentContent = newContent

                block()
            }
        }
    }

    @WorkerThread
    private fun compareContent(oldList: List<ContentItem>, newList: List<ContentItem>): DiffUtil.DiffResult {
        // With move detection off, a reordered item appears as a removal plus an insertion.
        return DiffUtil.calculateDiff(DiffCallback(oldList, newList), /* detectMoves= */ false)
    }

    private class DiffCallback(
        private val oldList: List<ContentItem>,
        private val newList: List<ContentItem>
    ) : DiffUtil.Callback() {

        /**
         * Adapts DiffUtil's index-based callbacks to per-item comparisons by looking up both
         * positions in the captured lists.
         */
        private val diffItemCallback = ContentDiffItemCallback()

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return diffItemCallback.areItemsTheSame(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return diffItemCallback.areContentsTheSame(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return diffItemCallback.getChangePayload(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        }

    }

}
