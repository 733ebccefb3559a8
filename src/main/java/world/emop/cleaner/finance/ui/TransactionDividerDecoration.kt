/*
 * Draws horizontal dividers between transaction rows in a RecyclerView. getItemOffsets reserves a
 * strip as high as the divider below each row, and above the first row when showAtTop is set.
 * onDraw then paints the divider inside that strip, using each row's decorated bounds. Rows are
 * detected as headers only when the adapter is a FinanceTransactionAdapter; with any other adapter
 * every row is treated as a non-header.
 */
package world.emop.cleaner.finance.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import world.emop.cleaner.R

/**
 * Adds offsets to separate items with a divider drawable. The top offset is
 * only added when [showAtTop] is set, and the last item gets no bottom offset
 * unless [showAtBottom] is set.
 */
class TransactionDividerDecoration(
    context: Context,
    private var showAtTop: Boolean = false,
    private val showAtBottom: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * A scratch rectangle, reused for every child, that getDecoratedBoundsWithMargins fills, so
     * drawing allocates nothing per frame.
     */
    private val tmpBounds = Rect()

    /**
     * Construction fails if the divider drawable cannot be loaded.
     */
    private val divider: Drawable =
        ContextCompat.getDrawable(context, R.drawable.divider)!!

    private val itemStartOffset = context.resources.getDimensionPixelOffset(
        R.dimen.finance_transaction_block_start
    )

    private val headerOffset = context.resources.getDimensionPixelOffset(
        uikit.R.dimen.space12
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val first = position == 0
        val adapter = parent.adapter
        // For example, with 10 items the row at position 9 is last, so it gets no bottom offset
        // unless showAtBottom is set.
        val last = adapter?.itemCount == position + 1

        outRect.set(
            0,
            if (first && showAtTop) divider.intrinsicHeight else 0,
            0,
            if (last && !showAtBottom) 0 else divider.intrinsicHeight
        )
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The canvas is saved so that the padding clip below is undone by the restore at the end.
        canvas.save()
        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        if (showAtTop) {
            // This divider is drawn at the parent's top edge in canvas coordinates, not relative
            // to the first child.
            divider.setBounds(left, 0, right, divider.intrinsicHeight)
            divider.draw(canvas)
        }

        val adapter = parent.adapter
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)

            // Header rows never get a divider drawn below them.
            if (isHeader(adapter, position)) {
                continue
            }

            // The last item has no space reserved below it unless showAtBottom is set.
            if (!showAtBottom && adapter?.itemCount == position + 1) {
                continue
            }

            // The decorated bounds include the bottom offset from getItemOffsets, so the divider
            // is painted into that reserved strip.
            parent.getDecoratedBoundsWithMargins(child, tmpBounds)
            val bottom = tmpBounds.bottom

            // A row followed by a header gets a divider inset by headerOffset on both sides. Other
            // rows get one that starts at itemStartOffset and runs to the right edge.
            if (!isHeader(adapter, position + 1)) {
                divider.setBounds(
                    left + itemStartOffset,
                    bottom - divider.intrinsicHeight,
                    right,
                    bottom
                )
            } else {
                divider.setBounds(
                    left + headerOffset,
                    bottom - divider.intrinsicHeight,
                    right - headerOffset,
                    bottom
                )
            }

            divider.draw(canvas)
        }
        canvas.restore()
    }

    private fun isHeader(adapter: RecyclerView.Adapter<*>?, position: Int): Boolean =
        adapter is FinanceTransactionAdapter && adapter.isHeader(adapter.getItem(position))
}
