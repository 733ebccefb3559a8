/*
 * Handles the RequestPhoneInputStep action by routing to the phone input step only when the state
 * holds a country; with a null country nothing happens and the state is returned unchanged.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.StateMachineNew

internal class RequestPhoneInputStepHandler(
    private val model: LoginPageViewModel
) {
    suspend operator fun invoke(
        command: StateMachineNew.Command<
            LoginPageViewModel.Action,
            LoginPageViewModel.State,
            LoginPageViewModel.Action.RequestPhoneInputStep
            >,
    ): LoginPageViewModel.State {
        command.state.country?.let {
            model.router.phoneInputStep()
        }

        return command.state
    }
}
