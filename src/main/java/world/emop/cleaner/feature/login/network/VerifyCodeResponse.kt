/*
 * Decodes a reply pairing a TOKEN string with a USER record; both keys are required.
 */
package world.emop.cleaner.feature.login.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VerifyCodeResponse(
    @SerialName("TOKEN") val token: String,
    @SerialName("USER") var user: UserDto
)
