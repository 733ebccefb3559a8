package world.emop.cleaner.network.error

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import okhttp3.Response
import world.emop.cleaner.network.extensions.peekBody

/**
 * Reads the backend envelope without consuming the body: SUCCESS=false gives an ApiError with
 * ERRORCODE as text and ERRORTEXT; any other body gives null.
 */
class DefaultApiErrorParser : ApiErrorParser {
    override fun parseApiError(response: Response): ApiError? {
        val text = response.peekBody()?.string() ?: return null
        val envelope = runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return null
        val success = (envelope["SUCCESS"] as? JsonPrimitive)?.booleanOrNull ?: return null
        if (success) return null
        return Error(
            code = (envelope["ERRORCODE"] as? JsonPrimitive)?.contentOrNull,
            message = (envelope["ERRORTEXT"] as? JsonPrimitive)?.contentOrNull,
        )
    }

    data class Error(override val code: String?, override val message: String?) : ApiError
}
