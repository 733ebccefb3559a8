/*
 * Defines a base for dialogs that edit a single LocalDate. It inflates the picker content into the
 * container the template dialog supplies. The content is bound to the shared date LiveData and to
 * the title each subclass provides. Subclasses fill date before showing and read it back on
 * submit.
 */
package world.emop.cleaner.finance.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import java.time.LocalDate

import world.emop.cleaner.R
import world.emop.cleaner.common.ui.TemplateDialogFragment
import world.emop.cleaner.databinding.DialogDatePickerContentBinding

abstract class DatePickerDialogFragment : TemplateDialogFragment() {

    /**
     * Holds the picked date for both the layout and the subclasses, and stays empty until
     * something sets it.
     */
    protected val date = MutableLiveData<LocalDate>()

    override val submitTitle: String get() = getString(R.string.common_dialog_button_set)

    override val cancelTitle: String get() = getString(R.string.common_dialog_button_cancel)

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        DialogDatePickerContentBinding.inflate(inflater, container, true).apply {
            date = this@DatePickerDialogFragment.date
            title = this@DatePickerDialogFragment.getTitle()
            // The binding needs a lifecycle owner to observe date, so later changes to the
            // LiveData reach the picker.
            lifecycleOwner = this@DatePickerDialogFragment
        }
    }

    protected abstract fun getTitle(): String
}
