/*
 * Supplies a Navigator for Dagger by passing an EventBus from busProvider to NavigatorModule.
 * get() resolves the bus and calls the module on every invocation, and stores no Navigator in this
 * class. The static method does the same for a bus the caller already holds.
 */
package world.emop.cleaner.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NavigatorModule_ProvidesNavigator$app_releaseFactory implements Factory<Navigator> {
  private final NavigatorModule module;

  private final Provider<EventBus> busProvider;

  private NavigatorModule_ProvidesNavigator$app_releaseFactory(NavigatorModule module,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public Navigator get() {
    return providesNavigator$app_release(module, busProvider.get());
  }

  public static NavigatorModule_ProvidesNavigator$app_releaseFactory create(NavigatorModule module,
      Provider<EventBus> busProvider) {
    return new NavigatorModule_ProvidesNavigator$app_releaseFactory(module, busProvider);
  }

  /**
   * A null returned by the module is rejected here with a NullPointerException.
   */
  public static Navigator providesNavigator$app_release(NavigatorModule module, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(module.providesNavigator$app_release(bus));
  }
}
