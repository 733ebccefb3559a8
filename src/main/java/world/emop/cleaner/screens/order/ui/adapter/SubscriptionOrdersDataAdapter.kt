/*
 * Lists the orders of a subscription in a RecyclerView, rendering each row through a data binding
 * layout that receives the whole OrderInfo as its item variable.
 */
package world.emop.cleaner.screens.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import world.emop.cleaner.common.SimpleDiff
import world.emop.cleaner.data.SubscriptionDetails
import world.emop.cleaner.databinding.RecyclerSubscriptionOrderItemBinding

class SubscriptionOrdersDataAdapter :
    ListAdapter<SubscriptionDetails.OrderInfo, SubscriptionOrdersDataAdapter.ItemViewHolder>(
        SimpleDiff<SubscriptionDetails.OrderInfo>({ a, b -> a == b })
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            RecyclerSubscriptionOrderItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!)
    }


    class ItemViewHolder(val binding: RecyclerSubscriptionOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SubscriptionDetails.OrderInfo) {
            binding.item = data
            // Applies the new item at once rather than on the next frame, so the row already shows
            // its data when RecyclerView measures and draws it.
            binding.executePendingBindings()
        }
    }

}
