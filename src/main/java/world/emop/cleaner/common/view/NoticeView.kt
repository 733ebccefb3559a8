/*
 * Displays a title and message in an expandable notice whose expanded flag lives only in the
 * binding. init inflates the layout, hands the binding an ObservableBoolean and a toggle that
 * flips it, and runs pending bindings at once so the initial state applies immediately. setTitle
 * and setText write straight to the bound text views.
 */
package world.emop.cleaner.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import world.emop.cleaner.databinding.ViewNoticeBinding

class NoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ViewNoticeBinding

    init {
        val binding = ViewNoticeBinding.inflate(LayoutInflater.from(context), this, true)
        val expanded = ObservableBoolean()

        binding.apply {
            setExpanded(expanded)
            setToggleExpanded { expanded.set(expanded.get().not()) }
            executePendingBindings()
        }

        this.binding = binding
    }

    fun setTitle(title: CharSequence?) {
        binding.txtTitle.text = title
    }

    fun setText(text: CharSequence?) {
        binding.txtMessage.text = text
    }
}
