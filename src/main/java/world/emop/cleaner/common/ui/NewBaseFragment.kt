/*
 * A base for Dagger-injected fragments that inflates an optional layout, resolves ViewModels
 * through an injected factory and shows failures as error toasts. The lifecycle drives it:
 * onCreateView inflates whatever getLayoutId returns, then onActivityCreated calls initViewModels.
 * The start, resume and pause callbacks only log.
 */
package world.emop.cleaner.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.android.support.DaggerFragment

import io.github.muddz.styleabletoast.StyleableToast

import javax.inject.Inject

import timber.log.Timber

import uikit.R

import world.emop.cleaner.common.Failure

abstract class NewBaseFragment : DaggerFragment() {

    /**
     * Never assigned, so without a getLayoutId override the fragment has no view.
     */
    @LayoutRes
    private var layoutId: Int? = null


    /**
     * It must be injected before any ViewModel is requested, because reading the lateinit property
     * earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first access, which must come after the fragment sits in a navigation host, and
     * then reused.
     */
    protected open val navController:NavController by lazy {
        findNavController()
    }

    open fun initViewModels(savedInstanceState: Bundle?) {
    }

    @LayoutRes
    protected open fun getLayoutId(): Int? {
        return layoutId
    }

    /**
     * Makes default ViewModel lookups on this fragment use the injected factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModels(savedInstanceState)
    }

    /**
     * requireContext throws if the fragment is detached when this runs.
     */
    protected open fun processFailure(failure: Failure) {
        Timber.e("processFailure: $failure")
        StyleableToast.makeText(
            requireContext(),
            "$failure",
            Toast.LENGTH_LONG,
            R.style.ToastError
        ).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getLayoutId()?.let {
            inflater.inflate(it, container, false)
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart *********** $this")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume *********** $this")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause *********** $this")
    }
}
