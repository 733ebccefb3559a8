package world.emop.cleaner.network

import javax.inject.Qualifier

/**
 * Qualifier to be append Dispatcher to DI and can be used later to provide specific dispatcher type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnconfinedDispatcher
