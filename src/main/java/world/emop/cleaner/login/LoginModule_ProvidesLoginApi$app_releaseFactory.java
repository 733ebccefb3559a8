/*
 * Supplies LoginApi for Dagger by asking LoginModule to build it from a Retrofit instance. Each
 * get() first resolves retrofitProvider and then calls the module, and keeps neither value.
 * create() only stores the two references, so nothing is built until get() is first called.
 */
package world.emop.cleaner.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.login.model.remote.LoginApi;

public final class LoginModule_ProvidesLoginApi$app_releaseFactory implements Factory<LoginApi> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  private LoginModule_ProvidesLoginApi$app_releaseFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return providesLoginApi$app_release(module, retrofitProvider.get());
  }

  public static LoginModule_ProvidesLoginApi$app_releaseFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvidesLoginApi$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module turns into a NullPointerException here, not at the point where the
   * LoginApi is later used.
   */
  public static LoginApi providesLoginApi$app_release(LoginModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesLoginApi$app_release(retrofit));
  }
}
