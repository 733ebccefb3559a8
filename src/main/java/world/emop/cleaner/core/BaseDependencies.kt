package world.emop.cleaner.core

import javax.inject.Inject

/**
 * Provides common dependencies used by [BaseViewModel].
 */
class BaseDependencies @Inject constructor(
    val uiEventsProvider: UiEventsProvider
)
