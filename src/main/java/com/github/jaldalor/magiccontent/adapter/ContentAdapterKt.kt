/*
 * Gives an item view ContentLayoutParams. Existing ContentLayoutParams are kept, other params are
 * converted, and missing params are replaced by defaults.
 */
package com.github.jaldalor.magiccontent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.layout.ContentLayoutParams

internal fun RecyclerView.ViewHolder.ensureContentLayoutParams() {
    val layoutParams = itemView.layoutParams
    // Returning early keeps existing ContentLayoutParams and the values already set on them.
    val contentLayoutParams = if (layoutParams is ContentLayoutParams) {
        return
    } else {
        if (layoutParams == null) {
            ContentLayoutParams.generateDefault()
        } else {
            // Other params types, such as plain ViewGroup.LayoutParams, are converted while their
            // values are passed along to the new object.
            ContentLayoutParams(layoutParams)
        }
    }
    itemView.layoutParams = contentLayoutParams
}
