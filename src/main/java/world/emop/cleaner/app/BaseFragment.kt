/*
 * Base Moxy fragment that fetches the shared EventBus in onCreate and holds an ActivityComponent
 * only between attach and detach. provideComponent therefore returns null outside that window.
 */
package world.emop.cleaner.app

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatFragment

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import world.emop.cleaner.core.utils.StringHolder

abstract class BaseFragment : MvpAppCompatFragment() {

    lateinit var bus: EventBus

    var component: ActivityComponent? = null

    fun provideComponent() = component

    override fun onCreate(savedInstanceState: Bundle?) {
        bus = App.appComponent(requireContext()).bus()
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(activity: Activity) {
        // Each attach builds a fresh ActivityComponent, so activity-scoped objects are not kept
        // across a detach and reattach.
        component = App.appComponent(activity).activityComponent()
        super.onAttach(activity)
    }

    override fun onDetach() {
        super.onDetach()
        component = null
    }

    open fun showError(err: StringHolder) {
        Timber.e("showError: $err")
        activity?.let { Toast.makeText(it, err.getText(it.resources), Toast.LENGTH_LONG).show() }
    }
}
