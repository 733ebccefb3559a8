/*
 * Shape of the error envelope: SUCCESS is required, while ERRORCODE and ERRORTEXT default to null
 * when absent.
 */
package world.emop.cleaner.common.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiResponseJson(
    @Json(name = "SUCCESS") val success: Boolean,
    @Json(name = "ERRORCODE") val errorCode: Int? = null,
    @Json(name = "ERRORTEXT") val errorText: String? = null
) {
    val isError get() = !success
}
