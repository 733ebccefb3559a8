/*
 * Drives the request-code button from state.nextCodeRefreshTime. It polls the clock, emitting
 * disabled countdown configs until that time is reached, then emits one resend config and returns.
 */
package world.emop.cleaner.feature.login.viewModel

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import world.emop.cleaner.core.extensions.buttonConfig
import world.emop.cleaner.core.utils.ButtonConfig

internal class RequestCodeButtonStateFlow(
    private val state: CodeInputStepState,
    private val viewModel: LoginPageViewModel
) {
    // Emits a disabled countdown button until the refresh time is reached, then the resend button.
    suspend fun collect(collector: FlowCollector<ButtonConfig>) {
        val refreshTime = this.state.nextCodeRefreshTime
        while (true) {
            // This check comes first, so a refresh time already in the past yields the resend
            // button right away.
            if (Instant.now() >= refreshTime) {
                collector.emit(buttonConfig(RequestCodeButtonSendConfig(this.state, viewModel)))
                return
            } else {
                val wholeSecondsLeft = Duration.between(Instant.now(), refreshTime).seconds
                // The +1 rounds up partial seconds. For example, 75.4s left gives 75, then 76,
                // which shows as 1 minute 16 seconds and never 0 while time remains.
                val remaining = wholeSecondsLeft + 1
                // The % 3600 drops whole hours, so only minutes within the hour are shown.
                val minutes = (remaining % 3600) / 60L
                val seconds = remaining % 60L
                // If the time passes between the two clock reads, the Duration goes negative and
                // remaining drops to 0 or less, so nothing is emitted and the loop re-checks at
                // once.
                if (remaining > 0) {
                    collector.emit(buttonConfig(RequestCodeButtonCountdownConfig(minutes, seconds)))
                    // Polling every 300 ms, faster than once a second, keeps the displayed seconds
                    // close to the real countdown.
                    delay(300)
                }
            }
        }
    }
}
