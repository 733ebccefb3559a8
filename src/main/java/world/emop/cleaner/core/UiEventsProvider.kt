/*
 * Single shared queue of UI events: post enqueues without suspending, and uiEvents hands each
 * event to one collector.
 */
package world.emop.cleaner.core

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Used for displaying common UI effects such as SnackBar.
 */
@Singleton
class UiEventsProvider @Inject constructor() {

    /**
     * Capacity Int.MAX_VALUE makes the buffer unlimited, so events wait until collected.
     */
    private val _uiEvents: Channel<UiEvent> = Channel(Int.MAX_VALUE)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    fun post(event: UiEvent) {
        _uiEvents.trySend(event)
    }
}
