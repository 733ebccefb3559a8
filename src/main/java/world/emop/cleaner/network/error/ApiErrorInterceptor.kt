/*
 * OkHttp interceptor that turns transport failures and error responses into exceptions built by
 * its Configuration. A request goes through the chain, thrown errors are mapped to network or
 * unexpected exceptions, and redirects pass untouched. For other responses, parsers are chosen
 * from the ApiErrorConfig annotations on the Retrofit method, followed by the configured defaults.
 * The first parser that yields an ApiError causes a server-error exception, and otherwise the
 * response is returned unchanged. Annotation lookups are cached per Method in a map that all
 * instances share.
 */
package world.emop.cleaner.network.error

import java.io.IOException
import java.lang.reflect.Method
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap

import javax.net.ssl.SSLException

import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

class ApiErrorInterceptor(
    private val config: Configuration,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!config.canHandleRequest(request)) {
            return chain.proceed(request)
        }

        val response = try {
            chain.proceed(request)
        } catch (t: Throwable) {
            when {
                // Exceptions that are already API exceptions are rethrown as they are, so they are
                // not wrapped a second time.
                config.isApiException(t) -> throw t
                // An error whose message is exactly "Canceled" is rethrown unmapped, so it is not
                // reported as a network or unexpected error.
                t.message == "Canceled" -> throw t
                t is SSLException
                    || t is ConnectException
                    || t is SocketException
                    || t is SocketTimeoutException
                    || t is UnknownHostException -> {
                    throw config.createNetworkException(t)
                }

                else -> {
                    throw config.createUnexpectedException(t)
                }
            }
        }
        // Redirects are returned before parsing, so no parser ever reads a 3xx response.
        if (response.isRedirect) {
            return response
        }

        // A parser failure is mapped like a transport failure: IOExceptions become network errors
        // and anything else becomes unexpected.
        runCatching { parseApiError(response) }
            .onFailure { e ->
                throw when {
                    config.isApiException(e) -> e
                    e is IOException -> config.createNetworkException(e)
                    else -> config.createUnexpectedException(e)
                }
            }
            .onSuccess { apiError ->
                if (apiError != null) {
                    throw config.createServerErrorException(response, apiError)
                }
            }

        return response
    }

    @Throws(IOException::class)
    private fun parseApiError(response: Response): ApiError? {
        // The sequence is lazy, so parsers run in order and stop at the first non-null ApiError;
        // for example, a custom parser that returns null lets the default parsers try next.
        return getApiErrorParsers(response)
            .asSequence()
            .mapNotNull { parserClass -> config.provideApiErrorParser(parserClass).parseApiError(response) }
            .firstOrNull()
    }

    private fun getApiErrorParsers(response: Response): List<KClass<out ApiErrorParser>> {
        val annotations = getErrorInfoAnnotations(response.request)

        // get annotation that has matching code
        val matchingCodeAnnotation = annotations.firstOrNull { info ->
            info.codes.contains(response.code)
        }

        // if not found get annotation that has no code set and response is failed
        val defaultAnnotation = matchingCodeAnnotation ?: annotations.firstOrNull { info ->
            !response.isSuccessful && info.codes.isEmpty()
        }

        val customParsers = defaultAnnotation?.let { listOf(it.parser) } ?: emptyList()
        return customParsers + config.getDefaultApiErrorParsers(response.code)
    }

    private fun getErrorInfoAnnotations(request: Request): Array<ApiErrorConfig> {
        // Requests that carry no Retrofit Invocation tag have no method to inspect and get no
        // annotations.
        val method = request.tag(Invocation::class.java)?.method() ?: return emptyAnnotationsArray
        return annotationsCache.getOrPut(method) {
            // A method without ApiErrorConfig annotations caches the shared empty array, so later
            // calls skip the reflection.
            method.annotations.filterIsInstance<ApiErrorConfig>()
                .toTypedArray()
                .plus(emptyList())
                .takeIf { it.isNotEmpty() }
                ?: emptyAnnotationsArray
        }
    }

    private companion object {
        private val annotationsCache = ConcurrentHashMap<Method, Array<ApiErrorConfig>>()
        private val emptyAnnotationsArray = emptyArray<ApiErrorConfig>()
    }

    interface Configuration {
        /**
         * By default every request is handled.
         */
        fun canHandleRequest(request: Request): Boolean = true
        /**
         * Object declarations are reused; any other parser class gets a new instance on each call
         * through createInstance, which needs a constructor whose parameters are all optional.
         */
        fun provideApiErrorParser(cls: KClass<out ApiErrorParser>): ApiErrorParser =
            cls.objectInstance ?: cls.createInstance()

        fun getDefaultApiErrorParsers(httpCode: Int): List<KClass<out ApiErrorParser>>

        fun isApiException(error: Throwable): Boolean
        fun createNetworkException(cause: Throwable): Throwable
        fun createUnexpectedException(cause: Throwable): Throwable
        fun createServerErrorException(response: Response, apiError: ApiError): Throwable
    }
}
