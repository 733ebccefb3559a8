/*
 * Hilt module supplying app-wide singletons: the API base URL under the ApiBaseUrl qualifier, a
 * Firebase-backed push token provider, the default EventBus and the AuthHolder.
 */
package world.emop.cleaner

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import world.emop.cleaner.core.PushTokenProvider
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.network.ApiBaseUrl

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Singleton
    @Provides
    @ApiBaseUrl
    fun provideApiBaseUrl(): String {
        return backendUrl("https://backend.example:8083/service/")
    }

    @Singleton
    @Provides
    fun providePushTokenProvider(): PushTokenProvider {
        return FirebasePushTokenProvider()
    }

    /**
     * Returns the process-wide default instance, so injected code and direct EventBus.getDefault()
     * callers share one bus.
     */
    @Singleton
    @Provides
    fun providesEventBus(): EventBus = EventBus.getDefault()

    /**
     * Binds the AuthHolder interface to AuthHolderImpl, which Hilt must be able to construct.
     */
    @Singleton
    @Provides
    fun provideAuthHolder(authHolder: AuthHolder.AuthHolderImpl): AuthHolder = authHolder
}
