package world.emop.cleaner.common.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

object RecyclerViewAdapters {

  @BindingAdapter("config")
  @JvmStatic
  fun bindRecyclerViewConfig(view: RecyclerView, config: RecyclerViewConfig) {
    view.adapter = config.adapter
    // With no layout manager given, a vertical LinearLayoutManager is used.
    view.layoutManager = config.layoutManager ?: LinearLayoutManager(view.context)
    view.setHasFixedSize(config.hasFixedSize)
    view.setRecycledViewPool(config.viewPool)
    if (config.disableItemAnimator) {
      // The animator is only removed, never restored when the flag is false.
      view.itemAnimator = null
    }

    // Decorations are added, not replaced, so binding the config again adds them again.
    config.decorations.forEach(view::addItemDecoration)
  }

  @BindingAdapter("itemDecoration")
  @JvmStatic
  fun bindRecyclerViewConfig(view: RecyclerView, item: ItemDecoration) {
    view.addItemDecoration(item)
  }
}
