/*
 * Supplies an OkHttpClient built from the AuthHolder binding through
 * NetworkModuleNew.provideHttpClient, and rejects a null result. Its output type matches the
 * Provider<OkHttpClient> input that the Retrofit factory in this package takes.
 */
package world.emop.cleaner.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import world.emop.cleaner.core.auth.AuthHolder;

public final class NetworkModuleNew_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthHolder> authHolderProvider;

  private NetworkModuleNew_ProvideHttpClientFactory(
      Provider<AuthHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(authHolderProvider.get());
  }

  public static NetworkModuleNew_ProvideHttpClientFactory create(
      Provider<AuthHolder> authHolderProvider) {
    return new NetworkModuleNew_ProvideHttpClientFactory(authHolderProvider);
  }

  /**
   * Lets a caller build the client straight from an AuthHolder without any provider, with the same
   * non-null check.
   */
  public static OkHttpClient provideHttpClient(AuthHolder authHolder) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideHttpClient(authHolder));
  }
}
