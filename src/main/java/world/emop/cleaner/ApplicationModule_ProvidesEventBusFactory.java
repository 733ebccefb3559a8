/*
 * Supplies an EventBus by delegating each get() to ApplicationModule.providesEventBus. The factory
 * keeps no instance, so sharing one bus depends on the module or on scoping around this factory.
 */
package world.emop.cleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesEventBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesEventBus(module);
  }

  public static ApplicationModule_ProvidesEventBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesEventBusFactory(module);
  }

  /**
   * A null bus from the module is rejected here with a thrown exception.
   */
  public static EventBus providesEventBus(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus());
  }
}
