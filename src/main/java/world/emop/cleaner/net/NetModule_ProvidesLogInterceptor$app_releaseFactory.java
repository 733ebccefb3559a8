/*
 * Supplies the HttpLoggingInterceptor that both OkHttpClient factories receive. It needs no other
 * dependency, so it stores only NetModule, and any logging level is set inside the module method.
 * Each get() calls that method again.
 */
package world.emop.cleaner.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvidesLogInterceptor$app_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  private NetModule_ProvidesLogInterceptor$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLogInterceptor$app_release(module);
  }

  public static NetModule_ProvidesLogInterceptor$app_releaseFactory create(NetModule module) {
    return new NetModule_ProvidesLogInterceptor$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so neither client factory receives a
   * null interceptor.
   */
  public static HttpLoggingInterceptor providesLogInterceptor$app_release(NetModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesLogInterceptor$app_release());
  }
}
