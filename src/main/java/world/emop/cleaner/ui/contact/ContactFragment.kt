/*
 * Shows a contact note whose string resource is parsed as HTML in legacy mode, with the links in
 * it made tappable.
 */
package world.emop.cleaner.ui.contact

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import world.emop.cleaner.R
import world.emop.cleaner.databinding.FragmentContactBinding

class ContactFragment : Fragment(R.layout.fragment_contact) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(FragmentContactBinding.bind(view)) {
            noteText.text = HtmlCompat.fromHtml(
                getString(R.string.contact_message), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Without this movement method, the parsed link spans are drawn but do not respond to
            // taps.
            noteText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
