/*
 * Supplies the FinanceApi to the graph. get takes the Retrofit instance from retrofitProvider and
 * hands it to NetworkModuleNew.provideFinanceApi, which turns it into the API object, and a null
 * result is rejected.
 */
package world.emop.cleaner.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.finance.FinanceApi;

public final class NetworkModuleNew_ProvideFinanceApiFactory implements Factory<FinanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModuleNew_ProvideFinanceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinanceApi get() {
    // The Retrofit provider is resolved only when a FinanceApi is requested, not when create is
    // called.
    return provideFinanceApi(retrofitProvider.get());
  }

  public static NetworkModuleNew_ProvideFinanceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModuleNew_ProvideFinanceApiFactory(retrofitProvider);
  }

  public static FinanceApi provideFinanceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideFinanceApi(retrofit));
  }
}
