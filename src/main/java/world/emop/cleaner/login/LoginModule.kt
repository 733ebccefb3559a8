/*
 * Declares Dagger bindings for the login screen: two Retrofit services, chosen by name, and the
 * LoginPresenter that uses them together with shared app objects.
 */
package world.emop.cleaner.login

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Named

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit

import world.emop.cleaner.app.ActivityScope
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.fcm.FcmProvider
import world.emop.cleaner.login.model.remote.ExmoApi
import world.emop.cleaner.login.model.remote.LoginApi
import world.emop.cleaner.login.presenter.LoginPresenter
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.NetModule
import world.emop.cleaner.profile.model.remote.ProfileApi

/**
 * DisableInstallInCheck lets this Dagger module have no Hilt InstallIn, so it is included through
 * a component that lists it.
 */
@Module
@DisableInstallInCheck
class LoginModule {

    /**
     * ActivityScope gives one instance per activity component, so the presenter and the APIs share
     * the same service objects.
     */
    @ActivityScope
    @Provides
    internal fun providesLoginApi(@Named(NetModule.EMOP) retrofit: Retrofit): LoginApi =
        retrofit.create(LoginApi::class.java)


    /**
     * A separate Retrofit, chosen by the EXMO name, backs this API.
     */
    @ActivityScope
    @Provides
    internal fun providesExmoApi(@Named(NetModule.EXMO) retrofit: Retrofit): ExmoApi =
        retrofit.create(ExmoApi::class.java)


    @ActivityScope
    @Provides
    internal fun providesLoginPresenter(
        loginApi: LoginApi,
        exmoApi: ExmoApi,
        profileApi: ProfileApi,
        userStorage: UserStorage,
        authHolder: AuthHolder,
        navigator: Navigator,
        bus: EventBus,
        fcm: FcmProvider
    ): LoginPresenter =
        LoginPresenter(
            exmoApi,
            loginApi,
            profileApi,
            userStorage,
            authHolder,
            navigator,
            bus,
            fcm
        )

}
