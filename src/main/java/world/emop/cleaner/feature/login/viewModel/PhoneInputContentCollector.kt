/*
 * Turns each upstream login State into phone-input stage Content and pushes it to the downstream
 * collector.
 */
package world.emop.cleaner.feature.login.viewModel

import com.github.jaldalor.magiccontent.Content

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneInputContentCollector<T>(
    private val downstream: FlowCollector<Content>,
    private val viewModel: LoginPageViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a LoginPageViewModel.State, or this cast throws.
        val phoneInputContent = viewModel.phoneInputStageContent(value as LoginPageViewModel.State)
        downstream.emit(phoneInputContent)
    }
}
