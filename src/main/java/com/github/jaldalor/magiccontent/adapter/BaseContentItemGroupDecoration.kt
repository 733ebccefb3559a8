/*
 * Sets a base RecyclerView decoration for item groups. Its getItemOffsets takes different
 * parameters from RecyclerView's callback, so it overloads that callback rather than overriding
 * it.
 */
package com.github.jaldalor.magiccontent.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseContentItemGroupDecoration : RecyclerView.ItemDecoration() {

    protected open fun getItemOffsets(view: View, outRect: Rect, state: RecyclerView.State) {

    }
}
