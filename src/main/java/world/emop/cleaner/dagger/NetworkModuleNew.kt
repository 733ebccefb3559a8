/*
 * Builds the networking graph as singletons: a Moshi with custom adapters, a connectivity check,
 * an OkHttp client that sends requests through AuthInterceptor, and a Retrofit instance from which
 * UserApi, FinanceApi and OrderApi are created. Moshi feeds ApiConverterFactory, while
 * NetworkStatus and FailureConverter feed CallForResultAdapterFactory. The client and Retrofit
 * exist only under @Named("legacy"), so every consumer must use that qualifier.
 */
package world.emop.cleaner.dagger

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import world.emop.cleaner.common.network.ApiConverterFactory
import world.emop.cleaner.common.network.FailureConverter
import world.emop.cleaner.common.network.NetworkStatus
import world.emop.cleaner.common.network.retrofit.CallForResultAdapterFactory
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.finance.FinanceApi
import world.emop.cleaner.net.AuthInterceptor
import world.emop.cleaner.network.ApiBaseUrl
import world.emop.cleaner.network.api.OrderApi
import world.emop.cleaner.network.moshi.CurrencyJsonAdapter
import world.emop.cleaner.network.moshi.InstantJsonAdapter
import world.emop.cleaner.network.moshi.MoneyJsonAdapter
import world.emop.cleaner.screens.userstatus.UserApi

@DisableInstallInCheck
@Module
object NetworkModuleNew {

    /**
     * Moshi consults adapters added here before its built-in ones.
     */
    @Provides
    @Singleton
    // @JvmStatic makes the provides methods of this object static for Dagger.
    @JvmStatic
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(InstantJsonAdapter)
        .add(CurrencyJsonAdapter)
        .add(MoneyJsonAdapter())
        .build()

    @Provides
    @Singleton
    @JvmStatic
    fun provideNetworkStatus(app: Application): NetworkStatus = object : NetworkStatus {
        // Checked on each call rather than cached; with no active network the result is false.
        override fun isConnected(): Boolean {
            val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isNetworkAvailable = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false

            return isNetworkAvailable
        }
    }

    /**
     * Binds the interface to FailureConverterImpl, which Dagger must construct itself.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideFailureConverter(converter: FailureConverter.FailureConverterImpl): FailureConverter = converter

    // Legacy

    @Provides
    @Named("legacy")
    @Singleton
    @JvmStatic
    fun provideHttpClient(authHolder: AuthHolder): OkHttpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .addInterceptor(AuthInterceptor(authHolder))
        .build()

    /**
     * The client above does not follow redirects, so 3xx responses are returned to the call
     * adapter as they are.
     */
    @Provides
    @Named("legacy")
    @Singleton
    @JvmStatic
    fun provideRetrofit(
        moshi: Moshi,
        @Named("legacy") httpClient: OkHttpClient,
        @ApiBaseUrl baseUrl: String,
        networkStatus: NetworkStatus,
        failureConverter: FailureConverter
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(
                ApiConverterFactory(moshi)
            )
            .addCallAdapterFactory(
                CallForResultAdapterFactory.create(
                    networkStatus,
                    failureConverter
                )
            )
            .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideUserApi(@Named("legacy") retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    /**
     * The reified create() extension takes the interface from the return type, the same as the
     * explicit class form above.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideFinanceApi(@Named("legacy") retrofit: Retrofit): FinanceApi = retrofit.create()

    @Provides
    @Singleton
    @JvmStatic
    fun provideOrderApi(@Named("legacy") retrofit: Retrofit): OrderApi = retrofit.create()
}
