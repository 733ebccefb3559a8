/*
 * Adapts two lambdas into a DiffUtil item callback: compareItems decides identity, and content
 * equality defaults to equals unless another comparison is passed.
 */
package world.emop.cleaner.common

import androidx.recyclerview.widget.DiffUtil

class SimpleDiff<T : Any>(
    private val compareItems: (oldItem: T, newItem: T) -> Boolean,
    private val compareContents: (oldItem: T, newItem: T) -> Boolean = { s, t -> s == t },
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return compareItems(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return compareContents(oldItem, newItem)
    }
}
