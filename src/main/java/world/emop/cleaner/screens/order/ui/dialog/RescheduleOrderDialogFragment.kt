/*
 * Shows the order's reschedule request as a dialog whose submit and cancel buttons accept or
 * reject it through the shared order view model. After the template sets up its view models, this
 * dialog copies the view model's busy type into the dialog state, so the matching button shows
 * progress. On recreation it closes itself if the order data is not READY. Back presses go to the
 * view model instead of closing the dialog.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import world.emop.cleaner.R
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.ui.TemplateDialogFragment
import world.emop.cleaner.databinding.DialogOrderRescheduleContentBinding
import world.emop.cleaner.screens.order.vm.OrderViewModelState

class RescheduleOrderDialogFragment : OrderDialogTemplateFragment() {

  override fun getStyleId(): Int = R.style.Dialog_Order_Reschedule

  override val cancelTitle: String
    get() = getString(R.string.order_screen_reschedule_dialog_button_cancel)

  override fun onBackPressed() {
    viewModel.backPressed()
  }

  override val submitTitle: String
    get() = getString(R.string.order_screen_reschedule_dialog_button_submit)

  /**
   * Not cancelable, so back or an outside touch never rejects the reschedule: back goes to
   * onBackPressed, and rejecting is reached only through the cancel button.
   */
  override fun createState(): TemplateDialogFragment.State {
    return super.createState().copy(
      isCancelable = false
    )
  }

  override fun initViewModels(savedInstanceState: Bundle?) {
    super.initViewModels(savedInstanceState)

    // A non-null bundle means the dialog was recreated, and then it is closed unless the order
    // data has reached READY.
    if (savedInstanceState != null && viewModel.state.value?.dataState != DataState.READY) {
      dismiss()
    }

    // Only ACCEPT_RESCHEDULE marks submit busy and only REJECT_RESCHEDULE marks cancel busy, so
    // any other busy type clears both flags.
    state.addSource(viewModel.state) {
      state.value =
        state.value?.copy(
          submitInProgress = it.busyType == OrderViewModelState.BusyType.ACCEPT_RESCHEDULE,
          cancelInProgress = it.busyType == OrderViewModelState.BusyType.REJECT_RESCHEDULE,
        )
    }
  }

  override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
    // Passing true attaches the content to the container, and setting the fragment as lifecycle
    // owner lets the layout's view-model bindings update live.
    DialogOrderRescheduleContentBinding.inflate(inflater, container, true).apply {
      viewModel = this@RescheduleOrderDialogFragment.viewModel
      lifecycleOwner = this@RescheduleOrderDialogFragment
    }
  }

  override fun onSubmit() {
    viewModel.acceptRescheduleRequest()
  }

  override fun onCancel() {
    viewModel.rejectRescheduleRequest()
  }
}
