/*
 * Turns LoginModule's LoginApi binding into a Dagger Factory that depends only on a Retrofit
 * instance. It resolves that instance on each get() and passes it to the module's
 * providesLoginApi$login_release.
 */
package world.emop.cleaner.feature.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.feature.login.network.LoginApi;

public final class LoginModule_ProvidesLoginApi$login_releaseFactory implements Factory<LoginApi> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  private LoginModule_ProvidesLoginApi$login_releaseFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return providesLoginApi$login_release(module, retrofitProvider.get());
  }

  public static LoginModule_ProvidesLoginApi$login_releaseFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvidesLoginApi$login_releaseFactory(module, retrofitProvider);
  }

  public static LoginApi providesLoginApi$login_release(LoginModule instance, Retrofit retrofit) {
    // The module method receives the Retrofit, and a null result from it triggers a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApi$login_release(retrofit));
  }
}
