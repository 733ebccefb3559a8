/*
 * Builds UiEventsProvider objects for Dagger. The constructor needs no arguments, so this factory
 * holds no state.
 */
package world.emop.cleaner.core;

import dagger.internal.Factory;

public final class UiEventsProvider_Factory implements Factory<UiEventsProvider> {
  @Override
  public UiEventsProvider get() {
    return newInstance();
  }

  public static UiEventsProvider_Factory create() {
    // Every create call returns the same factory, which the JVM builds lazily when InstanceHolder
    // is first touched; get still makes a new UiEventsProvider on each call.
    return InstanceHolder.INSTANCE;
  }

  public static UiEventsProvider newInstance() {
    return new UiEventsProvider();
  }

  private static final class InstanceHolder {
    static final UiEventsProvider_Factory INSTANCE = new UiEventsProvider_Factory();
  }
}
