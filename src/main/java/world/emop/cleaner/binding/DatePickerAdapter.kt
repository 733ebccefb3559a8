/*
 * Gives DatePicker a two-way "date" binding to a LocalDate: setValue pushes the model date into
 * the picker, the listener tells data binding about each user change, and getValue then reads the
 * picked date back.
 */
package world.emop.cleaner.binding

import android.widget.DatePicker

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import java.time.LocalDate

import kotlin.jvm.JvmStatic

object DatePickerAdapter {
    @JvmStatic
    @BindingAdapter("dateAttrChanged")
    fun setValueChangeListener(view: DatePicker, listener: InverseBindingListener?) {
        if (listener != null) {
            // init keeps the shown date and only attaches the callback; a null listener leaves any
            // earlier one in place.
            view.init(view.year, view.month, view.dayOfMonth) { picker, year, month, dayOfMonth ->
                listener.onChange()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("date")
    fun setValue(view: DatePicker, value: LocalDate?) {
        if (value != null) {
            // DatePicker months start at 0, so March (monthValue 3) becomes 2; a null value leaves
            // the picker as it is.
            view.updateDate(value.year, value.monthValue - 1, value.dayOfMonth)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "date")
    fun getValue(view: DatePicker): LocalDate {
        return LocalDate.of(view.year, view.month + 1, view.dayOfMonth)
    }
}
