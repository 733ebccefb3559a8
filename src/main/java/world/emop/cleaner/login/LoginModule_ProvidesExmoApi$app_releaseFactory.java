/*
 * Supplies ExmoApi for Dagger by handing a Retrofit instance to LoginModule. get() pulls a
 * Retrofit from retrofitProvider on every call and keeps no result, so it returns whatever the
 * module builds each time. The static method lets other code build the API straight from a module
 * and a Retrofit, without a factory.
 */
package world.emop.cleaner.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.login.model.remote.ExmoApi;

public final class LoginModule_ProvidesExmoApi$app_releaseFactory implements Factory<ExmoApi> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  private LoginModule_ProvidesExmoApi$app_releaseFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExmoApi get() {
    return providesExmoApi$app_release(module, retrofitProvider.get());
  }

  public static LoginModule_ProvidesExmoApi$app_releaseFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvidesExmoApi$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * ExmoApi never reaches an injection site.
   */
  public static ExmoApi providesExmoApi$app_release(LoginModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesExmoApi$app_release(retrofit));
  }
}
