/*
 * OkHttp interceptor that adds the stored auth token as a User-Token header to each request it
 * sees. The token is read on every call, and with no token the request goes on unchanged.
 */
package world.emop.cleaner.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import world.emop.cleaner.core.auth.AuthHolder

class AuthInterceptor(private val authHolder : AuthHolder) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authHolder.authToken
        val newRequest = if (token != null)
            request.newBuilder().addHeader("User-Token", token).build() else request
        return chain.proceed(newRequest)
    }
}
