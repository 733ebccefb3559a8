/*
 * Confirmation dialog for cancelling an order, built on OrderDialogTemplateFragment with Yes and
 * Cancel buttons. It binds its content layout to the order view model, disables the dialog while
 * the order is busy, and asks the view model to cancel on submit.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import world.emop.cleaner.R
import world.emop.cleaner.databinding.DialogOrderCancelContentBinding

class CancelOrderDialogFragment : OrderDialogTemplateFragment() {

    override val submitTitle: String
        get() = getString(R.string.common_dialog_button_yes)

    override val cancelTitle: String
        get() = getString(R.string.common_dialog_button_cancel)

    override fun initViewModels(savedInstanceState: Bundle?) {
        super.initViewModels(savedInstanceState)

        // When isBusy is true, isValid becomes false and submitInProgress becomes true; a null
        // dialog state stays null.
        state.addSource(viewModel.state) { orderState ->
            val dialogState = state.value
            state.value = dialogState?.copy(
                isValid = !orderState.isBusy,
                submitInProgress = orderState.isBusy,
            )
        }
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        DialogOrderCancelContentBinding.inflate(inflater, container, true)
            .run {
                // Giving the binding the view model and this fragment as its lifecycle owner lets
                // layout expressions read view model data and update while the fragment is active.
                viewModel = this@CancelOrderDialogFragment.viewModel
                lifecycleOwner = this@CancelOrderDialogFragment
            }
    }

    override fun onSubmit() {
        viewModel.cancelOrder()
    }
}
