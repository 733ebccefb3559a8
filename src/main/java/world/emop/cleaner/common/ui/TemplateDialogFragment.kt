package world.emop.cleaner.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.databinding.DialogTemplateBinding

/**
 * Base dialog fragment with a template layout (content area plus submit and cancel actions).
 * Subclasses provide the content through [inflateContent].
 */
abstract class TemplateDialogFragment : BaseDialogFragment() {

    /**
     * Lazy, so createState() runs on first access rather than during base construction, when a
     * subclass's overridden submitTitle and cancelTitle would not yet be initialised.
     */
    protected val state: MediatorLiveData<State> by lazy {
        MediatorLiveData<State>().also { state -> state.value = createState() }
    }

    protected abstract fun inflateContent(layoutInflater: LayoutInflater, contentContainer: ViewGroup)

    /**
     * Provide initial view state
     */
    protected open fun createState(): State = State(submitTitle = submitTitle, cancelTitle = cancelTitle)

    protected open fun onSubmit() {
        dismiss()
    }

    protected open fun onCancel() {
        dialog?.cancel()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment's cancelability in step with every state change.
        observe(state) { this@TemplateDialogFragment.isCancelable = isCancelable }
    }

    /**
     * Override this method if you want to use another layout for the dialog
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogTemplateBinding.inflate(inflater, container, false).also { binding ->
        binding.state = state
        binding.cancel = Runnable { onCancel() }
        binding.submit = Runnable { onSubmit() }
        // Without a lifecycle owner, the binding would not react to later changes of the state
        // LiveData.
        binding.lifecycleOwner = this
        val contentContainer = binding.viewContent
        inflateContent(inflater, contentContainer)
    }.root

    /**
     * Back press or outside touch goes through the same onCancel() as the cancel action.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancel()
    }

    /**
     * Propagates updates from [source] live data to the [state] live data by invoking specified [converter] function.
     */
    protected fun <TSource : Any?> registerStateTransition(
        source: LiveData<TSource>,
        converter: (State, TSource) -> State
    ) = state.addSource(source) { sourceValue ->
        val currentStateValue = state.value
        // The converter always receives the latest state; if state holds null, the update is
        // skipped and it stays null.
        state.value = currentStateValue?.let { converter(it, sourceValue) }
    }

    protected open val submitTitle: String? = null

    protected open val cancelTitle: String? = null

    data class State(
        val isValid: Boolean = true,
        val isCancelable: Boolean = true,
        val submitTitle: String? = null,
        val cancelTitle: String? = null,
        val submitInProgress: Boolean = false,
        val cancelInProgress: Boolean = false
    )
}
