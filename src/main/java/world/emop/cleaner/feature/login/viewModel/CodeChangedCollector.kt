/*
 * Turns each value emitted by a code input flow into a CodeChanged action for the view model's
 * state machine, dropping the value itself.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.flow.FlowCollector
import world.emop.cleaner.feature.login.CodeInputHelper

internal class CodeChangedCollector<T>(
    private val model: LoginPageViewModel,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T,
    ) {
        (value as CodeInputHelper.State)
        model.stateMachine.process(
            LoginPageViewModel.Action.CodeChanged
        )
    }
}
