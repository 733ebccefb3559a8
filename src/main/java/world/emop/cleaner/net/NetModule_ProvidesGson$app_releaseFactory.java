/*
 * Supplies the Gson instance that every Retrofit factory here receives. It has no dependencies of
 * its own, so only NetModule is stored, and each get() calls the module again.
 */
package world.emop.cleaner.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesGson$app_releaseFactory implements Factory<Gson> {
  private final NetModule module;

  private NetModule_ProvidesGson$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson$app_release(module);
  }

  public static NetModule_ProvidesGson$app_releaseFactory create(NetModule module) {
    return new NetModule_ProvidesGson$app_releaseFactory(module);
  }

  /**
   * Rejects a null Gson from the module with a NullPointerException.
   */
  public static Gson providesGson$app_release(NetModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesGson$app_release());
  }
}
