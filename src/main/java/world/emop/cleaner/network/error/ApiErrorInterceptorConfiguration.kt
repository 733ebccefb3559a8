/*
 * Configuration that maps every failure to ApiException subtypes: transport errors become
 * NetworkConnection, other errors become UnexpectedException, and parsed errors become ServerError
 * carrying the response's status message and code. The default parser list is always
 * DefaultApiErrorParser, whatever the HTTP code.
 */
package world.emop.cleaner.network.error

import kotlin.reflect.KClass

import okhttp3.Response

internal class ApiErrorInterceptorConfiguration : ApiErrorInterceptor.Configuration {
    private val defaultProviders = listOf(DefaultApiErrorParser::class)
    override fun getDefaultApiErrorParsers(httpCode: Int): List<KClass<DefaultApiErrorParser>> {
        return defaultProviders
    }

    /**
     * Recognising ApiException here is what makes the interceptor rethrow its own exceptions
     * unwrapped.
     */
    override fun isApiException(error: Throwable): Boolean {
        return error is ApiException
    }

    override fun createNetworkException(cause: Throwable): ApiException.NetworkConnection {
        return ApiException.NetworkConnection(cause)
    }

    override fun createUnexpectedException(cause: Throwable): ApiException.UnexpectedException {
        return ApiException.UnexpectedException(cause)
    }

    override fun createServerErrorException(response: Response, apiError: ApiError): ApiException.ServerError {
        return ApiException.ServerError(response.message, response.code, apiError)
    }
}
