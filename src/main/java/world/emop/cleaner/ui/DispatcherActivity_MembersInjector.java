/*
 * Fills the injectable fields of a DispatcherActivity. create keeps one provider for the event bus
 * and one for the auth holder, and injectMembers asks each provider for a value and assigns it:
 * the bus through NavigatorActivity's helper, the holder through injectAuthHolder.
 */
package world.emop.cleaner.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.auth.AuthHolder;
import world.emop.cleaner.navigator.NavigatorActivity_MembersInjector;

public final class DispatcherActivity_MembersInjector implements MembersInjector<DispatcherActivity> {
  private final Provider<EventBus> busProvider;

  private final Provider<AuthHolder> authHolderProvider;

  private DispatcherActivity_MembersInjector(Provider<EventBus> busProvider,
      Provider<AuthHolder> authHolderProvider) {
    this.busProvider = busProvider;
    this.authHolderProvider = authHolderProvider;
  }

  public static MembersInjector<DispatcherActivity> create(Provider<EventBus> busProvider,
      Provider<AuthHolder> authHolderProvider) {
    return new DispatcherActivity_MembersInjector(busProvider, authHolderProvider);
  }

  @Override
  public void injectMembers(DispatcherActivity instance) {
    // Both providers are queried on every call, so each activity receives whatever its provider
    // hands out at that moment.
    NavigatorActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectAuthHolder(instance, authHolderProvider.get());
  }

  /**
   * Static, so a holder can be assigned without the injector; it writes the field directly, null
   * included.
   */
  public static void injectAuthHolder(DispatcherActivity instance, AuthHolder authHolder) {
    instance.authHolder = authHolder;
  }
}
