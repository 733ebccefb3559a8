/*
 * Builds an OrderEventChannel around an OrderEventBus taken from the supplied provider.
 */
package world.emop.cleaner.common.event;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderEventChannel_Factory implements Factory<OrderEventChannel> {
  private final Provider<OrderEventBus> orderEventBusProvider;

  private OrderEventChannel_Factory(Provider<OrderEventBus> orderEventBusProvider) {
    this.orderEventBusProvider = orderEventBusProvider;
  }

  /**
   * Asks the provider on each call, so whether channels share one bus depends on how that provider
   * is scoped.
   */
  @Override
  public OrderEventChannel get() {
    return newInstance(orderEventBusProvider.get());
  }

  public static OrderEventChannel_Factory create(Provider<OrderEventBus> orderEventBusProvider) {
    return new OrderEventChannel_Factory(orderEventBusProvider);
  }

  /**
   * Static path that skips the provider; callers pass the bus in themselves.
   */
  public static OrderEventChannel newInstance(OrderEventBus orderEventBus) {
    return new OrderEventChannel(orderEventBus);
  }
}
