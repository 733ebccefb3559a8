/*
 * Marks a service function whose response ApiConverterFactory checks for an error envelope.
 */
package world.emop.cleaner.common.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiResponse
