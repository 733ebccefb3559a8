/*
 * Dagger module, excluded from Hilt's install check, that builds the profile screens' Retrofit API
 * and their presenters. ProfileApi is created from the Retrofit instance qualified as
 * NetModule.EMOPAUTH. Every presenter receives that API along with UserStorage, EventBus and
 * Navigator. All providers are activity scoped, so within one activity component each presenter
 * and the API are single instances.
 */
package world.emop.cleaner.profile

import android.app.Application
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
import world.emop.cleaner.profile.model.remote.ProfileApi
import world.emop.cleaner.profile.presenter.BankDetailListPresenter
import world.emop.cleaner.profile.presenter.BankDetailsListPresenter
import world.emop.cleaner.profile.presenter.DocumentsListPresenter
import world.emop.cleaner.profile.presenter.MyInfoListPresenter
import world.emop.cleaner.profile.presenter.ProfileDetailPresenter

@Module
@DisableInstallInCheck
class ProfileModule {

    @Provides
    @ActivityScope
    internal fun providesProfileApi(@Named(NetModule.EMOPAUTH) retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    @Provides
    @ActivityScope
    internal fun providesProfileDetailsPresenter(api: ProfileApi, userStorage: UserStorage, navigator: Navigator, bus: EventBus): ProfileDetailPresenter =
        ProfileDetailPresenter(api, userStorage, bus, navigator)

    @Provides
    @ActivityScope
    internal fun providesMyInfoListPresenter(api: ProfileApi, userStorage: UserStorage, navigator: Navigator, bus: EventBus): MyInfoListPresenter =
        MyInfoListPresenter(api, userStorage, bus, navigator)

    @Provides
    @ActivityScope
    internal fun providesBankDetailsListPresenter(api: ProfileApi, userStorage: UserStorage, navigator: Navigator, bus: EventBus): BankDetailsListPresenter =
        BankDetailsListPresenter(api, userStorage, bus, navigator)

    @Provides
    @ActivityScope
    internal fun providesDocumentsListPresenter(api: ProfileApi, userStorage: UserStorage, navigator: Navigator, bus: EventBus, app: Application): DocumentsListPresenter =
        DocumentsListPresenter(api, userStorage, bus, navigator, app)

    @Provides
    @ActivityScope
    internal fun providesBankDetailListPresenter(api: ProfileApi, userStorage: UserStorage, navigator: Navigator, bus: EventBus): BankDetailListPresenter =
        BankDetailListPresenter(api, userStorage, bus, navigator)
}
