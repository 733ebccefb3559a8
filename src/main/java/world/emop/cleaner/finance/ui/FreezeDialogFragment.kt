/*
 * Shows a confirmation dialog for a freeze request, backed by the FinanceViewModel obtained from
 * the navigation graph. Submitting asks the view model to freeze. The dialog then watches the view
 * model state: it mirrors the freeze task's progress into its own submit state, closes on success
 * and passes errors to the failure handler.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import world.emop.cleaner.R
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.inProgress
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.TemplateDialogFragment
import world.emop.cleaner.databinding.DialogFreezeContentBinding
import world.emop.cleaner.finance.vm.FinanceViewModel

class FreezeDialogFragment : TemplateDialogFragment() {

    private val viewModel: FinanceViewModel by viewModelsFromNavGraph()

    override fun getStyleId(): Int = R.style.Dialog_Order

    override val submitTitle: String = "Yes"

    override val cancelTitle: String = "Cancel"

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        // Attaching to the container adds the inflated content directly; the binding is not kept
        // because nothing reads it later.
        DialogFreezeContentBinding.inflate(inflater, container, true)
    }

    override fun onSubmit() {
        viewModel.submitFreeze()
    }

    override fun onViewModelsReady(savedInstanceState: Bundle?) {
        // Copies the freeze task's inProgress flag into the dialog's submitInProgress on every
        // view model state change.
        registerStateTransition(viewModel.state) { state, it ->
            state.copy(submitInProgress = it.freezeTask.inProgress)
        }
        observe(viewModel.state) {
            // Nothing is handled while freezeTask or its onComplete is null.
            freezeTask?.onComplete?.process {
                // Exceptions thrown while handling the result are ignored
                when (this) {
                    is ResultLegacy.Success -> try {
                        // A successful freeze closes the dialog.
                        dismiss()
                    } catch (e: Throwable) {
                    }
                    is ResultLegacy.Error -> try {
                        processFailure(failure)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
