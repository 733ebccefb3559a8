/*
 * Repeatable runtime annotation that names an ApiErrorParser for the listed HTTP codes; empty
 * codes cover any failed response.
 */
package world.emop.cleaner.network.error

import kotlin.reflect.KClass

@Repeatable
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ApiErrorConfig(
    val codes: IntArray = [],
    val parser: KClass<out ApiErrorParser>,
)
