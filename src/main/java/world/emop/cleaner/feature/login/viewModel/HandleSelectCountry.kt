/*
 * Copies the country from a SelectCountry action into state, leaving every other field as it was.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.StateMachineNew

@Suppress("UNUSED_PARAMETER")
internal suspend fun LoginPageViewModel.handleSelectCountry(
    command: StateMachineNew.Command<LoginPageViewModel.Action, LoginPageViewModel.State, LoginPageViewModel.Action.SelectCountry>,
): LoginPageViewModel.State {
    return command.state.copy(
        country = command.action.country,
    )
}
