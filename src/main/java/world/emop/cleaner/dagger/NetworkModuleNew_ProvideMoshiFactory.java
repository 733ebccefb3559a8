/*
 * Supplies Moshi from NetworkModuleNew.provideMoshi, which takes no inputs, so one shared factory
 * object serves every caller.
 */
package world.emop.cleaner.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleNew_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    // Calls the module method on every get, so this factory itself keeps no Moshi instance between
    // calls.
    return provideMoshi();
  }

  public static NetworkModuleNew_ProvideMoshiFactory create() {
    // The holder class is initialised on the first create call, so the JVM builds the single
    // instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideMoshi());
  }

  private static final class InstanceHolder {
    static final NetworkModuleNew_ProvideMoshiFactory INSTANCE = new NetworkModuleNew_ProvideMoshiFactory();
  }
}
