/*
 * Decodes a user record with kotlinx.serialization, mapping upper-case JSON keys onto properties,
 * including a nested Document list.
 */
package world.emop.cleaner.feature.login.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import world.emop.cleaner.core.legacy.Document

/**
 * Only ID has no default, so decoding fails without it; any other absent key leaves its property
 * null.
 */
@Serializable
class UserDto(
    @SerialName("ID") val id: Long,
    @SerialName("STATUS") val status: Int? = null,
    @SerialName("COUNTRY") val country: String? = null,
    @SerialName("EMAIL") val email: String? = null,
    @SerialName("ADDRESS") val address: String? = null,
    @SerialName("PHONE") val phone: String? = null,
    @SerialName("NAME") val name: String? = null,
    @SerialName("SURNAME") val surname: String? = null,
    @SerialName("RATE") val rate: Float? = null,
    @SerialName("DOCUMENTS") var documents: List<Document>? = null
)
