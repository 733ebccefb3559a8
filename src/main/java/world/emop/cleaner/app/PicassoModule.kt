/*
 * Provides the app-wide Picasso instance. It downloads through the OkHttp client qualified as
 * NetModule.EMOPAUTH and registers itself as Picasso's global singleton.
 */
package world.emop.cleaner.app

import android.app.Application

import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import world.emop.cleaner.net.NetModule

@Module
@DisableInstallInCheck
class PicassoModule {
    @Singleton
    @Provides
    fun providesPicasso(
        app: Application,
        @Named(NetModule.EMOPAUTH) client: OkHttpClient
    ): Picasso {
        val cache = LruCache(app).apply { clear() }
        // Picasso.setSingletonInstance throws if a singleton already exists. This provider must
        // therefore run before any Picasso.get call, and the Singleton scope keeps it to one run
        // per component.
        return Picasso.Builder(app)
            .indicatorsEnabled(false)
            .memoryCache(cache)
            .downloader(OkHttp3Downloader(client))
            .build().also { picasso ->
                Picasso.setSingletonInstance(picasso)
            }
    }
}
