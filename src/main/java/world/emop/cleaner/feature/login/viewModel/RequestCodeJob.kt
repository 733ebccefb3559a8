/*
 * Runs the code request for one phone number and passes the result back to the state machine only
 * through the command's queue, not by changing state directly. Success leads to the code input
 * step with its expiry; failure logs the error and shows it to the user.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

import world.emop.cleaner.core.StateMachineNew
import world.emop.cleaner.feature.login.PhoneNumber

internal class RequestCodeJob(
    private val model: LoginPageViewModel,
    private val phoneNumber: PhoneNumber,
    private val command: StateMachineNew.Command<
        LoginPageViewModel.Action,
        LoginPageViewModel.State,
        LoginPageViewModel.Action.RequestCodeInputStep
    >
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        model.requestCodeUseCase(phoneNumber).apply {
            if (isSuccess) {
                // isSuccess was checked just above, so getOrThrow returns the expiry value here
                // instead of throwing.
                val endAt = getOrThrow()
                // Clears the finished request job and starts the code step with the returned
                // expiry.
                command.enqueueState { state ->
                    state.copy(
                        job = null,
                        codeInputStepState = CodeInputStepState.create(
                            phoneNumber = phoneNumber,
                            codeRequestTimeout = endAt,
                        )
                    )
                }
                // Queued after the state update, so the route change sits behind the state that
                // already holds the new code input step.
                command.enqueueBlock {
                    model.router.codeInputStep()
                }
            }
            // On failure the request job is still cleared, then the error is logged and shown.
            exceptionOrNull()?.also {
                Timber.e(it)
                command.enqueueState { state ->
                    state.copy(
                        job = null
                    )
                }
                model.showErrorMessage(it)
            }
        }
    }
}
