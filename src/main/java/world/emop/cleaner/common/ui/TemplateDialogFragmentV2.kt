/*
 * Provides a base dialog with a shared layout: submit and cancel ProgressButtons plus a content
 * area that subclasses fill through inflateContent. One StateFlow of State, built once from
 * createState when the fragment is constructed, drives both buttons. Each button collects it while
 * the view is started and sets its text, visibility, enabled flag and progress from it. By default
 * submit dismisses the dialog and cancel cancels it; subclasses can override both.
 */
package world.emop.cleaner.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import world.emop.cleaner.databinding.DialogTemplateV2Binding
import world.emop.cleaner.uikit.view.ProgressButton

abstract class TemplateDialogFragmentV2 : BaseDialogFragmentV2() {

    protected open val submitTitle: String? = null
    protected open val cancelTitle: String? = null

    protected open fun createState() = State(
        submitTitle = submitTitle,
        cancelTitle = cancelTitle,
    )

    /**
     * Initialised during construction, so createState runs before onCreate and before any view
     * exists.
     */
    private val _state = MutableStateFlow(createState())
    protected val state: StateFlow<State> = _state.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer cancel the dialog, so closing goes through
        // the buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogTemplateV2Binding.inflate(inflater, container, false)

        setupSubmitButton(binding.btnSubmit)
        setupCancelButton(binding.btnCancel)

        inflateContent(inflater, binding.viewContent)

        return binding.root
    }

    private fun setupSubmitButton(button: ProgressButton) {
        // This must run from onCreateView or later, because viewLifecycleOwner exists only while
        // the fragment has a view.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts on the next start; the StateFlow
            // then replays its latest value to the button.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    button.text = it.submitTitle
                    // A null title hides the button entirely.
                    button.isVisible = it.submitTitle != null
                    // For example, with isValid true and cancelInProgress true, submit stays
                    // disabled until the cancel finishes.
                    button.isEnabled = it.isValid && !it.cancelInProgress
                    button.showProgress(it.submitInProgress)
                }
            }
        }
        button.setOnClickListener { onSubmit() }
    }

    private fun setupCancelButton(button: ProgressButton) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    button.text = it.cancelTitle
                    button.isVisible = it.cancelTitle != null
                    // Cancel is locked while a submit shows progress.
                    button.isEnabled = !it.submitInProgress
                    button.showProgress(it.cancelInProgress)
                }
            }
        }
        button.setOnClickListener { onCancel() }
    }

    protected open fun onSubmit() = dismiss()

    protected open fun onCancel() {
        dialog?.cancel()
    }

    /**
     * Cancelling from the dialog itself routes through the same overridable onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancel()
    }

    protected abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    data class State(
        val isValid: Boolean = true,
        val isCancelable: Boolean = true,
        val submitTitle: String? = null,
        val cancelTitle: String? = null,
        val submitInProgress: Boolean = false,
        val cancelInProgress: Boolean = false,
    )

}
