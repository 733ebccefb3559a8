package world.emop.cleaner.ui.orders

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the order cards: a side margin on each card and a gap between cards.
 */
class MarginDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    private val margin = resources.getDimensionPixelSize(uikit.R.dimen.space16)
    private val gap = resources.getDimensionPixelSize(uikit.R.dimen.space12)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(margin, if (position == 0) margin else gap, margin, 0)
    }
}
