/*
 * Supplies the main coroutine dispatcher: get() and the static providesMainDispatcher both ask
 * CoroutineDispatchersModule.INSTANCE for it and reject a null result, and create() hands out one
 * shared factory.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // Nothing is cached here, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesMainDispatcherFactory();
  }
}
