/*
 * Turns a MaterialButton into a busy indicator: while progress is shown, its label is swapped for
 * an animated icon and clicks are refused. Text assigned during progress is saved in idleText
 * through the setText override and restored when progress ends.
 */
package world.emop.cleaner.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.button.MaterialButton
import uikit.R

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(
    context,
    attrs
), ButtonWithProgress {

    private val progressIcon: AnimatedVectorDrawableCompat? by lazy {
        AnimatedVectorDrawableCompat.create(context, R.drawable.button_progress)
    }

    private var idleText: CharSequence? = null
    private var inProgress = false

    override fun showProgress(flag: Boolean) {
        // Repeated calls with the same flag are ignored, so idleText is not overwritten with the
        // cleared label.
        if (inProgress == flag) return

        if (flag) {
            idleText = text
            // Runs before inProgress is set, so the override passes it through and the label is
            // really cleared.
            setText(null)
            icon = progressIcon
            progressIcon?.start()
            inProgress = true
        } else {
            // Must be reset before setText(idleText), or the override would only store the text
            // again.
            inProgress = false
            setText(idleText)
            icon = null
            progressIcon?.stop()
        }
    }

    override fun performClick(): Boolean {
        if (inProgress) {
            // Refused clicks return false without notifying click listeners.
            return false
        }

        return super.performClick()
    }

    // While the progress icon is shown, text changes are kept and restored afterwards
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (inProgress) {
            idleText = text
        } else {
            super.setText(text, type)
        }
    }
}
