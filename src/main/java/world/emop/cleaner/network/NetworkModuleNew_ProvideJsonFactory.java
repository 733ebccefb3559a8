/*
 * Yields the kotlinx.serialization Json configuration from a NetworkModuleNew instance; get()
 * delegates to provideJson, which throws NullPointerException instead of returning null, and
 * create() builds a new factory per module.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class NetworkModuleNew_ProvideJsonFactory implements Factory<Json> {
  private final NetworkModuleNew module;

  private NetworkModuleNew_ProvideJsonFactory(NetworkModuleNew module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static NetworkModuleNew_ProvideJsonFactory create(NetworkModuleNew module) {
    return new NetworkModuleNew_ProvideJsonFactory(module);
  }

  public static Json provideJson(NetworkModuleNew instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
