/*
 * Builds an OkHttpClient from a NetworkModuleNew and a list of interceptors: get() pulls the
 * current list from interceptorsProvider, hands it to the module's provideHttpClient, and
 * null-checks the client.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModuleNew_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModuleNew module;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private NetworkModuleNew_ProvideHttpClientFactory(NetworkModuleNew module,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor list is fetched on every get(), so whatever the provider returns at that
    // moment is what the new client is built with.
    return provideHttpClient(module, interceptorsProvider.get());
  }

  public static NetworkModuleNew_ProvideHttpClientFactory create(NetworkModuleNew module,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new NetworkModuleNew_ProvideHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModuleNew instance,
      List<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(interceptors));
  }
}
