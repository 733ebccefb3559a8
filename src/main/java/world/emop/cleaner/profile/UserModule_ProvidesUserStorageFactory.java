/*
 * Builds a UserStorage for the dependency graph by taking an Application and an EventBus from
 * their providers and passing both to UserModule.providesUserStorage. The static create method
 * wires the factory from a module and two providers, and the static providesUserStorage runs the
 * same step with values already in hand.
 */
package world.emop.cleaner.profile;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.legacy.UserStorage;

public final class UserModule_ProvidesUserStorageFactory implements Factory<UserStorage> {
  private final UserModule module;

  private final Provider<Application> appProvider;

  private final Provider<EventBus> busProvider;

  private UserModule_ProvidesUserStorageFactory(
      UserModule module, Provider<Application> appProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.busProvider = busProvider;
  }

  @Override
  public UserStorage get() {
    // Nothing is cached: each get() asks both providers again and calls the module method again,
    // so any reuse of one instance must come from whatever wraps this factory.
    return providesUserStorage(module, appProvider.get(), busProvider.get());
  }

  public static UserModule_ProvidesUserStorageFactory create(
      UserModule module, Provider<Application> appProvider, Provider<EventBus> busProvider) {
    return new UserModule_ProvidesUserStorageFactory(module, appProvider, busProvider);
  }

  public static UserStorage providesUserStorage(
      UserModule instance, Application app, EventBus bus) {
    // A null from the module method makes checkNotNullFromProvides throw rather than put null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesUserStorage(app, bus));
  }
}
