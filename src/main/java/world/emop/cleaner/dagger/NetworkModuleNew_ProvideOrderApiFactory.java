/*
 * Dagger factory that builds an OrderApi by passing the Retrofit from its provider to
 * NetworkModuleNew.provideOrderApi. A null result fails the not-null check instead of being
 * injected.
 */
package world.emop.cleaner.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.network.api.OrderApi;

public final class NetworkModuleNew_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModuleNew_ProvideOrderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // Asks the provider for Retrofit on every call, so how often it is shared depends on that
    // provider.
    return provideOrderApi(retrofitProvider.get());
  }

  public static NetworkModuleNew_ProvideOrderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModuleNew_ProvideOrderApiFactory(retrofitProvider);
  }

  public static OrderApi provideOrderApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideOrderApi(retrofit));
  }
}
