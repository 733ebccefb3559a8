package world.emop.cleaner.network.error

import java.io.IOException

import okhttp3.Response

/**
 * The default configuration creates implementations reflectively, so each must be an object or
 * have a no-argument constructor.
 */
interface ApiErrorParser {
    /**
     * Parses [response] and will be called by [ApiErrorInterceptor] if [ApiErrorParser] class
     * was specified using [ApiErrorConfig] annotation for requested service's API.
     *
     * @return [ApiError] if success or null if no [ApiError] based on provided response.
     *
     * @throws Throwable to indicate unexpected error while parsing.
     */
    @Throws(IOException::class)
    fun parseApiError(response: Response): ApiError?
}
