/*
 * Base item decoration: isMatched tells whether this decoration handles a given ContentDecorator,
 * and by default it matches none.
 */
package com.github.jaldalor.magiccontent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.decorator.ContentDecorator

internal abstract class ContentDecoration : RecyclerView.ItemDecoration() {

    open fun isMatched(decorator: ContentDecorator): Boolean {
        return false
    }
}
