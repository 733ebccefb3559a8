/*
 * Feeds order cards to a RecyclerView. PagingDataAdapter supplies the items as pages load. Each
 * holder gets an inflated binding plus the showOrder callback. DIFF_CALLBACK lets page updates
 * redraw only the rows that changed.
 */
package world.emop.cleaner.ui.orders.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import world.emop.cleaner.data.Order
import world.emop.cleaner.databinding.RecyclerOrderListItemBinding
import world.emop.cleaner.ui.orders.OrderViewHolder

/**
 * Paged order cards; a tap on a card hands its order to [showOrder].
 */
class OrderDataAdapter(
    private val showOrder: (Order) -> Unit
) : PagingDataAdapter<Order, OrderViewHolder>(DIFF_CALLBACK) {

    /**
     * Each card's binding is inflated without attaching to the parent, because the RecyclerView
     * attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(
            RecyclerOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            showOrder
        )

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // getItem is null for a placeholder that has not loaded yet. The holder is then not bound
        // and keeps whatever it last showed.
        getItem(position)?.let(holder::bind)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Order>() {
            // Rows with the same id count as the same order, so an update to an order moves or
            // changes the row instead of adding a new one.
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem.id == newItem.id

            // Uses Order's equals, so any difference it detects rebinds the row.
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem == newItem
        }
    }
}
