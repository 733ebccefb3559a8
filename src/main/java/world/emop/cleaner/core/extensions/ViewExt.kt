/*
 * Extensions for Android views and contexts: they show and hide the soft keyboard through
 * InputMethodManager, resolve colour resources, supply a LayoutInflater, and read or replace a
 * view's CoordinatorLayout behaviour.
 */
package world.emop.cleaner.core.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

fun View.hideSoftKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE).let { it as InputMethodManager }.run {
        hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.showSoftKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE).let { it as InputMethodManager }.run {
        // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
        // decline it.
        showSoftInput(this@showSoftKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.getColorCompat(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * If the layout params are not CoordinatorLayout.LayoutParams, reads return null and writes are
 * silently dropped.
 */
var View.coordinatorLayoutBehavior: CoordinatorLayout.Behavior<*>?
    get() {
        return (this.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            it.behavior
        }
    }
    set(value) {
        (this.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            it.behavior = value
        }
    }
