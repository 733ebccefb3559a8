/*
 * Handles a code edit by either queueing verification or clearing the code step's error; the typed
 * code is read from codeInputHelper rather than from the action.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.StateMachineNew

@Suppress("UNUSED_PARAMETER")
internal suspend fun LoginPageViewModel.handleCodeChanged(
    command: StateMachineNew.Command<LoginPageViewModel.Action, LoginPageViewModel.State, LoginPageViewModel.Action.CodeChanged>,
): LoginPageViewModel.State {
    if (codeInputHelper.completeCode != null) {
        command.enqueueAction(LoginPageViewModel.Action.VerifyCode)
    } else {
        return command.state.copy(
            codeInputStepState = command.state.codeInputStepState?.resetError(),
        )
    }

    // When verification is queued, the state, including any error, is returned unchanged.
    return command.state
}
