/*
 * Supplies the CacheInterceptor from NetModule, which needs no other dependency, so only the
 * module is stored. Each get() calls the module method again, and this class keeps nothing between
 * calls.
 */
package world.emop.cleaner.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesCacheInterceptor$app_releaseFactory implements Factory<CacheInterceptor> {
  private final NetModule module;

  private NetModule_ProvidesCacheInterceptor$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public CacheInterceptor get() {
    return providesCacheInterceptor$app_release(module);
  }

  public static NetModule_ProvidesCacheInterceptor$app_releaseFactory create(NetModule module) {
    return new NetModule_ProvidesCacheInterceptor$app_releaseFactory(module);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static CacheInterceptor providesCacheInterceptor$app_release(NetModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCacheInterceptor$app_release());
  }
}
