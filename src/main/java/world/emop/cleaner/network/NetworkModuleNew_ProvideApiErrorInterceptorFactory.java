/*
 * Wraps one NetworkModuleNew instance and produces its ApiErrorInterceptor on demand, failing with
 * NullPointerException if the module yields null.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import world.emop.cleaner.network.error.ApiErrorInterceptor;

public final class NetworkModuleNew_ProvideApiErrorInterceptorFactory implements Factory<ApiErrorInterceptor> {
  private final NetworkModuleNew module;

  private NetworkModuleNew_ProvideApiErrorInterceptorFactory(NetworkModuleNew module) {
    this.module = module;
  }

  @Override
  public ApiErrorInterceptor get() {
    return provideApiErrorInterceptor(module);
  }

  /**
   * Unlike the dispatcher factories there is no shared instance, because each factory is bound to
   * the module object passed in here.
   */
  public static NetworkModuleNew_ProvideApiErrorInterceptorFactory create(NetworkModuleNew module) {
    return new NetworkModuleNew_ProvideApiErrorInterceptorFactory(module);
  }

  public static ApiErrorInterceptor provideApiErrorInterceptor(NetworkModuleNew instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiErrorInterceptor());
  }
}
