/*
 * Builds BaseDependencies for Dagger. create stores a UiEventsProvider provider, and each get call
 * passes a value from it to newInstance, which calls the constructor.
 */
package world.emop.cleaner.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseDependencies_Factory implements Factory<BaseDependencies> {
  private final Provider<UiEventsProvider> uiEventsProvider;

  private BaseDependencies_Factory(Provider<UiEventsProvider> uiEventsProvider) {
    this.uiEventsProvider = uiEventsProvider;
  }

  @Override
  public BaseDependencies get() {
    // Each call builds a new BaseDependencies; sharing the UiEventsProvider depends on the
    // provider's scope.
    return newInstance(uiEventsProvider.get());
  }

  public static BaseDependencies_Factory create(Provider<UiEventsProvider> uiEventsProvider) {
    return new BaseDependencies_Factory(uiEventsProvider);
  }

  public static BaseDependencies newInstance(UiEventsProvider uiEventsProvider) {
    return new BaseDependencies(uiEventsProvider);
  }
}
