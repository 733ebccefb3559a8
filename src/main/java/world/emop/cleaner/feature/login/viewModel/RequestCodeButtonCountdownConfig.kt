/*
 * Configures the request-code button as a disabled countdown, showing the remaining minutes and
 * seconds.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.utils.ButtonConfig
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.feature.login.R

internal class RequestCodeButtonCountdownConfig(
    private val minutes: Long,
    private val seconds: Long
) : (ButtonConfig.Builder) -> Unit {
    override fun invoke(builder: ButtonConfig.Builder) {
        // The minutes then the seconds fill the delay string's two format arguments, in that
        // order.
        builder.title(StringHolder(R.string.intro_screen_button_send_new_code_delay_f, this@RequestCodeButtonCountdownConfig.minutes, this@RequestCodeButtonCountdownConfig.seconds))
        // It stays disabled so the button cannot fire during the countdown.
        builder.enabled(false)
    }
}
