/*
 * Plugs CallForResult into Retrofit, so a service method declared to return CallForResult<T> is
 * wrapped automatically. Retrofit asks get about each return type. Only a parameterized
 * CallForResult gets an adapter, and any other type gets null, so Retrofit tries its other
 * factories.
 */
package world.emop.cleaner.common.network.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

import world.emop.cleaner.common.network.FailureConverter
import world.emop.cleaner.common.network.NetworkStatus

class CallForResultAdapterFactory private constructor(private val networkStatus: NetworkStatus,
                                                      private val failureConverter: FailureConverter
): CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(networkStatus: NetworkStatus, failureConverter: FailureConverter): CallForResultAdapterFactory {
            return CallForResultAdapterFactory(networkStatus, failureConverter)
        }
    }


    /**
     * For example, CallForResult<User> gives responseType User, so Retrofit's converters parse the
     * body as User.
     */
    override fun get(returnType: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit?): CallAdapter<*, *>? {
        try {
            // A plain Class or a null type fails this cast, and the catch turns that into a null
            // result.
            val type = returnType as ParameterizedType
            if (type.rawType == CallForResult::class.java) {
                return object : CallAdapter<Any, CallForResult<Any>> {
                    override fun responseType(): Type {
                        return type.actualTypeArguments[0]
                    }

                    override fun adapt(call: Call<Any>): CallForResult<Any> {
                        return CallForResult(networkStatus, failureConverter, call)
                    }

                }
            }
        } catch (t: Throwable) {
            // not a parameterized return type
        }
        return null
    }

}
