/*
 * Shows the orders of the current order's subscription in a list dialog with a single close
 * button. The adapter is created with the fragment, attached to the RecyclerView when the content
 * is inflated, and then fed from the view model state each time it changes.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import world.emop.cleaner.R
import world.emop.cleaner.common.binding.RecyclerViewConfig
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.databinding.DialogOrderSubscriptionOrdersContentBinding
import world.emop.cleaner.screens.order.ui.adapter.SubscriptionOrdersDataAdapter

class SubscriptionOrdersDialogFragment : OrderDialogTemplateFragment() {

  override fun getStyleId(): Int = R.style.Dialog

  override val submitTitle: String
    get() = getString(R.string.common_dialog_button_close)

  private val dataAdapter = SubscriptionOrdersDataAdapter()

  override fun initViewModels(savedInstanceState: Bundle?) {
    super.initViewModels(savedInstanceState)

    // If the data, its subscription details or the order list is missing, the chain yields null
    // and null is passed to submitList.
    observe(viewModel.state) {
      val subscriptionOrders = data?.subscriptionDetails?.orders

      dataAdapter.submitList(subscriptionOrders)
    }
  }

  override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
    DialogOrderSubscriptionOrdersContentBinding.inflate(inflater, container, true).apply {
      // The same adapter instance is reused, so list updates from the observer reach the
      // RecyclerView without rebinding.
      recyclerConfig = RecyclerViewConfig(
        adapter = dataAdapter,
        nestedScrollingEnabled = false,
        hasDivider = true,
      )
    }
  }
}
