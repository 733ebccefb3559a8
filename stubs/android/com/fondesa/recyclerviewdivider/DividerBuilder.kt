// Stand-in for com.fondesa:recycler-view-divider (not served by the registry): collects the colour,
// the start/end insets and whether the last item gets a divider. Only the members the app calls.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Color

class DividerBuilder(private val context: Context) {
    private var color = Color.LTGRAY
    private var insetStart = 0
    private var insetEnd = 0
    private var showLast = false

    fun color(color: Int): DividerBuilder = apply { this.color = color }

    fun insets(start: Int, end: Int): DividerBuilder = apply {
        insetStart = start
        insetEnd = end
    }

    fun showLastDivider(): DividerBuilder = apply { showLast = true }

    fun build(): BaseDividerItemDecoration = DividerDecoration(
        color,
        context.resources.displayMetrics.density.toInt().coerceAtLeast(1),
        insetStart,
        insetEnd,
        showLast,
    )
}
