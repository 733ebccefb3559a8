/*
 * Supplies the AuthInterceptor by giving NetModule the AuthHolder taken from authHolderProvider.
 * The interceptor built here is one of the inputs to the authenticated OkHttpClient factory in
 * this package. get() resolves the holder on each call and caches nothing, so sharing a single
 * holder or interceptor depends on the providers wired in through create().
 */
package world.emop.cleaner.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import world.emop.cleaner.core.auth.AuthHolder;

public final class NetModule_ProvidesAuthInterceptor$app_releaseFactory implements Factory<AuthInterceptor> {
  private final NetModule module;

  private final Provider<AuthHolder> authHolderProvider;

  private NetModule_ProvidesAuthInterceptor$app_releaseFactory(NetModule module,
      Provider<AuthHolder> authHolderProvider) {
    this.module = module;
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public AuthInterceptor get() {
    return providesAuthInterceptor$app_release(module, authHolderProvider.get());
  }

  public static NetModule_ProvidesAuthInterceptor$app_releaseFactory create(NetModule module,
      Provider<AuthHolder> authHolderProvider) {
    return new NetModule_ProvidesAuthInterceptor$app_releaseFactory(module, authHolderProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so the client factory never receives a
   * null interceptor.
   */
  public static AuthInterceptor providesAuthInterceptor$app_release(NetModule module,
      AuthHolder authHolder) {
    return Preconditions.checkNotNullFromProvides(module.providesAuthInterceptor$app_release(authHolder));
  }
}
