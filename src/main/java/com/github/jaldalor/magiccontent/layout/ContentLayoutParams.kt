/*
 * RecyclerView layout params that carry per-item content settings: decorations read by
 * DividerContentDecoration, a height weight read through paramHeightWeight, and a background.
 * generateDefault gives full width with wrapped height.
 */
package com.github.jaldalor.magiccontent.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.adapter.ContentBackground
import com.github.jaldalor.magiccontent.decorator.ContentDecorator

class ContentLayoutParams : RecyclerView.LayoutParams {

    /**
     * Null means the item has no decorations, and DividerContentDecoration then skips it.
     */
    var decorations: Set<ContentDecorator>? = null

    /**
     * Defaults to 0.0, the same value paramHeightWeight returns for other params.
     */
    var heightWeight: Double = 0.0

    var background: ContentBackground? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(width: Int, height: Int) : super(width, height)

    // Plain params are wrapped first, so the margin-copying super constructor is chosen for both.
    constructor(source: ViewGroup.LayoutParams) :
        super((source as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(source))

    companion object {

        fun generateDefault(): ContentLayoutParams = ContentLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
