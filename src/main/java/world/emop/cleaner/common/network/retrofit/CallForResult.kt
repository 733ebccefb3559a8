/*
 * Wraps a Retrofit call so callers get a ResultLegacy instead of a raw response or a thrown
 * exception, either by blocking or by suspending a coroutine. Both paths check NetworkStatus first
 * and return a NetworkConnection error without starting the call when offline. Non-2xx responses
 * go through FailureConverter, and IOExceptions become NetworkConnection.
 */
package world.emop.cleaner.common.network.retrofit

import java.io.IOException

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.network.ApiResponseException
import world.emop.cleaner.common.network.FailureConverter
import world.emop.cleaner.common.network.NetworkStatus

class CallForResult<R: Any>(
    private val networkStatus: NetworkStatus,
    private val failureConverter: FailureConverter,
    private val call: Call<R>
) {

    /**
     * Runs the call on the calling thread and returns every outcome, including any Throwable, as a
     * ResultLegacy.
     */
    fun executeBlocking(): ResultLegacy<R> {
        if (!networkStatus.isConnected()) {
            return ResultLegacy.Error(Failure.NetworkConnection)
        }
        return try {
            val response = call.execute()
            // isSuccessful covers codes 200 to 299, so a 404 or 500 goes to the FailureConverter
            // branch.
            if (response.isSuccessful) {
                // 204 has no body, Unit stands in for it
                if (response.code() == 204) {
                    ResultLegacy.Success(Unit as R)
                } else {
                    ResultLegacy.Success(response.body() as R)
                }
            } else {
                ResultLegacy.Error(failureConverter.convert(response))
            }
        } catch (t: Throwable) {
            // This catch also covers exceptions from the converter, which are wrapped as
            // UnexpectedException.
            val failure = when (t) {
                is IOException -> Failure.NetworkConnection
                else -> Failure.UnexpectedException(t)
            }
            ResultLegacy.Error(failure)
        }
    }

    suspend fun execute(): ResultLegacy<R> {

        return suspendCancellableCoroutine { continuation ->

            // notify no internet
            if (!networkStatus.isConnected()) {
                continuation.resume(ResultLegacy.Error(Failure.NetworkConnection))
                // Returning here skips enqueue, so the continuation is resumed exactly once.
                return@suspendCancellableCoroutine
            }

            // cancel call when client cancels
            continuation.invokeOnCancellation {
                call.cancel()
            }

            // call enqueue
            call.enqueue(object : Callback<R> {

                override fun onFailure(call: Call<R>, t: Throwable) {
                    // Unlike executeBlocking, this maps ApiResponseException to ServerError with
                    // its message and code.
                    val failure = when (t) {
                        is IOException -> Failure.NetworkConnection
                        is ApiResponseException -> Failure.ServerError(t.message, t.code)
                        else -> Failure.UnexpectedException(t)
                    }
                    val result = ResultLegacy.Error(failure)
                    continuation.resume(result)
                }

                override fun onResponse(call: Call<R>, response: Response<R>) {
                    val result: ResultLegacy<R> = if (response.isSuccessful) {
                        // 204 has no body, Unit stands in for it
                        if (response.code() == 204) {
                            ResultLegacy.Success(Unit as R)
                        } else {
                            ResultLegacy.Success(response.body() as R)
                        }
                    } else {
                        ResultLegacy.Error(failureConverter.convert(response))
                    }
                    continuation.resume(result)
                }
            })
        }
    }
}
