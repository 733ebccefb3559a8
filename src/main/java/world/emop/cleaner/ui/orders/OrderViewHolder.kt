/*
 * Binds one Order to a data-bound list row and sends that order to the supplied callback when the
 * row's action runs.
 */
package world.emop.cleaner.ui.orders

import androidx.recyclerview.widget.RecyclerView
import world.emop.cleaner.data.Order
import world.emop.cleaner.databinding.RecyclerOrderListItemBinding

class OrderViewHolder(
    private val binding: RecyclerOrderListItemBinding,
    private val showOrder: (Order) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Order) {
        binding.order = data
        binding.showOrder = Runnable { showOrder(data) }
        // Applies the bindings right away, so the row has its data before RecyclerView measures
        // it.
        binding.executePendingBindings()
    }
}
