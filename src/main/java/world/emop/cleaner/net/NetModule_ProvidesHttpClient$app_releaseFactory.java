/*
 * Supplies the plain OkHttpClient, which NetModule builds from the logging interceptor alone,
 * without the auth and cache interceptors used by the authenticated client. get() resolves the
 * interceptor and calls the module on every call, and this class caches nothing. This client and
 * the authenticated one are both OkHttpClient, so which one a Retrofit factory gets depends on the
 * provider passed to its create().
 */
package world.emop.cleaner.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvidesHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  private NetModule_ProvidesHttpClient$app_releaseFactory(NetModule module,
      Provider<HttpLoggingInterceptor> logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesHttpClient$app_release(module, logInterceptorProvider.get());
  }

  public static NetModule_ProvidesHttpClient$app_releaseFactory create(NetModule module,
      Provider<HttpLoggingInterceptor> logInterceptorProvider) {
    return new NetModule_ProvidesHttpClient$app_releaseFactory(module, logInterceptorProvider);
  }

  /**
   * A null client from the module causes a NullPointerException here.
   */
  public static OkHttpClient providesHttpClient$app_release(NetModule module,
      HttpLoggingInterceptor logInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.providesHttpClient$app_release(logInterceptor));
  }
}
