/*
 * Applies a RecyclerViewConfig to a RecyclerView in one binding: adapter, layout manager, sizing,
 * scrolling, pool, animator and decorations. A paging adapter can be wrapped with a progress
 * footer. A second adapter adds a single decoration.
 */
package world.emop.cleaner.common.binding

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

object RecyclerViewAdapters {

  @BindingAdapter("config")
  @JvmStatic
  fun bindRecyclerViewConfig(view: RecyclerView, config: RecyclerViewConfig) {
    val adapter = config.adapter
    // The footer is added only for a PagingDataAdapter; for any other adapter, hasPaginationLoader
    // has no effect. withLoadStateFooter returns a concatenated adapter.
    view.adapter = if (config.hasPaginationLoader && adapter is PagingDataAdapter<*, *>) {
      adapter.withLoadStateFooter(PaginationLoaderAdapter())
    } else {
      adapter
    }
    // Without a layout manager, a vertical LinearLayoutManager is used.
    view.layoutManager = config.layoutManager ?: LinearLayoutManager(view.context)
    view.setHasFixedSize(config.hasFixedSize)
    view.isNestedScrollingEnabled = config.nestedScrollingEnabled
    view.setRecycledViewPool(config.viewPool)
    // The animator is only ever removed here; a false flag does not restore one.
    if (config.disableItemAnimator) {
      view.itemAnimator = null
    }

    // Each binding appends these decorations and the optional divider to whatever the view already
    // holds.
    config.decorations.forEach(view::addItemDecoration)
    if (config.hasDivider) {
      view.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
    }
  }

  @BindingAdapter("itemDecoration")
  @JvmStatic
  fun bindRecyclerViewConfig(view: RecyclerView, item: ItemDecoration) {
    view.addItemDecoration(item)
  }

  /**
   * Footer row with a progress bar, shown while the next page loads.
   */
  private class PaginationLoaderAdapter : LoadStateAdapter<RecyclerView.ViewHolder>() {
    /**
     * LoadStateAdapter shows this row only while the append state is Loading or Error, so the bar
     * also appears after a failed page load.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder =
      object : RecyclerView.ViewHolder(ProgressBar(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
          RecyclerView.LayoutParams.MATCH_PARENT,
          RecyclerView.LayoutParams.WRAP_CONTENT
        )
      }) {}

    /**
     * Nothing differs between states, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {}
  }
}
