/*
 * Maps a stream of login States to phone-input Content, one item for each State, by wrapping the
 * collector.
 */
package world.emop.cleaner.feature.login.viewModel

import com.github.jaldalor.magiccontent.Content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneInputContentFlow(
    private val upstream: Flow<LoginPageViewModel.State>,
    private val viewModel: LoginPageViewModel
) : Flow<Content> {
    override suspend fun collect(collector: FlowCollector<Content>) {
        // Collection is cold: each collect runs upstream afresh through a new
        // PhoneInputContentCollector.
        upstream.collect(PhoneInputContentCollector(collector, viewModel))
    }
}
