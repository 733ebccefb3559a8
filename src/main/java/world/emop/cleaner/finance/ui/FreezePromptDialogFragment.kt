/*
 * Asks the user to confirm a freeze and submits it through FinanceViewModel. The yes button calls
 * submitFreeze. While the view model's freeze task runs, the dialog's submitInProgress flag
 * follows it. When the task completes, a success closes the dialog and an error goes to
 * processFailure.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import world.emop.cleaner.R
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.inProgress
import world.emop.cleaner.common.ui.TemplateDialogFragment
import world.emop.cleaner.databinding.DialogFreezeContentBinding
import world.emop.cleaner.finance.vm.FinanceViewModel

class FreezePromptDialogFragment : TemplateDialogFragment() {
    override fun getStyleId() = R.style.Dialog_Order
    override val submitTitle: String
        get() = getString(R.string.common_dialog_button_yes)
    override val cancelTitle: String
        get() = getString(R.string.common_dialog_button_cancel)

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        DialogFreezeContentBinding.inflate(inflater, container, true)
    }

    override fun onSubmit() {
        viewModel.submitFreeze()
    }

    /**
     * Obtained through viewModelsFromNavGraph, as on the finance screens.
     */
    private val viewModel by viewModelsFromNavGraph<FinanceViewModel>()

    override fun onViewModelsReady(savedInstanceState: Bundle?) {
        // Maps each view-model state into the dialog state, changing only submitInProgress, which
        // is taken from the freeze task.
        registerStateTransition(viewModel.state) { state, it ->
            state.copy(submitInProgress = it.freezeTask.inProgress)
        }

        observe(viewModel.state) {
            // Reacts only when a freeze task exists and has a completion result; the when below
            // handles both result kinds.
            freezeTask?.onComplete?.process {
                // Exceptions thrown while handling the result are wrapped and dropped
                when (this) {
                    is ResultLegacy.Success -> try {
                        dismiss()
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                    is ResultLegacy.Error -> try {
                        processFailure(failure)
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                }
            }
        }
    }
}
