package world.emop.cleaner.common.binding

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool

/**
 * hasFixedSize defaults to true. A null viewPool lets the RecyclerView use its own pool.
 * hasPaginationLoader adds a progress footer while a paging adapter loads its next page.
 */
class RecyclerViewConfig(
  val adapter: Adapter<*>,
  val layoutManager: LayoutManager? = null,
  val decorations: List<ItemDecoration> = emptyList(),
  val hasFixedSize: Boolean = true,
  val disableItemAnimator: Boolean = false,
  val viewPool: RecycledViewPool? = null,
  val nestedScrollingEnabled: Boolean = true,
  val hasDivider: Boolean = false,
  val hasPaginationLoader: Boolean = false,
)
