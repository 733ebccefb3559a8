/*
 * Collects the given flow until it completes, sending a CodeChanged action through
 * CodeChangedCollector for every emission, so the call suspends meanwhile.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CodeChangedObserver(
    private val flow: Flow<Any?>,
    private val model: LoginPageViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        flow.collect(
            CodeChangedCollector(
                model = model,
            )
        )
    }
}
