/*
 * Copies the phone number carried by a PhoneChanged action into state, replacing the previous
 * value and leaving other fields untouched.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.StateMachineNew

@Suppress("UNUSED_PARAMETER")
internal suspend fun LoginPageViewModel.handlePhoneChanged(
    command: StateMachineNew.Command<LoginPageViewModel.Action, LoginPageViewModel.State, LoginPageViewModel.Action.PhoneChanged>,
): LoginPageViewModel.State {
    return command.state.copy(
        phone = command.action.phoneNumber,
    )
}
