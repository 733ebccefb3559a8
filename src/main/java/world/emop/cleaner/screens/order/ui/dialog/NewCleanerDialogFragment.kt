/*
 * Dialog in the order flow that shows the cleaner passed in through navigation arguments,
 * inflating its layout into the template's container and labelling the submit button with the
 * common OK text.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import world.emop.cleaner.R
import world.emop.cleaner.databinding.DialogOrderNewCleanerContentBinding

class NewCleanerDialogFragment : OrderDialogTemplateFragment() {

    private val args: NewCleanerDialogFragmentArgs by navArgs()

    override val submitTitle: String
        get() = getString(R.string.common_dialog_button_ok)

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        val binding = DialogOrderNewCleanerContentBinding.inflate(inflater, container, true)
        // The binding renders the cleaner itself, so no other view setup is needed here.
        binding.cleaner = args.cleaner
    }
}
