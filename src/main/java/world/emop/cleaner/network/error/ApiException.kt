/*
 * Sealed IOException hierarchy for API failures, whose private constructors restrict subclasses to
 * the three nested ones.
 */
package world.emop.cleaner.network.error

import java.io.IOException

sealed class ApiException : IOException {
    private constructor(message: String) : super(message)
    private constructor(cause: Throwable) : super(cause)

    /**
     * [ServerError] Exception when HTTP call is valid but backend have an error.
     *
     * @property httpCode The HTTP status code of the response.
     */
    @Suppress("data", "CanSealedSubClassBeObject")
    class ServerError(
        message: String,
        val httpCode: Int = 0,
        val apiError: ApiError? = null,
    ) : ApiException(message) {
        // For example, an apiError with code "E1" and message "Bad" gives "[E1] Bad"; with no
        // apiError, httpCode 500 and message "Server Error", it gives "[500] Server Error".
        override fun toString(): String {
            return "[${apiError?.code ?: httpCode}] ${apiError?.message ?: message}"
        }
    }

    @Suppress("data", "CanSealedSubClassBeObject")
    class UnexpectedException(cause: Throwable) : ApiException(cause)

    @Suppress("data", "CanSealedSubClassBeObject")
    class NetworkConnection(cause: Throwable) : ApiException(cause)
}

/**
 * Runs action only for a ServerError that carries an apiError; empty errorCodes match any code.
 * The receiver is returned so calls can be chained.
 */
fun <T> Result<T>.onApiError(vararg errorCodes: String, action: (ApiError) -> Unit): Result<T> =
    onFailure { t ->
        val apiError = (t as? ApiException.ServerError)?.apiError ?: return@onFailure
        if (errorCodes.isNotEmpty() && apiError.code !in errorCodes) return@onFailure
        action(apiError)
    }
