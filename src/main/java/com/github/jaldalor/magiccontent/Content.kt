package com.github.jaldalor.magiccontent

import android.util.SparseArray

/**
 * Gets the builder at index, creating and storing one if absent, then applies block.
 */
internal fun SparseArray<ContentOffset.Builder>.setup(index: Int, block: ContentOffset.Builder.() -> Unit) {
    var builder = this[index]
    if (builder == null) {
        builder = ContentOffset.Builder()
        put(index, builder)
    }
    block(builder)
}
