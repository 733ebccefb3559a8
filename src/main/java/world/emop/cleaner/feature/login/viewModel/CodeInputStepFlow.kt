/*
 * Presents a flow of login states as a flow of code input step states; each collect subscribes
 * upstream anew through a fresh CodeInputStepCollector.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CodeInputStepFlow(
    private val flow: Flow<Any?>,
) : Flow<CodeInputStepState> {
    override suspend fun collect(
        collector: FlowCollector<CodeInputStepState>,
    ) = flow.collect(
        collector = CodeInputStepCollector(
            collector = collector,
        )
    )
}
