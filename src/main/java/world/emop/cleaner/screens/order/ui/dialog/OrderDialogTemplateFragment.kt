/*
 * Base for order dialogs: applies the order dialog style and ties each dialog to the
 * activity-scoped OrderViewModel, passing any failure found in its state on to the template's
 * failure handling.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromActivity
import world.emop.cleaner.common.ui.TemplateDialogFragment
import world.emop.cleaner.screens.order.vm.OrderViewModel

abstract class OrderDialogTemplateFragment : TemplateDialogFragment() {

  // Shared with the hosting activity's order screen
  protected val viewModel: OrderViewModel by viewModelsFromActivity()

  override fun getStyleId(): Int = R.style.Dialog_Order

  override fun initViewModels(savedInstanceState: Bundle?) {
    observe(viewModel.state) {
      // Only a non-null onFailure reaches processFailure, which receives it as this.
      onFailure?.process { processFailure(this) }
    }
  }
}
