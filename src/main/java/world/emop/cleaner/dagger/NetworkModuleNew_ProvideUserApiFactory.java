/*
 * Dagger factory that builds a UserApi by passing the Retrofit from its provider to
 * NetworkModuleNew.provideUserApi. A null result fails the not-null check instead of being
 * injected.
 */
package world.emop.cleaner.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.screens.userstatus.UserApi;

public final class NetworkModuleNew_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModuleNew_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Asks the provider for Retrofit on every call, so how often it is shared depends on that
    // provider.
    return provideUserApi(retrofitProvider.get());
  }

  public static NetworkModuleNew_ProvideUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModuleNew_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserApi provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideUserApi(retrofit));
  }
}
