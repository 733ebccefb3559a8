/*
 * Builds the title shown on the code input step as styled HTML text, and provides a helper that
 * runs a block only when two nullable values are both present.
 */
package world.emop.cleaner.feature.login.viewModel

import android.telephony.PhoneNumberUtils
import androidx.core.text.HtmlCompat
import world.emop.cleaner.core.utils.TextProvider
import world.emop.cleaner.feature.login.PhoneNumber
import world.emop.cleaner.feature.login.R

internal fun formatCodeInputTitle(phoneNumber: PhoneNumber) = TextProvider {
    val writtenNumber = phoneNumber.formatted
    // formatNumber returns null when it cannot format the number for the country's ISO code, so
    // the number's own formatted text is used instead.
    val formattedNumber = PhoneNumberUtils.formatNumber(writtenNumber, phoneNumber.country.iso) ?: writtenNumber
    return@TextProvider HtmlCompat.fromHtml(
        it.getString(
            R.string.intro_screen_code_info_message_f,
            formattedNumber
        ),
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        null,
        null
    )
}

inline fun <reified T1 : Any, reified T2 : Any, R> letNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}
