package world.emop.cleaner.screens.userstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the user profile as read from JSON; ID, STATUS and RATE must be present and non-null,
 * while the five text fields may be missing or null.
 */
@JsonClass(generateAdapter = true)
class UserJson(

    @Json(name = "ID") val id: Long,
    @Json(name = "EMAIL") val email: String?,
    @Json(name = "PHONE") val phone: String?,
    @Json(name = "NAME") val firstName: String?,
    @Json(name = "SURNAME") val lastName: String?,
    @Json(name = "ADDRESS") val address: String?,
    @Json(name = "STATUS") val status: Int,
    @Json(name = "RATE") val rate: Float
)
