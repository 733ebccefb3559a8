// Stand-in for moxy-x-androidx's MvpAppCompatActivity (not served by the registry): an AndroidX
// AppCompatActivity that drives moxy-x's MvpDelegate through its lifecycle (presenters are
// created and restored in onCreate, views attached while started, presenters destroyed when
// the activity finishes).
package com.arellomobile.mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class MvpAppCompatActivity : AppCompatActivity() {

    val mvpDelegate: MvpDelegate<out MvpAppCompatActivity> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDetach()
        if (isFinishing) mvpDelegate.onDestroy()
    }
}
