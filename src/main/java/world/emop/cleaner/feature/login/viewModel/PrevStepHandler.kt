/*
 * Handles the PrevStep action by calling router.back unless a code input step exists and is
 * verifying; when there is no code step at all, back navigation always runs.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.StateMachineNew

internal class PrevStepHandler(
    private val model: LoginPageViewModel
) {
    suspend operator fun invoke(
        command: StateMachineNew.Command<
            LoginPageViewModel.Action,
            LoginPageViewModel.State,
            LoginPageViewModel.Action.PrevStep
            >,
    ): LoginPageViewModel.State {
        // Going back is blocked while a code is being verified
        command.state.codeInputStepState?.takeIf { it.isVerifying }
            ?: model.router.back()

        // The state is returned unchanged.
        return command.state
    }
}
