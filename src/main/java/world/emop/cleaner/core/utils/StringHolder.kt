/*
 * Holds text either as a ready CharSequence or as a string resource with format arguments,
 * resolved only once Resources are passed in; the factory functions build either variant, and the
 * TextView extensions resolve it with the view's own resources.
 */
package world.emop.cleaner.core.utils

import android.content.res.Resources
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import java.io.Serializable

sealed interface StringHolder : TextProvider, Serializable {
    data class Text(private val text: CharSequence): StringHolder {
        override fun getText(resources: Resources): CharSequence {
            return text
        }
    }

    data class Resource(
        @StringRes private val resource: Int,
        private val args: List<Any> = emptyList()
    ): StringHolder {
        override fun getText(resources: Resources): CharSequence {
            // An empty args list, including a vararg call with no arguments, goes to getText and
            // keeps resource styling; with args such as [3] filling a %d, getString formats and
            // returns plain unstyled text.
            return if (args.isEmpty()) {
                resources.getText(resource)
            } else {
                resources.getString(resource, *args.toTypedArray())
            }
        }
    }
}

fun StringHolder(text: CharSequence): StringHolder = StringHolder.Text(text)
fun CharSequence.toStringHolder() = StringHolder(text = this)
fun StringHolder(@StringRes resource: Int): StringHolder = StringHolder.Resource(resource = resource)
fun Int.toStringHolder() = StringHolder(resource = this)

fun StringHolder(@StringRes resource: Int, vararg args: Any): StringHolder = StringHolder.Resource(
    resource = resource,
    args = args.toList()
)

fun TextView.setText(value: TextProvider?) {
    text = value?.getText(resources)
}

fun TextView.setTextOrHide(value: TextProvider?) {
    isVisible = value != null
    setText(value)
}
