/*
 * Answers DiffUtil's three questions by asking the old item about the new one, so identity,
 * equality and payloads all come from ContentItem.
 */
package com.github.jaldalor.magiccontent.adapter

import androidx.recyclerview.widget.DiffUtil
import com.github.jaldalor.magiccontent.ContentItem

/**
 * Lets each ContentItem decide its own identity, content equality and change payload.
 */
class ContentDiffItemCallback : DiffUtil.ItemCallback<ContentItem>() {

    override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean =
        oldItem.areContentsTheSame(newItem)

    /**
     * A null payload from the item makes DiffUtil report a plain change, and the row is then
     * rebound in full.
     */
    override fun getChangePayload(oldItem: ContentItem, newItem: ContentItem): Any? =
        oldItem.getChangePayload(newItem)
}
