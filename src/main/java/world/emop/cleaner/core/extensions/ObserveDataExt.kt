package world.emop.cleaner.core.extensions

import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects data from a [Flow] within the Fragment's view lifecycle.
 *
 * Safely observes the [Flow] in the specified lifecycle [state], defaulting to [Lifecycle.State.STARTED].
 *
 * @param flow The [Flow] to observe.
 * @param lifecycleOwner The [LifecycleOwner] managing the coroutine scope. Defaults to [viewLifecycleOwner].
 * @param state The [Lifecycle.State] to collect in. Defaults to [Lifecycle.State.STARTED].
 * @param block The lambda to process each emitted value.
 */
fun <T> Fragment.observeData(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    // Collection is cancelled when the owner drops below state and restarted when it comes back,
    // so block never runs while stopped. A cold flow starts over on each restart. The default
    // viewLifecycleOwner is read at call time and throws if the fragment has no view yet.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            block(it)
        }
    }
}

/**
 * Collects data from a [Flow] within the scope of an [Activity].
 *
 * Safely observes the [Flow] in the specified lifecycle [state], defaulting to [Lifecycle.State.STARTED].
 *
 * @param flow The [Flow] to observe.
 * @param lifecycleOwner The [LifecycleOwner] managing the coroutine scope. Defaults to the activity itself.
 * @param state The [Lifecycle.State] to collect in. Defaults to [Lifecycle.State.STARTED].
 * @param block The lambda to process each emitted value.
 */
fun <T> ComponentActivity.observeData(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner = this,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    // This has the same start and stop rules as the Fragment version, tied to the activity's
    // lifecycle by default.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            block(it)
        }
    }
}

/**
 * Collects data from a [Flow] within the scope of a [ViewModel].
 *
 * Automatically collects in the [ViewModel]'s lifecycle scope. Suitable for observing model-side logic or state.
 *
 * @param flow The [Flow] to observe.
 * @param block The lambda to process each emitted value.
 */
fun <T> ViewModel.observeData(
    flow: Flow<T>,
    block: (T) -> Unit
) = viewModelScope.launch {
    // Collection has no lifecycle gating. It runs until viewModelScope is cancelled when the
    // ViewModel is cleared.
    flow.collect {
        block(it)
    }
}

/**
 * Collects data from a [Flow] within a [LifecycleOwner]'s scope.
 *
 * This function is a generic utility for observing data inside *any* [LifecycleOwner],
 * such as an Activity or a [Fragment].
 *
 * It safely collects the [Flow] within the specified [Lifecycle.State] using
 * [lifecycleScope] and [repeatOnLifecycle].
 *
 * Example usage:
 * ```
 * yourLifecycleOwner.observeData(someFlow) { value ->
 *     // handle new value
 * }
 * ```
 *
 * @param flow The [Flow] to collect.
 * @param state The [Lifecycle.State] to start collecting in. Defaults to [Lifecycle.State.STARTED].
 * @param block A lambda called with each new value emitted by the flow.
 */
fun <T> LifecycleOwner.observeData(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit
) = lifecycleScope.launch {
    // This uses the owner's own lifecycle. The returned Job can be cancelled to stop collecting
    // early.
    repeatOnLifecycle(state) {
        flow.collect { block(it) }
    }
}
