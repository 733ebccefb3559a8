/*
 * Handles the verify-code action. When the code is complete and no check is running, it locks the
 * input and starts verification in a coroutine. It returns a verifying state right away. When the
 * result comes back, it enqueues a finished state, then updates the input helper's look and lock
 * according to the outcome, or calls the router on success.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import world.emop.cleaner.core.StateMachineNew
import world.emop.cleaner.feature.login.VerifyCodeUseCase.Outcome
import world.emop.cleaner.feature.login.viewModel.LoginPageViewModel.Action
import world.emop.cleaner.feature.login.viewModel.LoginPageViewModel.State

internal class VerifyCodeHandler(
    private val viewModel: LoginPageViewModel
) {

    suspend operator fun invoke(
        command: StateMachineNew.Command<Action, State, Action.VerifyCode>
    ): State {
        // An incomplete code leaves the state unchanged, and no request is made.
        val code = viewModel.codeInputHelper.completeCode ?: return command.state

        val stateInput = requireNotNull(command.state.codeInputStepState)
        // Stops a second submission while a verification is still running.
        if (stateInput.isVerifying) return command.state

        viewModel.codeInputHelper.lock()
        viewModel.codeInputHelper.checking()

        // Runs in the command's scope, so this method returns the verifying state without waiting
        // for the request.
        val job = command.launch {
            val outcome = viewModel.verifyCodeUseCase(
                phoneNumber = stateInput.phoneNumber,
                code = code
            )

            // Updates whatever step state is current when the update is applied, not the copy
            // captured at the start.
            command.enqueueState {
                it.copy(codeInputStepState = it.codeInputStepState?.toVerifyCodeFinish(outcome))
            }

            outcome.fold(
                onSuccess = {
                    when (it) {
                        Outcome.Success -> {
                            viewModel.codeInputHelper.success()
                            viewModel.router.loginComplete()
                        }

                        Outcome.RequireNewCode -> {
                            viewModel.codeInputHelper.error()
                            delay(500)
                            viewModel.codeInputHelper.unlock()
                        }

                        Outcome.TooManyRequests,
                        Outcome.UserNotFound -> {
                            viewModel.codeInputHelper.active()
                            viewModel.codeInputHelper.unlock()
                        }

                        // Shows the error for 500 ms and unlocks. After another 3 s it resets the
                        // input, passing along whether the code is still editable.
                        Outcome.WrongCode -> {
                            viewModel.codeInputHelper.error()
                            delay(500)
                            val canEditCode = viewModel.codeInputHelper.unlock()
                            delay(3000)
                            viewModel.codeInputHelper.reset(canEditCode)
                        }
                    }
                },
                onFailure = {
                    Timber.e(it)
                    viewModel.codeInputHelper.active()
                    viewModel.codeInputHelper.unlock()
                }
            )
        }

        // Returned before the request finishes, with the launched job recorded in the step state.
        return command.state.copy(
            codeInputStepState = stateInput.toVerifyCodeStart(job)
        )
    }
}
