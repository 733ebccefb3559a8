/*
 * Collects phone text from the given flow and feeds each value to the state machine as a
 * PhoneChanged action, with null becoming an empty number.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class PhoneChangedObserver(
    private val flow: Flow<String?>,
    private val model: LoginPageViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        flow.collect(
            collector = PhoneChangedCollector<String?>(
                model = model,
            )
        )
    }
}
