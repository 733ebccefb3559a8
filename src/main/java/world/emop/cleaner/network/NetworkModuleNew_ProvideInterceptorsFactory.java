/*
 * Produces a List<Interceptor>, the type the OkHttpClient factory takes: get() first resolves an
 * ApiErrorInterceptor from its provider, then asks NetworkModuleNew.provideInterceptors to
 * assemble the list, rejecting a null list.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.Interceptor;

import world.emop.cleaner.network.error.ApiErrorInterceptor;

public final class NetworkModuleNew_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final NetworkModuleNew module;

  /**
   * Resolved inside each get(), not at construction, so creating this factory does not build the
   * interceptor.
   */
  private final Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;

  private NetworkModuleNew_ProvideInterceptorsFactory(NetworkModuleNew module,
      Provider<ApiErrorInterceptor> apiErrorInterceptorProvider) {
    this.module = module;
    this.apiErrorInterceptorProvider = apiErrorInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    return provideInterceptors(module, apiErrorInterceptorProvider.get());
  }

  public static NetworkModuleNew_ProvideInterceptorsFactory create(NetworkModuleNew module,
      Provider<ApiErrorInterceptor> apiErrorInterceptorProvider) {
    return new NetworkModuleNew_ProvideInterceptorsFactory(module, apiErrorInterceptorProvider);
  }

  /**
   * Static entry point for callers that already hold the interceptor; it skips the provider but
   * applies the same null check as get().
   */
  public static List<Interceptor> provideInterceptors(NetworkModuleNew instance,
      ApiErrorInterceptor apiErrorInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(apiErrorInterceptor));
  }
}
