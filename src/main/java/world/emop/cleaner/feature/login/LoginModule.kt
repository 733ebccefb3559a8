package world.emop.cleaner.feature.login

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import world.emop.cleaner.feature.login.network.LoginApi

@Module
class LoginModule {

    /**
     * Retrofit creates the LoginApi implementation from the interface's annotations.
     */
    @Provides
    internal fun providesLoginApi(retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

}
