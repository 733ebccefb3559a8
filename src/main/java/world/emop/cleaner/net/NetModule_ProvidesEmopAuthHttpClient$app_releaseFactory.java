/*
 * Supplies the authenticated OkHttpClient by passing NetModule three interceptors: logging, auth
 * and cache. It differs from the plain client factory, which receives only the logging
 * interceptor. get() resolves the three providers in the order log, auth, cache and passes them to
 * the module in that order. Which of them take part in requests, and in what order, is decided
 * inside NetModule.
 */
package world.emop.cleaner.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvidesEmopAuthHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  /**
   * Its AuthInterceptor comes from the AuthHolder-based factory, so building this client also
   * resolves that holder.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private NetModule_ProvidesEmopAuthHttpClient$app_releaseFactory(NetModule module,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolving happens on every call, and this class holds no client, so reuse of one client
    // across injections depends on the wrapping provider.
    return providesEmopAuthHttpClient$app_release(module, logInterceptorProvider.get(), authInterceptorProvider.get(), cacheInterceptorProvider.get());
  }

  public static NetModule_ProvidesEmopAuthHttpClient$app_releaseFactory create(NetModule module,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider) {
    return new NetModule_ProvidesEmopAuthHttpClient$app_releaseFactory(module, logInterceptorProvider, authInterceptorProvider, cacheInterceptorProvider);
  }

  public static OkHttpClient providesEmopAuthHttpClient$app_release(NetModule module,
      HttpLoggingInterceptor logInterceptor, AuthInterceptor authInterceptor,
      CacheInterceptor cacheInterceptor) {
    // A null client from the module causes a NullPointerException here instead of at a later
    // Retrofit build.
    return Preconditions.checkNotNullFromProvides(module.providesEmopAuthHttpClient$app_release(logInterceptor, authInterceptor, cacheInterceptor));
  }
}
