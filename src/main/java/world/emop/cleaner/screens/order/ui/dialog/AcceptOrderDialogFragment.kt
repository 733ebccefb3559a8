/*
 * Confirmation dialog for accepting an order, built on OrderDialogTemplateFragment. It shows a
 * message passed in as a navigation argument, copies the order view model's busy flag into the
 * dialog state, and sends submit and cancel to the view model.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import world.emop.cleaner.R
import world.emop.cleaner.core.utils.setText
import world.emop.cleaner.databinding.DialogOrderAcceptContentBinding

class AcceptOrderDialogFragment : OrderDialogTemplateFragment() {

    private val args: AcceptOrderDialogFragmentArgs by navArgs()

    override val submitTitle: String
        get() = getString(R.string.common_dialog_button_accept)

    override val cancelTitle: String
        get() = getString(R.string.common_dialog_button_cancel)

    override fun initViewModels(savedInstanceState: Bundle?) {
        // The base class setup runs before this fragment adds its own source to state.
        super.initViewModels(savedInstanceState)

        // Each order state emission rewrites the dialog state. For example, while isBusy is true,
        // isValid becomes false and submitInProgress becomes true, and both flip back when isBusy
        // clears. If the dialog state has no value yet, it stays null.
        state.addSource(viewModel.state) { orderState ->
            val dialogState = state.value
            state.value = dialogState?.copy(
                isValid = !orderState.isBusy,
                submitInProgress = orderState.isBusy,
            )
        }
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        // Passing true attaches the content directly to the template's container.
        DialogOrderAcceptContentBinding.inflate(inflater, container, true)
            .run {
                txtMessage.setText(args.message)
            }
    }

    override fun onSubmit() {
        viewModel.acceptNextStatus()
    }

    override fun onCancel() {
        viewModel.dismissAcceptOrderDialog()
    }
}
