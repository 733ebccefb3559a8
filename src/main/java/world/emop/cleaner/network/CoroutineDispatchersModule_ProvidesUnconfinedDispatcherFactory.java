/*
 * Supplies the unconfined coroutine dispatcher from CoroutineDispatchersModule.INSTANCE; create()
 * always returns the same stateless factory, and each get() re-runs the null-checked lookup in
 * providesUnconfinedDispatcher.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesUnconfinedDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesUnconfinedDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesUnconfinedDispatcher() {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesUnconfinedDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatchersModule_ProvidesUnconfinedDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesUnconfinedDispatcherFactory();
  }
}
