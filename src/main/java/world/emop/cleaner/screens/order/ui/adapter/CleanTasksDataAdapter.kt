/*
 * Shows an order's clean tasks in a RecyclerView list adapter, one row per task with a title and
 * an optional count.
 */
package world.emop.cleaner.screens.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import world.emop.cleaner.R
import world.emop.cleaner.common.SimpleDiff
import world.emop.cleaner.screens.order.vm.CleanTaskListConfig

class CleanTasksDataAdapter :
    ListAdapter<CleanTaskListConfig, CleanTasksDataAdapter.ItemViewHolder>(
        SimpleDiff<CleanTaskListConfig>({ a, b -> a.title == b.title })
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_order_clean_task_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.txtTitle.text = item.title
        // A null count sets null text, so the count view is left empty instead of showing the word
        // null.
        holder.txtCount.text = item.count?.toString()
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTitle: TextView = view.findViewById(R.id.txtTitle)
        val txtCount: TextView = view.findViewById(R.id.txtCount)
    }
}
