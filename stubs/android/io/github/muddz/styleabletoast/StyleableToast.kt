// Stand-in for io.github.muddz:styleabletoast (not served by the registry): a toast whose text view
// takes the given style as its default style (android:textColor, android:background, android:padding...).
// Only the members the app calls.
package io.github.muddz.styleabletoast

import android.content.Context
import android.widget.TextView
import android.widget.Toast

class StyleableToast private constructor(private val toast: Toast) {

    fun show() = toast.show()

    companion object {
        @JvmStatic
        fun makeText(context: Context, text: String, length: Int, style: Int): StyleableToast {
            val view = TextView(context, null, 0, style).apply { this.text = text }
            @Suppress("DEPRECATION")
            return StyleableToast(Toast(context).apply {
                this.view = view
                duration = length
            })
        }
    }
}
