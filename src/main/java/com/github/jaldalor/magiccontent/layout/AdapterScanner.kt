/*
 * Reads footer positions from an adapter: a ContentAdapter supplies them through
 * getFooterPositions, and any other adapter yields an empty set.
 */
package com.github.jaldalor.magiccontent.layout

import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.adapter.ContentAdapter

class AdapterScanner {

    companion object {

        fun getFooters(adapter: RecyclerView.Adapter<*>): Set<Int> {
            return when (adapter) {
                is ContentAdapter -> adapter.getFooterPositions()
                else -> emptySet()
            }
        }
    }
}
