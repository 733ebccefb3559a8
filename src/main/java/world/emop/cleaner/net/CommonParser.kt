/*
 * Retrofit callback that routes a reply to one of two optional handlers. Transport failures and
 * empty bodies reach err with code -1. Replies whose success flag is false pass on their own code
 * and text. All other replies reach data. A null handler silently drops its outcome.
 */
package world.emop.cleaner.net

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonParser<T : CommonAnswer>(
    val err: ((errCode : Int?, errText: String) -> Unit)? = null,
    val data: ((answer: T) -> Unit)? = null
) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        err?.invoke(-1, "Network Error")
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val answer = response.body()
        if (answer == null) {
            err?.invoke(-1, "Network error")
        } else if (!answer.success) {
            err?.invoke(answer.errorCode, answer.errorText ?: "Unknown error")
        } else {
            data?.invoke(answer)
        }
    }
}
