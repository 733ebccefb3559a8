/*
 * Order list for history orders that binds HistoryOrdersViewModel through viewModelsFromParent and
 * supplies its own empty-list message.
 */
package world.emop.cleaner.ui.orders.ui

import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.viewModelsFromParent
import world.emop.cleaner.ui.orders.vm.HistoryOrdersViewModel

class HistoryOrdersFragment : BaseOrdersListFragment<HistoryOrdersViewModel>() {

    override val viewModel: HistoryOrdersViewModel by viewModelsFromParent()

    override val emptyMessage: String
        get() = getString(R.string.history_orders_screen_state_empty)
}
