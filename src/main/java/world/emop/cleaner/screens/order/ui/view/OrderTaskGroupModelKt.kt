/*
 * Data binding adapters that rebuild a LinearLayout's children from a list. Each call clears the
 * layout and inflates one bound row per element, either a task group or a group item. Each row
 * gets a space12 top margin, including the first. An empty list leaves the layout empty.
 */
@file:JvmName("OrderTaskGroupModelKt")

package world.emop.cleaner.screens.order.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import world.emop.cleaner.R
import world.emop.cleaner.databinding.ViewOrderTaksGroupItemBinding
import world.emop.cleaner.databinding.ViewOrderTaskGroupBinding

@BindingAdapter("orderTaskGroups")
fun orderTaskGroups(view: LinearLayout, items: List<OrderTaskGroupModel>) {
    // Clearing first matters because the adapter runs again on every binding update; without it,
    // rows would pile up.
    view.removeAllViews()
    items.forEach { model ->
        val root = ViewOrderTaskGroupBinding.inflate(
            LayoutInflater.from(view.context),
            view,
            true
        ).apply { this.model = model }.root
        // Inflating with attach set to true gives the row LinearLayout params, which support
        // margins, so the margin takes effect.
        root.setTopMargin(R.dimen.space12)
    }
}

@BindingAdapter("orderTaskGroupItems")
fun orderTaskGroupItems(view: LinearLayout, items: List<OrderTaskGroupModel.Item>) {
    view.removeAllViews()
    items.forEach { item ->
        val root = ViewOrderTaksGroupItemBinding.inflate(
            LayoutInflater.from(view.context),
            view,
            true
        ).apply {
            title = item.title
            count = item.count
        }.root
        root.setTopMargin(R.dimen.space12)
    }
}

/**
 * Converts the dimension resource to pixels and does nothing if the view's layout params don't
 * support margins, for example when they are null.
 */
fun View.setTopMargin(@DimenRes resourceId: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = resources.getDimensionPixelSize(resourceId)
    }
}
