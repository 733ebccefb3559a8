/*
 * Order rating dialog that keeps the chosen rating in a local LiveData bound to the layout and
 * sends it to the shared view model on submit. Submit starts disabled and the dialog cannot be
 * cancelled. Submit becomes valid once the rating is above zero and shows progress while the view
 * model is busy. Back presses go to the view model instead of closing the dialog.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import world.emop.cleaner.R
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.ui.TemplateDialogFragment
import world.emop.cleaner.databinding.DialogOrderRateContentBinding

class RateOrderDialogFragment : OrderDialogTemplateFragment() {

  private val rating = MutableLiveData<Float>()

  override fun onBackPressed() = viewModel.backPressed()

  override val submitTitle: String
    get() = getString(R.string.common_dialog_button_done)

  override fun createState(): TemplateDialogFragment.State = super.createState().copy(
    isValid = false,
    isCancelable = false
  )

  override fun initViewModels(savedInstanceState: Bundle?) {
    super.initViewModels(savedInstanceState)

    // When restored from saved state while the view model is not READY, the dialog dismisses
    // itself instead of reappearing.
    if (savedInstanceState != null && viewModel.state.value?.dataState != DataState.READY) {
      dismiss()
    }

    state.addSource(viewModel.state) { state.value = it?.let { vmState -> state.value?.copy(submitInProgress = vmState.isBusy) } }
    state.addSource(rating) { state.value = it?.let { value -> state.value?.copy(isValid = value > 0f) } }
  }

  override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
    val binding = DialogOrderRateContentBinding.inflate(inflater, container, true)
    binding.rating = rating
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
  }

  override fun onSubmit() {
    // A null or zero rating sends nothing; the Float is truncated, so 3.5 becomes 3.
    rating.value?.takeIf { it > 0f }?.let {
      viewModel.rateOrder(it.toInt())
    }
  }
}
