/*
 * Marker type for one-off events posted through UiEventsProvider.
 */
package world.emop.cleaner.core

interface UiEvent
