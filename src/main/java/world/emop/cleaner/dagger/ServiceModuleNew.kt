/*
 * Dagger module generating an injector subcomponent so MessagingService can receive members
 * injection.
 */
package world.emop.cleaner.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck
import world.emop.cleaner.fcm.MessagingService

@DisableInstallInCheck
@Module
abstract class ServiceModuleNew {

    @ContributesAndroidInjector
    abstract fun injectMessagingService(): MessagingService
}
