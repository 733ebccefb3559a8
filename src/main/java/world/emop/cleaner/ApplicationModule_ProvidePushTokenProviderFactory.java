/*
 * Supplies a PushTokenProvider by calling ApplicationModule.providePushTokenProvider each time
 * get() runs; the factory stores only the module and no result.
 */
package world.emop.cleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import world.emop.cleaner.core.PushTokenProvider;

public final class ApplicationModule_ProvidePushTokenProviderFactory implements Factory<PushTokenProvider> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidePushTokenProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PushTokenProvider get() {
    return providePushTokenProvider(module);
  }

  public static ApplicationModule_ProvidePushTokenProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePushTokenProviderFactory(module);
  }

  /**
   * Being static, this lets the module method be invoked without a factory object; a null result
   * makes checkNotNullFromProvides throw.
   */
  public static PushTokenProvider providePushTokenProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenProvider());
  }
}
