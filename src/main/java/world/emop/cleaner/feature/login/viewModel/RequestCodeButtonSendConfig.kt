/*
 * Configures the request-code button in its resend form: fixed title, a progress indicator and the
 * RefreshCode action.
 */
package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.callbackHolder
import world.emop.cleaner.core.utils.ButtonConfig
import world.emop.cleaner.feature.login.R

internal class RequestCodeButtonSendConfig(
    private val state: CodeInputStepState,
    private val viewModel: LoginPageViewModel
) : (ButtonConfig.Builder) -> Unit {
    override fun invoke(builder: ButtonConfig.Builder) {
        builder.title(R.string.intro_screen_button_send_new_code)
        // Shows progress only while a refresh job exists and is running; a null or finished job
        // yields false.
        builder.progress(this@RequestCodeButtonSendConfig.state.refreshCodeJob?.isActive == true)
        // The action is a RefreshCodeActionHandler over the view model's state machine, bound to
        // RefreshCode.
        builder.action(RefreshCodeActionHandler(this@RequestCodeButtonSendConfig.viewModel.stateMachine).callbackHolder(LoginPageViewModel.Action.RefreshCode))
    }
}
