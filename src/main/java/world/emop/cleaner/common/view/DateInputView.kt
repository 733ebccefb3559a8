/*
 * Shows a date in an inflated binding layout: assigning value writes its formatted text into
 * txtDate, and assigning null clears that text.
 */
package world.emop.cleaner.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.LocalDate
import kotlin.properties.Delegates
import world.emop.cleaner.CalendarFormatter
import world.emop.cleaner.databinding.ViewDateInputBinding

class DateInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    internal val binding = ViewDateInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The observable delegate runs on every assignment, even when the new date equals the old one.
     */
    var value: LocalDate? by Delegates.observable(null) { _, _, newValue ->
        binding.txtDate.text = newValue?.run { CalendarFormatter.formatDate(newValue) }
    }
}
