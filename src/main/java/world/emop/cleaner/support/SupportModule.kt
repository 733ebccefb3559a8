/*
 * Dagger module for the FAQ support screen. It builds a SupportApi from the Retrofit instance
 * qualified by NetModule.EMOPAUTH, then builds FaqListPresenter from that api, UserStorage and
 * EventBus. Both bindings are activity-scoped, so a component reuses one api and one presenter.
 */
package world.emop.cleaner.support

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import world.emop.cleaner.app.ActivityScope
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.NetModule
import world.emop.cleaner.support.model.remote.SupportApi
import world.emop.cleaner.support.presenter.FaqListPresenter

/**
 * DisableInstallInCheck lets this module have no InstallIn annotation without failing Hilt's
 * build-time check.
 */
@DisableInstallInCheck
@Module
class SupportModule
{
    @ActivityScope
    @Provides
    internal fun providesModuleApi(@Named(NetModule.EMOPAUTH) retrofit: Retrofit): SupportApi
    {
        return retrofit.create(SupportApi::class.java)
    }

    @ActivityScope
    @Provides
    internal fun providesFaqListPresenter(
        api: SupportApi,
        userStorage: UserStorage,
        navigator: Navigator,
        bus: EventBus,
    ): FaqListPresenter
    {
        return FaqListPresenter(api, userStorage, bus)
    }
}
