// Stand-in for moxy-x-androidx's MvpAppCompatFragment (not served by the registry): an AndroidX
// Fragment that drives moxy-x's MvpDelegate through its lifecycle (presenters are created and
// restored in onCreate, views attached while started, presenters destroyed when the fragment,
// one of its parents, or its activity goes away for good, kept when its state was saved).
package com.arellomobile.mvp

import android.os.Bundle
import androidx.fragment.app.Fragment

open class MvpAppCompatFragment : Fragment() {

    private var stateSaved = false

    val mvpDelegate: MvpDelegate<out MvpAppCompatFragment> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        stateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isFinishing != false) {
            mvpDelegate.onDestroy()
            return
        }
        if (stateSaved) {
            stateSaved = false
            return
        }
        var removing = isRemoving
        var parent = parentFragment
        while (!removing && parent != null) {
            removing = parent.isRemoving
            parent = parent.parentFragment
        }
        if (removing) mvpDelegate.onDestroy()
    }
}
