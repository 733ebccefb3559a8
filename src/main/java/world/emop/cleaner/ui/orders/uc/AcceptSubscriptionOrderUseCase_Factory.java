/*
 * Builds AcceptSubscriptionOrderUseCase objects for the dependency graph. create stores a provider
 * for the order API and one for the order event bus, and each get call reads both providers and
 * passes the values to newInstance, which calls the constructor.
 */
package world.emop.cleaner.ui.orders.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.common.event.OrderEventBus;
import world.emop.cleaner.network.api.OrderApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptSubscriptionOrderUseCase_Factory implements Factory<AcceptSubscriptionOrderUseCase> {
  private final Provider<OrderApi> apiProvider;

  private final Provider<OrderEventBus> orderEventBusProvider;

  private AcceptSubscriptionOrderUseCase_Factory(Provider<OrderApi> apiProvider,
      Provider<OrderEventBus> orderEventBusProvider) {
    this.apiProvider = apiProvider;
    this.orderEventBusProvider = orderEventBusProvider;
  }

  @Override
  public AcceptSubscriptionOrderUseCase get() {
    return newInstance(apiProvider.get(), orderEventBusProvider.get());
  }

  public static AcceptSubscriptionOrderUseCase_Factory create(Provider<OrderApi> apiProvider,
      Provider<OrderEventBus> orderEventBusProvider) {
    return new AcceptSubscriptionOrderUseCase_Factory(apiProvider, orderEventBusProvider);
  }

  // Static, so code outside the graph can build the use case from values it already holds.
  public static AcceptSubscriptionOrderUseCase newInstance(OrderApi api,
      OrderEventBus orderEventBus) {
    return new AcceptSubscriptionOrderUseCase(api, orderEventBus);
  }
}
