package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneChangedCollector<T : String?>(
    private val model: LoginPageViewModel,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T,
    ) {
        // A null phone value is passed on as an empty number.
        model.stateMachine.process(
            LoginPageViewModel.Action.PhoneChanged(
                phoneNumber = value.orEmpty()
            )
        )
    }
}
