/*
 * Injection qualifier that marks the binding used as the API base URL.
 */
package world.emop.cleaner.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiBaseUrl
