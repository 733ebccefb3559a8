package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneChangedCollector<T : String?>(
    private val model: LoginPageViewModel,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T,
    ) {
        // Null phone values are passed into PhoneChanged as they are.
        model.stateMachine.process(
            LoginPageViewModel.Action.PhoneChanged(
                value = value
            )
        )
    }
}
