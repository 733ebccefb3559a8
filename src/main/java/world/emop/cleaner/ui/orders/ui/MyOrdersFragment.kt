package world.emop.cleaner.ui.orders.ui

import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.viewModelsFromParent
import world.emop.cleaner.ui.orders.vm.MyOrdersViewModel

class MyOrdersFragment : BaseOrdersListFragment<MyOrdersViewModel>() {

    override val viewModel: MyOrdersViewModel by viewModelsFromParent()

    /**
     * Message shown in the empty state, bound in the base class.
     */
    override val emptyMessage: String
        get() = getString(R.string.my_orders_screen_state_empty)
}
