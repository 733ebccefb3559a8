/*
 * Dagger module that wires the HTTP stack: one Gson, the interceptors, two OkHttp clients and
 * three Retrofit instances, told apart by the string qualifiers in the companion object. The
 * generic client has only logging and backs the EMOP and EXMO Retrofits, so their calls carry no
 * token. The EMOPAUTH client adds the auth, logging and cache interceptors and backs the EMOPAUTH
 * Retrofit. All Retrofits convert bodies with the same Gson.
 */
package world.emop.cleaner.net

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import world.emop.cleaner.backendUrl
import world.emop.cleaner.core.auth.AuthHolder

@Module
@DisableInstallInCheck
class NetModule {
    companion object {
        /**
         * A provider and its consumer must name the same constant, or Dagger cannot bind them.
         */
        const val GENERIC = "generic"
        const val EXMO = "exmo"
        const val EMOP = "emop"
        const val EMOPAUTH = "emopauth"
    }

    @Provides
    internal fun providesGson(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
    }

    @Provides
    internal fun providesLogInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // Level NONE makes this interceptor a pass-through, so nothing is logged through it.
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Provides
    internal fun providesAuthInterceptor(authHolder: AuthHolder): AuthInterceptor {
        return AuthInterceptor(authHolder)
    }

    @Provides
    internal fun providesCacheInterceptor(): CacheInterceptor {
        return CacheInterceptor()
    }

    @Provides
    @Named(GENERIC)
    internal fun providesHttpClient(logInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .followRedirects(false)
            .addInterceptor(logInterceptor)
        return httpClient.build()
    }

    @Provides
    @Named(EMOPAUTH)
    internal fun providesEmopAuthHttpClient(
        logInterceptor: HttpLoggingInterceptor,
        authInterceptor: AuthInterceptor,
        cacheInterceptor: CacheInterceptor
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .followRedirects(false)
            .addNetworkInterceptor(authInterceptor)
            .addNetworkInterceptor(logInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
        return httpClient.build()
    }

    @Provides
    @Named(EMOP)
    internal fun providesEmopRetrofit(@Named(GENERIC) client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://backend.example:8083/app/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Named(EMOPAUTH)
    internal fun providesEmopAuthRetrofit(@Named(EMOPAUTH) client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://backend.example:8083/app/"))
            .client(client)
            // Callbacks on the main thread, as Retrofit gives them on Android, also where it does
            // not detect Android (Robolectric): the presenters update views from them.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Named(EXMO)
    internal fun providesExmoRetrofit(@Named(GENERIC) client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://api.nexmo.com/verify/"))
            .client(client)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
