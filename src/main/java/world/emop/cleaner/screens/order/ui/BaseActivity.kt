/*
 * Gives activities an injected ViewModel factory, so that viewModels() builds view models through
 * dependency injection.
 */
package world.emop.cleaner.screens.order.ui

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModelFactory is lateinit, so no view model may be requested before injection has run.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory
}
