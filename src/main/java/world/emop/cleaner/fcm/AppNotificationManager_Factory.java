/*
 * Builds AppNotificationManager instances for Dagger from three providers: the Application, a
 * LinkRouter and an OrderEventBus. They are resolved on each get() and passed to the constructor
 * through newInstance.
 */
package world.emop.cleaner.fcm;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.common.event.OrderEventBus;

public final class AppNotificationManager_Factory implements Factory<AppNotificationManager> {
  private final Provider<Application> contextProvider;

  private final Provider<LinkRouter> linkRouterProvider;

  private final Provider<OrderEventBus> orderEventBusProvider;

  private AppNotificationManager_Factory(Provider<Application> contextProvider,
      Provider<LinkRouter> linkRouterProvider, Provider<OrderEventBus> orderEventBusProvider) {
    this.contextProvider = contextProvider;
    this.linkRouterProvider = linkRouterProvider;
    this.orderEventBusProvider = orderEventBusProvider;
  }

  @Override
  public AppNotificationManager get() {
    // Nothing is cached here: each call resolves the three providers and constructs a new manager.
    return newInstance(contextProvider.get(), linkRouterProvider.get(), orderEventBusProvider.get());
  }

  public static AppNotificationManager_Factory create(Provider<Application> contextProvider,
      Provider<LinkRouter> linkRouterProvider, Provider<OrderEventBus> orderEventBusProvider) {
    return new AppNotificationManager_Factory(contextProvider, linkRouterProvider, orderEventBusProvider);
  }

  /**
   * Static entry point that skips the providers and takes ready arguments in the constructor's
   * order.
   */
  public static AppNotificationManager newInstance(Application context, LinkRouter linkRouter,
      OrderEventBus orderEventBus) {
    return new AppNotificationManager(context, linkRouter, orderEventBus);
  }
}
