/*
 * Fills the EventBus field of a NavigatorActivity that Dagger does not construct itself.
 * injectMembers reads a bus from busProvider and assigns it through injectBus. The activity has to
 * be handed to injectMembers before it uses the bus.
 */
package world.emop.cleaner.navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NavigatorActivity_MembersInjector implements MembersInjector<NavigatorActivity> {
  private final Provider<EventBus> busProvider;

  private NavigatorActivity_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(NavigatorActivity instance) {
    injectBus(instance, busProvider.get());
  }

  public static MembersInjector<NavigatorActivity> create(Provider<EventBus> busProvider) {
    return new NavigatorActivity_MembersInjector(busProvider);
  }

  /**
   * Assigns the field directly, so bus must be visible from this package. Making it private would
   * break this line.
   */
  public static void injectBus(NavigatorActivity instance, EventBus bus) {
    instance.bus = bus;
  }
}
