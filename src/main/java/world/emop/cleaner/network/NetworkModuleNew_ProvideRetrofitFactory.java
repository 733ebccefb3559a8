/*
 * Builds Retrofit at the end of this package's type chain, where ApiErrorInterceptor feeds the
 * interceptor list, that list feeds OkHttpClient, and the client plus a base URL string and Json
 * feed Retrofit.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModuleNew_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModuleNew module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Json> jsonProvider;

  private NetworkModuleNew_ProvideRetrofitFactory(NetworkModuleNew module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right, so the client is resolved first, then the base
    // URL, then Json; each provider is asked again on every get().
    return provideRetrofit(module, httpClientProvider.get(), baseUrlProvider.get(), jsonProvider.get());
  }

  public static NetworkModuleNew_ProvideRetrofitFactory create(NetworkModuleNew module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider,
      Provider<Json> jsonProvider) {
    return new NetworkModuleNew_ProvideRetrofitFactory(module, httpClientProvider, baseUrlProvider, jsonProvider);
  }

  public static Retrofit provideRetrofit(NetworkModuleNew instance, OkHttpClient httpClient,
      String baseUrl, Json json) {
    // A null from provideRetrofit surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient, baseUrl, json));
  }
}
