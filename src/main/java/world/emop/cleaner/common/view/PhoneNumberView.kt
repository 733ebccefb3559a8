/*
 * A text view that shows a phone number in international format and opens the dialer when tapped.
 * setText tries to parse the text with a leading plus, keeps the parsed number and displays its
 * formatted form. Text that is blank or fails to parse is shown unchanged and leaves no number, so
 * taps do nothing.
 */
package world.emop.cleaner.common.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.net.toUri
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import timber.log.Timber

class PhoneNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs) {
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(context) }
    private var phoneNumber: Phonenumber.PhoneNumber? = null

    init {
        setOnClickListener { callPhone() }
        // Passes the current text through the override again, so text given in XML is parsed and
        // formatted.
        setText(text)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        phoneNumber = text?.takeIf { it.isNotBlank() }?.let {
            try {
                // The region is null, so the text must begin with a country code: "4420 7946 0958"
                // parses as "+4420 7946 0958".
                phoneNumberUtil.parse("+$text", null)
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        }

        phoneNumber?.let {
            val formattedNumber = phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            super.setText(formattedNumber, type)
        } ?: run {
            super.setText(text, type)
        }
    }

    private fun callPhone() {
        phoneNumber?.let {
            // Dials the displayed, formatted text, and only when some activity can handle
            // ACTION_DIAL.
            val intent = Intent(Intent.ACTION_DIAL, "tel:${this.text}".toUri())

            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }
}
