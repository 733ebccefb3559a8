/*
 * Maps an unsuccessful Retrofit response to a Failure: status 401 becomes UnauthorizedException,
 * and any other code becomes a ServerError carrying the HTTP status message.
 */
package world.emop.cleaner.common.network

import com.squareup.moshi.Moshi
import retrofit2.Response
import world.emop.cleaner.common.Failure
import javax.inject.Inject
import javax.inject.Singleton

interface FailureConverter {

    fun convert(response: Response<*>): Failure

    @Singleton
    class FailureConverterImpl @Inject constructor(
        private val moshi: Moshi
    ) : FailureConverter {

        override fun convert(response: Response<*>): Failure {
            // Only the status code is inspected; the body is not read.
            return when (response.code()) {
                401 -> Failure.UnauthorizedException
                else -> Failure.ServerError(response.message())
            }
        }
    }
}
