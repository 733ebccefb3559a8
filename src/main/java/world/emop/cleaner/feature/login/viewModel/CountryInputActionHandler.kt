/*
 * Wraps the login state machine as a callable; each Action passed to it is forwarded to process
 * unchanged.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.StateMachineNew

internal class CountryInputActionHandler(private val stateMachine: StateMachineNew<LoginPageViewModel.Action, LoginPageViewModel.State>) : (LoginPageViewModel.Action) -> Unit {
    override fun invoke(action: LoginPageViewModel.Action) {
        stateMachine.process(action)
    }
}
