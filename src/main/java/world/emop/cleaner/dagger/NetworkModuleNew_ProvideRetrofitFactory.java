/*
 * Builds the Retrofit instance from five graph inputs: Moshi, OkHttpClient, a base URL String,
 * NetworkStatus and FailureConverter. get resolves all five providers and passes them to
 * NetworkModuleNew.provideRetrofit, then rejects a null result. The factory holds only providers,
 * so none of the inputs is built until get runs.
 */
package world.emop.cleaner.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import world.emop.cleaner.common.network.FailureConverter;
import world.emop.cleaner.common.network.NetworkStatus;

public final class NetworkModuleNew_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * The plain String provider supplies the base URL, and its value goes unchanged into
   * provideRetrofit's baseUrl parameter.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * This is the FailureConverter interface type, so the FailureConverter factory's output fits
   * here.
   */
  private final Provider<FailureConverter> failureConverterProvider;

  private NetworkModuleNew_ProvideRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FailureConverter> failureConverterProvider) {
    this.moshiProvider = moshiProvider;
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.failureConverterProvider = failureConverterProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: moshi, http client, base URL, network status, then
    // failure converter. If any provider throws, the later ones and provideRetrofit do not run.
    // Each call asks every provider again.
    return provideRetrofit(moshiProvider.get(), httpClientProvider.get(), baseUrlProvider.get(), networkStatusProvider.get(), failureConverterProvider.get());
  }

  public static NetworkModuleNew_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FailureConverter> failureConverterProvider) {
    return new NetworkModuleNew_ProvideRetrofitFactory(moshiProvider, httpClientProvider, baseUrlProvider, networkStatusProvider, failureConverterProvider);
  }

  /**
   * Lets code build the Retrofit from ready-made values without providers, and the same non-null
   * check applies.
   */
  public static Retrofit provideRetrofit(Moshi moshi, OkHttpClient httpClient, String baseUrl,
      NetworkStatus networkStatus, FailureConverter failureConverter) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideRetrofit(moshi, httpClient, baseUrl, networkStatus, failureConverter));
  }
}
