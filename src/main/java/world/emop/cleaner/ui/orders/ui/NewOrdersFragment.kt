/*
 * Order list for new orders that binds NewOrdersViewModel through viewModelsFromParent and
 * supplies its own empty-list message.
 */
package world.emop.cleaner.ui.orders.ui

import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.viewModelsFromParent
import world.emop.cleaner.ui.orders.vm.NewOrdersViewModel

class NewOrdersFragment : BaseOrdersListFragment<NewOrdersViewModel>() {

    override val viewModel: NewOrdersViewModel by viewModelsFromParent()

    override val emptyMessage: String
        get() = getString(R.string.new_orders_screen_state_empty)
}
