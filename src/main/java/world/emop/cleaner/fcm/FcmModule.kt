/*
 * Dagger module that supplies a single FcmProvider per component, with Hilt's InstallIn check
 * disabled for it.
 */
package world.emop.cleaner.fcm

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton

@DisableInstallInCheck
@Module
class FcmModule {
    @Provides
    @Singleton
    fun providesFcmProvider(): FcmProvider {
        return FcmProvider()
    }
}
