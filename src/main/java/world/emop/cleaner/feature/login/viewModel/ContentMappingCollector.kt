/*
 * Maps each login state to Content through the view model's codeInputStageContent and emits it
 * downstream; a value that is not a state makes the cast throw.
 */
package world.emop.cleaner.feature.login.viewModel

import com.github.jaldalor.magiccontent.Content
import kotlinx.coroutines.flow.FlowCollector

internal class ContentMappingCollector<T>(
    private val collector: FlowCollector<Content>,
    private val model: LoginPageViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit(
            model.codeInputStageContent(
                state = value as LoginPageViewModel.State
            )
        )
}
