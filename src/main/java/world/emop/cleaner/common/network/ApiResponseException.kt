/*
 * Thrown with a failed envelope's ERRORCODE and ERRORTEXT, either possibly null.
 */
package world.emop.cleaner.common.network

class ApiResponseException(
    val code: Int?,
    message: String?
) : Exception(message)
