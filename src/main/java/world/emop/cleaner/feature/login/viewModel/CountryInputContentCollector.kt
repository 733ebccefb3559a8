/*
 * Turns each upstream login State into country-input stage Content and pushes it to the downstream
 * collector.
 */
package world.emop.cleaner.feature.login.viewModel

import com.github.jaldalor.magiccontent.Content

import kotlinx.coroutines.flow.FlowCollector

internal class CountryInputContentCollector<T>(
    private val downstream: FlowCollector<Content>,
    private val viewModel: LoginPageViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a LoginPageViewModel.State, or this cast throws.
        val countryInputContent = viewModel.countryInputStageContent(value as LoginPageViewModel.State)
        downstream.emit(countryInputContent)
    }
}
