/*
 * Unwraps each login state into its code input step state and passes it downstream; states without
 * that step are skipped.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class CodeInputStepCollector<T>(
    private val collector: FlowCollector<CodeInputStepState>,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T,
    ) {
        (value as LoginPageViewModel.State).codeInputStepState?.let {
            collector.emit(value = it)
        }
    }
}
