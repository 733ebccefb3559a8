/*
 * Stores per-side offsets as lists of dimension resource ids and sums their pixel sizes when a
 * Rect is requested. Builder lays the ids out in four-int tuples in left, top, right, bottom
 * order: each add call writes the next unused slot for its side, so the nth top entry lands at
 * index 1 + 4n. merge replays another offset's nonzero slots through those same add calls. build
 * trims the array to the last tuple touched, and evaluate resolves every nonzero slot through
 * Resources.getDimensionPixelOffset, caching the resulting Rect.
 */
package com.github.jaldalor.magiccontent

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes

class ContentOffset(private val data: IntArray) {

    private var cachedRect: Rect? = null

    fun isEmpty(): Boolean = data.isEmpty()

    fun evaluate(context: Context, outRect: Rect) {
        // The Rect is built on the first call and reused afterwards without reading resources
        // again.
        val rect = cachedRect ?: Rect(
            evaluate(LEFT_BASE_INDEX, context),
            evaluate(TOP_BASE_INDEX, context),
            evaluate(RIGHT_BASE_INDEX, context),
            evaluate(BOTTOM_BASE_INDEX, context)
        ).also {
            cachedRect = it
        }
        outRect.set(rect)
    }

    private fun evaluate(index: Int, context: Context): Int {
        var result = 0
        // Walks the slots of one side: with data of length 8, index 1 visits slots 1 and 5. A slot
        // holding 0 is unset and adds nothing.
        for (i in index..data.lastIndex step TUPLE_SIZE) {
            result += if (data[i] != 0) context.resources.getDimensionPixelOffset(data[i]) else 0
        }
        return result
    }

    class Builder(initialSize: Int = INITIAL_SIZE) {
        private var dataSize = 0

        private var data = IntArray(initialSize * TUPLE_SIZE)
        private var nextTopIndex = TOP_BASE_INDEX
        private var nextLeftIndex = LEFT_BASE_INDEX
        private var nextRightIndex = RIGHT_BASE_INDEX
        private var nextBottomIndex = BOTTOM_BASE_INDEX

        fun clear(): Builder {
            // Only the values are zeroed; the slot counters and dataSize stay as they are, so
            // later adds land after the cleared tuples.
            data.fill(0)
            return this
        }

        fun addTop(@DimenRes size: Int): Builder {
            setValue(nextTopIndex, size)
            nextTopIndex += TUPLE_SIZE
            return this
        }

        fun addBottom(@DimenRes size: Int): Builder {
            setValue(nextBottomIndex, size)
            nextBottomIndex += TUPLE_SIZE
            return this
        }

        fun addLeft(@DimenRes size: Int): Builder {
            setValue(nextLeftIndex, size)
            nextLeftIndex += TUPLE_SIZE
            return this
        }

        fun addRight(@DimenRes size: Int): Builder {
            setValue(nextRightIndex, size)
            nextRightIndex += TUPLE_SIZE
            return this
        }

        @Suppress("LongParameterList")
        fun merge(
            offset: ContentOffset,
            includeLeft: Boolean = true,
            includeTop: Boolean = true,
            includeRight: Boolean = true,
            includeBottom: Boolean = true
        ): Builder {
            // Zero slots are skipped, and each kept value is appended to its matching side, so
            // merging never overwrites earlier entries.
            forEach(offset) { position, size ->
                when (position) {
                    LEFT_BASE_INDEX -> if (includeLeft) addLeft(size)
                    RIGHT_BASE_INDEX -> if (includeRight) addRight(size)
                    TOP_BASE_INDEX -> if (includeTop) addTop(size)
                    BOTTOM_BASE_INDEX -> if (includeBottom) addBottom(size)
                }
            }
            return this
        }

        private fun forEach(offset: ContentOffset, block: (position: Int, size: Int) -> Unit) {
            var i = 0
            for (value in offset.data) {
                val index = i
                i++
                if (value != 0) block(index % TUPLE_SIZE, value)
            }
        }

        private fun setValue(index: Int, value: Int) {
            if (index > data.lastIndex) {
                // Growing by 10 is enough, because a side's next index is at most four past the
                // current end.
                data = data.copyOf(data.size + 10)
            }
            data[index] = value
            // This covers the furthest tuple written so far. Index 9 gives 12.
            dataSize = maxOf(dataSize, ((index / TUPLE_SIZE) + 1) * TUPLE_SIZE)
        }

        fun build(): ContentOffset {
            // Trailing untouched slots are cut off; a builder with no adds yields an empty array,
            // so isEmpty returns true.
            val values = data.copyOf(dataSize)
            return ContentOffset(values)
        }
    }

    private companion object {
        const val TUPLE_SIZE = 4
        const val INITIAL_SIZE = 5

        const val LEFT_BASE_INDEX = 0
        const val TOP_BASE_INDEX = 1
        const val RIGHT_BASE_INDEX = 2
        const val BOTTOM_BASE_INDEX = 3
    }
}
