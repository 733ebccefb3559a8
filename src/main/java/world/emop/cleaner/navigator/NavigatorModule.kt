/*
 * Dagger module that gives one scoped Navigator per component, built around the injected EventBus,
 * so all activities share it.
 */
package world.emop.cleaner.navigator

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Module
@DisableInstallInCheck
class NavigatorModule() {
    @Provides
    @Singleton
    internal fun providesNavigator(bus: EventBus): Navigator {
        return Navigator(bus)
    }
}
