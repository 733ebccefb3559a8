/*
 * Moves login to the code input step. If the stored code step already belongs to the current phone
 * number, it routes there without a new request; otherwise it launches requestCodeJob and keeps
 * its job in state.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.launch
import world.emop.cleaner.core.StateMachineNew

@Suppress("UNUSED_PARAMETER")
internal suspend fun LoginPageViewModel.handleRequestCodeInputStep(
    command: StateMachineNew.Command<LoginPageViewModel.Action, LoginPageViewModel.State, LoginPageViewModel.Action.RequestCodeInputStep>,
): LoginPageViewModel.State {
    // Throws when state holds no phone number.
    val phoneNumber = requireNotNull(command.state.phoneNumber)
    codeInputHelper.reset()
    if (command.state.codeInputStepState?.phoneNumber == phoneNumber) {
        // already requested code for this phone number, go directly to code step
        command.enqueueBlock {
            router.codeInputStep()
        }
        return command.state.copy(codeInputStepState = command.state.codeInputStepState?.resetError())
    }
    val job = command.launch(block = requestCodeJob(phoneNumber, command))
    return command.state.copy(job = job)
}
