package world.emop.cleaner.common.ui

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

import timber.log.Timber

import world.emop.cleaner.R
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.extensions.showError

/**
 * Dagger-injected dialog base. View models are built with the injected factory.
 */
abstract class BaseDialogFragment: DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val styleId = R.style.Dialog

    @StyleRes
    protected open fun getStyleId(): Int {
        return styleId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must be set before super.onCreate()
        setStyle(STYLE_NO_TITLE, getStyleId())
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the host activity exists, so view models and views can be set up here.
        onViewModelsReady(savedInstanceState)
    }

    /**
     * ViewModelProvider(this) uses this factory. Reading it before injection fails, because the
     * field is lateinit.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme holds the style applied by setStyle in onCreate.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // A non-cancelable dialog is not dismissed on back. The press goes to the
                // fragment's onBackPressed hook instead.
                if (this@BaseDialogFragment.isCancelable) {
                    super.onBackPressed()
                } else {
                    // consume
                    this@BaseDialogFragment.onBackPressed()
                }
            }
        }
    }

    /**
     * ViewModels can get by using [ViewModelProvider] in this method, this is where
     * you want to initialize views and others
     */
    @Deprecated("use onViewModelsReady")
    protected open fun initViewModels(savedInstanceState: Bundle?) {

    }

    /**
     * ViewModels can get by using [ViewModelProvider] in this method, this is where
     * you want to initialize views and others
     */
    protected open fun onViewModelsReady(savedInstanceState: Bundle?) {
        // Forwards to the deprecated hook so subclasses that only override initViewModels still
        // run.
        initViewModels(savedInstanceState)
    }

    protected open fun onBackPressed() {}

    /**
     * Logs the failure and shows its toString to the user.
     */
    protected fun processFailure(failure: Failure) {
        Timber.e("failure: $failure")
        // default simple handling
        showError("$failure")
    }
}
