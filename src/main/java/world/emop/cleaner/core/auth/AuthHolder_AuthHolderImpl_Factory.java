/*
 * Builds AuthHolder.AuthHolderImpl for Dagger. create stores providers for the Application and the
 * EventBus, and each get call reads one value from each and passes them, in that order, to
 * newInstance, which calls the constructor.
 */
package world.emop.cleaner.core.auth;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AuthHolder_AuthHolderImpl_Factory implements Factory<AuthHolder.AuthHolderImpl> {
  private final Provider<Application> appProvider;

  private final Provider<EventBus> eventBusProvider;

  private AuthHolder_AuthHolderImpl_Factory(Provider<Application> appProvider,
      Provider<EventBus> eventBusProvider) {
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AuthHolder.AuthHolderImpl get() {
    // Both providers are read on every call, so each instance gets whatever they return at that
    // moment.
    return newInstance(appProvider.get(), eventBusProvider.get());
  }

  public static AuthHolder_AuthHolderImpl_Factory create(Provider<Application> appProvider,
      Provider<EventBus> eventBusProvider) {
    return new AuthHolder_AuthHolderImpl_Factory(appProvider, eventBusProvider);
  }

  public static AuthHolder.AuthHolderImpl newInstance(Application app, EventBus eventBus) {
    return new AuthHolder.AuthHolderImpl(app, eventBus);
  }
}
