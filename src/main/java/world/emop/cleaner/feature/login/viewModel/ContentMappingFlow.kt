/*
 * Presents a flow of login states as a flow of Content, creating a ContentMappingCollector per
 * collection so every subscriber receives states mapped through codeInputStageContent.
 */
package world.emop.cleaner.feature.login.viewModel

import com.github.jaldalor.magiccontent.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContentMappingFlow(
    private val flow: Flow<Any?>,
    private val model: LoginPageViewModel,
) : Flow<Content> {
    override suspend fun collect(
        collector: FlowCollector<Content>,
    ) = flow.collect(
        ContentMappingCollector(
            collector = collector,
            model = model,
        )
    )
}
