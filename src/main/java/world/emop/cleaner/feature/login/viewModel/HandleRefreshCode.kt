/*
 * Re-requests a code for the code step's phone number. State changes twice: at once to a
 * refresh-started step holding the request job, then to a finished step once the request
 * completes. A failure is also logged and shown.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.launch
import timber.log.Timber
import world.emop.cleaner.core.StateMachineNew

@Suppress("UNUSED_PARAMETER")
internal suspend fun LoginPageViewModel.handleRefreshCode(
    command: StateMachineNew.Command<LoginPageViewModel.Action, LoginPageViewModel.State, LoginPageViewModel.Action.RefreshCode>,
): LoginPageViewModel.State {
    // Throws if there is no code step, so refresh is only valid from that step.
    val codeInputStepState = requireNotNull(command.state.codeInputStepState)

    if (!codeInputStepState.canRefreshCode) {
        // should never occur but ignore anyway
        return command.state
    }

    codeInputHelper.reset()
    val job = command.launch {
        val response = requestCodeUseCase(codeInputStepState.phoneNumber)
        // Uses the lambda's state, not the step captured above, because state may have changed
        // while the request ran.
        command.enqueueState { state ->
            state.copy(
                codeInputStepState = state.codeInputStepState?.toRefreshCodeFinish(response),
            )
        }
        response.exceptionOrNull()?.let {
            Timber.e(it)
            showErrorMessage(it)
        }
    }
    return command.state.copy(
        codeInputStepState = codeInputStepState.toRefreshCodeStart(
            job = job,
        ),
    )
}
