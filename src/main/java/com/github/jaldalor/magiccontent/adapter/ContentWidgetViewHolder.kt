/*
 * Wraps each content widget in a plain FrameLayout that create builds with default
 * ContentLayoutParams; the container getter casts itemView back to it.
 */
package com.github.jaldalor.magiccontent.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.github.jaldalor.magiccontent.layout.ContentLayoutParams

class ContentWidgetViewHolder private constructor(
    container: FrameLayout,
) : ViewHolder(container) {

    val container: FrameLayout
        get() = itemView as FrameLayout

    companion object {

        fun create(parent: ViewGroup): ContentWidgetViewHolder {
            val view = FrameLayout(parent.context).apply {
                id = ViewCompat.generateViewId()
                layoutParams = ContentLayoutParams.generateDefault()
                // The generated id plus disabled saving keep this container out of view state save
                // and restore.
                isSaveEnabled = false
            }
            return ContentWidgetViewHolder(view)
        }

    }

}
