/*
 * Builds the chain from interceptor list to OkHttpClient to Retrofit, with the Json instance
 * feeding the converter. The client, the Json and the Retrofit are singletons. The unscoped
 * interceptor providers build new objects for each place they are injected.
 */
package world.emop.cleaner.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import world.emop.cleaner.network.error.ApiErrorInterceptor
import world.emop.cleaner.network.error.ApiErrorInterceptorConfiguration

/**
 * The unqualified Retrofit of the new APIs: kotlinx.serialization on the @ApiBaseUrl service,
 * with server errors turned into ApiException by ApiErrorInterceptor.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModuleNew {

    @Provides
    fun provideApiErrorInterceptor(): ApiErrorInterceptor = ApiErrorInterceptor(ApiErrorInterceptorConfiguration())

    /**
     * OkHttp runs application interceptors in the order they are added, so an entry put after the
     * error interceptor runs after it.
     */
    @Provides
    fun provideInterceptors(apiErrorInterceptor: ApiErrorInterceptor): List<@JvmSuppressWildcards Interceptor> =
        listOf(apiErrorInterceptor)

    /**
     * With redirects off, a 3xx answer reaches the interceptors and the caller as is and is not
     * followed.
     */
    @Provides
    @Singleton
    fun provideHttpClient(interceptors: List<@JvmSuppressWildcards Interceptor>): OkHttpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .build()

    /**
     * ignoreUnknownKeys lets bodies carry fields the model classes lack without failing decoding.
     */
    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    @Provides
    @Singleton
    fun provideRetrofit(httpClient: OkHttpClient, @ApiBaseUrl baseUrl: String, json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
}
