package world.emop.cleaner.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: a GET answer that names no caching of its own may be reused for a minute.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (request.method != "GET" || response.header("Cache-Control") != null) {
            return response
        }
        return response.newBuilder()
            .header("Cache-Control", "public, max-age=60")
            .build()
    }
}
