/*
 * Shorthand properties for reading item params and layout-manager geometry from a View. Those
 * declared with a RecyclerView.LayoutManager context receiver resolve only inside a LayoutManager
 * scope. They forward to its getPosition, decorated-edge getters and getChildAt, and being inline
 * they add no call of their own.
 */
package com.github.jaldalor.magiccontent.layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Null for views whose params are not ContentLayoutParams.
 */
val View.contentLayoutParams: ContentLayoutParams?
    get() = layoutParams as? ContentLayoutParams

val View.paramHeightWeight: Double
    get() = (layoutParams as? ContentLayoutParams)?.heightWeight ?: 0.0

context (RecyclerView.LayoutManager)
inline val View.itemPosition: Int
    get() = getPosition(this)

context (RecyclerView.LayoutManager)
inline val View.isFirstItem: Boolean
    get() = itemPosition == 0

context (RecyclerView.LayoutManager)
/**
 * Compares with itemCount, so with 10 items only position 9 counts as last.
 */
inline val View.isLastItem: Boolean
    get() = itemPosition == itemCount - 1

context (RecyclerView.LayoutManager)
inline val View.decoratedTop: Int
    @JvmName("decoratedTopInline")
    get() = getDecoratedTop(this)

context (RecyclerView.LayoutManager)
inline val View.decoratedBottom: Int
    @JvmName("decoratedBottomInline")
    get() = getDecoratedBottom(this)

context (RecyclerView.LayoutManager)
inline val View.decoratedLeft: Int
    @JvmName("decoratedLeftInline")
    get() = getDecoratedLeft(this)

context (RecyclerView.LayoutManager)
inline val View.decoratedRight: Int
    @JvmName("decoratedRightInline")
    get() = getDecoratedRight(this)

context (RecyclerView.LayoutManager)
inline val View.decoratedMeasuredHeight: Int
    get() = getDecoratedMeasuredHeight(this)

context (RecyclerView.LayoutManager)
inline val View.decoratedMeasuredWidth: Int
    get() = getDecoratedMeasuredWidth(this)

context (RecyclerView.LayoutManager)
inline val firstChild: View?
    get() = getChildAt(0)

context (RecyclerView.LayoutManager)
inline val lastChild: View?
    get() = getChildAt(childCount - 1)
