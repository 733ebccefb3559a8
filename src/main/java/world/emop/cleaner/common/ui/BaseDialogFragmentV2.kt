package world.emop.cleaner.common.ui

import android.os.Bundle

import androidx.annotation.StyleRes

import dagger.hilt.android.AndroidEntryPoint

import world.emop.cleaner.R

/**
 * Hilt counterpart of BaseDialogFragment, with the same no-title style handling.
 */
@AndroidEntryPoint
abstract class BaseDialogFragmentV2: Hilt_BaseDialogFragmentV2() {

    private val styleId = R.style.Dialog

    /**
     * Subclasses override this to change the dialog theme. It is read in onCreate.
     */
    @StyleRes
    protected open fun getStyleId(): Int {
        return styleId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must be set before super.onCreate()
        setStyle(STYLE_NO_TITLE, getStyleId())
        super.onCreate(savedInstanceState)
    }

    /**
     * ViewModels can get by using [ViewModelProvider] in this method, this is where
     * you want to initialize views and others
     */
    protected open fun onViewModelsReady(savedInstanceState: Bundle?) {
    }
}
