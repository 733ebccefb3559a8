/*
 * Extension helpers for toasts, hiding the soft keyboard, fullscreen and dialog fragments. Each
 * dialog helper tags the dialog and first looks that tag up in the fragment manager, so a repeat
 * call while the dialog is shown does nothing. The dismissDialog helper finds a dialog only if it
 * was shown with the same class.
 */
package world.emop.cleaner.common.extensions

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.github.muddz.styleabletoast.StyleableToast
import kotlin.reflect.KClass
import uikit.R

// Helper extension methods

fun Context.debugMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Returns null and shows nothing when the fragment has no context.
 */
fun Fragment.debugMessage(message: String) = context?.debugMessage(message)

/**
 * Does nothing when there is no view or no focused child.
 */
fun Fragment.hideSoftKeyboard() {
    (view?.findFocus())?.hideSoftKeyboard()
}

fun FragmentActivity.hideSoftKeyboard() {
    currentFocus?.hideSoftKeyboard()
}

fun View.hideSoftKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE)
        .let { it as InputMethodManager }
        .hideSoftInputFromWindow(windowToken, 0)
}

fun FragmentActivity.setFullScreen(flag: Boolean) {
    if (flag) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun <T : DialogFragment> Fragment.showDialog(
    dialogClass: KClass<T>,
    arguments: Bundle? = null,
    requestCode: Int? = null
) {
    val frgTag = dialogClass.java.name
    val dialogFragment = childFragmentManager.findFragmentByTag(frgTag)
    if (null == dialogFragment) {
        // newInstance needs a public no-argument constructor; arguments are set before show so the
        // dialog can read them.
        val dialog = dialogClass.java.newInstance()
        dialog.arguments = arguments
        // The dialog can then return results to this fragment under requestCode.
        if (null != requestCode) dialog.setTargetFragment(this, requestCode)
        dialog.show(childFragmentManager, frgTag)
    }
}

fun <T : DialogFragment> Fragment.dismissDialog(
    dialogClass: KClass<T>
) {
    val frgTag = dialogClass.java.name
    val dialogFragment = childFragmentManager.findFragmentByTag(frgTag)
    if (dialogFragment != null && dialogFragment is DialogFragment) {
        dialogFragment.dismiss()
    }
}

fun <T : DialogFragment> FragmentActivity.showDialog(
    dialogClass: KClass<T>,
    arguments: Bundle? = null
) {
    val frgTag = dialogClass.java.name
    val dialogFragment = supportFragmentManager.findFragmentByTag(frgTag)
    if (null == dialogFragment) {
        val dialog = dialogClass.java.newInstance()
        dialog.arguments = arguments
        dialog.show(supportFragmentManager, frgTag)
    }
}

fun Fragment.showError(message: String) {
    StyleableToast.makeText(
        requireContext(),
        message,
        Toast.LENGTH_LONG,
        R.style.ToastError
    ).show()
}

/**
 * The default tag is Class.toString(), such as "class a.B", not the plain class name used above,
 * so these dialogs are not found by the other helpers.
 */
inline fun <reified T : DialogFragment> FragmentManager.showDialog(
    tag: String = T::class.java.toString(),
    creator: () -> T
) {
    if (findFragmentByTag(tag) == null) {
        creator().show(this, tag)
    }
}
