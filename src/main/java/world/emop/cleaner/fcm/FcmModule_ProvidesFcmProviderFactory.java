/*
 * Exposes FcmModule's FcmProvider binding as a Dagger Factory; get() needs no other dependencies
 * and calls the module method every time.
 */
package world.emop.cleaner.fcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FcmModule_ProvidesFcmProviderFactory implements Factory<FcmProvider> {
  private final FcmModule module;

  private FcmModule_ProvidesFcmProviderFactory(FcmModule module) {
    this.module = module;
  }

  @Override
  public FcmProvider get() {
    return providesFcmProvider(module);
  }

  public static FcmModule_ProvidesFcmProviderFactory create(FcmModule module) {
    return new FcmModule_ProvidesFcmProviderFactory(module);
  }

  public static FcmProvider providesFcmProvider(FcmModule instance) {
    // A null from the module method raises a NullPointerException instead of becoming a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.providesFcmProvider());
  }
}
