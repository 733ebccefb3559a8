package com.github.jaldalor.magiccontent

interface ContentItem {

    /**
     * @return Number of data items to prefetch.
     */
    fun getDefaultPrefetchCount(): Int = 0

    /**
     * Check if two items represent the same data item, i.e. logically the same item.
     * This method is the same as the one in DiffUtil.
     * @param newItem The data for the new item.
     * @return true if the two items represent the same data object.
     * @see DiffUtil.ItemCallback#areItemsTheSame(Object, Object)
     */
    fun areItemsTheSame(newItem: ContentItem): Boolean = this == newItem

    /**
     * Check if two items have the same data.
     * This method is the same as the one in DiffUtil.
     * @param newItem The data for the new item.
     * @return true if the contents of the items are the same.
     * @see DiffUtil.ItemCallback#areContentsTheSame(Object, Object)
     */
    fun areContentsTheSame(newItem: ContentItem): Boolean = this == newItem

    /**
     * This method is the same as the one in DiffUtil.
     * @param newItem The data for the new item.
     * @see DiffUtil.ItemCallback#getChangePayload(Object, Object)
     */
    fun getChangePayload(newItem: ContentItem): Any? = null

    companion object {
        /**
         * Returns true for the same instance without calling block. Otherwise block runs only when
         * newItem is also a T, and a different type gives false.
         */
        inline fun <reified T : ContentItem> T.compare(newItem: ContentItem, block: (T, T) -> Boolean): Boolean {
            return if (this === newItem) true else newItem is T && block(this, newItem)
        }

        /**
         * Returns null when newItem is not a T. Otherwise block gets both items typed as T.
         */
        inline fun <reified T : ContentItem> T.payload(newItem: ContentItem, block: (T, T) -> Any): Any? {
            return if (newItem is T) block(this, newItem) else null
        }
    }
}
