/*
 * Supplies the main-immediate coroutine dispatcher: get() delegates to the static
 * providesMainImmediateDispatcher, which reads it from CoroutineDispatchersModule.INSTANCE and
 * throws NullPointerException if the module returns null.
 */
package world.emop.cleaner.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesMainImmediateDispatcher());
  }

  /**
   * The single factory is built only when create() first touches this class, and the JVM runs that
   * initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory();
  }
}
