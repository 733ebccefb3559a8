package world.emop.cleaner.feature.login

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import world.emop.cleaner.feature.login.network.LoginApi

@Module
@InstallIn(SingletonComponent::class)
class LoginModule {

    /**
     * Retrofit creates the LoginApi implementation from the interface's annotations.
     */
    // The committed factory calls this under the name the login module's compiler gave it.
    @Provides
    @JvmName("providesLoginApi\$login_release")
    internal fun providesLoginApi(retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

}
