/*
 * Bridges a CodeInputStepState into a stream of request-code button configs for an outer
 * collector.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

import world.emop.cleaner.core.utils.ButtonConfig

internal class RequestCodeButtonFlatMap(private val viewModel: LoginPageViewModel) {
    suspend fun emitButtonStates(collector: FlowCollector<ButtonConfig>, state: CodeInputStepState) {
        val flowStream = flow<ButtonConfig> {
            RequestCodeButtonStateFlow(state, viewModel).collect(this)
        }
        // Suspends until the countdown flow completes, which happens once the resend config has
        // been emitted.
        collector.emitAll(flowStream)
    }
}
