/*
 * Supplies the API base URL string by asking the ApplicationModule for it on every get() call; the
 * factory keeps no cached copy.
 */
package world.emop.cleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApiBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideApiBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiBaseUrl(module);
  }

  public static ApplicationModule_ProvideApiBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiBaseUrlFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * URL.
   */
  public static String provideApiBaseUrl(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiBaseUrl());
  }
}
