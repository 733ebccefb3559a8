/*
 * Base dialog fragment that creates its typed view model in onCreate and then observes its state.
 * A failure in that state goes to processFailure, and a dismiss request closes the dialog. The
 * view is a shared template, and subclasses inflate their own content into its content area.
 * dismiss() hides the soft keyboard before closing.
 */
package world.emop.cleaner.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import world.emop.cleaner.common.extensions.hideSoftKeyboard
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.databinding.DialogTemplateBinding

abstract class BaseDialogFragmentX<TViewModel: BaseDialogViewModel>: BaseDialogFragment() {
    protected lateinit var viewModel: TViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before observe below, because reading the lateinit viewModel before it is
        // assigned throws.
        viewModel = initViewModel()

        observe(viewModel.state) {
            onFailure?.process { processFailure(this) }
            onDismiss?.process { dismiss() }
        }
    }

    protected abstract fun initViewModel(): TViewModel

    override fun dismiss() {
        hideSoftKeyboard()
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTemplateBinding.inflate(inflater, container, false)
        inflateContent(inflater, binding.viewContent)
        return binding.root
    }

    protected abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?)

    open fun onSubmit() {

    }
}
