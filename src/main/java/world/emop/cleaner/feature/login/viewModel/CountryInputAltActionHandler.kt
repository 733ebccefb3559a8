package world.emop.cleaner.feature.login.viewModel

import world.emop.cleaner.core.StateMachineNew

internal class CountryInputAltActionHandler(private val stateMachine: StateMachineNew) : (LoginPageViewModel.Action) -> Unit {
    override fun invoke(action: LoginPageViewModel.Action) {
        // Throws ClassCastException unless the action is also a StateMachineNew.Action.
        stateMachine.process(action as StateMachineNew.Action)
    }
}
