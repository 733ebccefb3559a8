/*
 * Builds ChangeOrderStatusUseCase objects for the dependency graph. create stores providers for
 * the order API, the general EventBus and the OrderEventBus; each get call reads all three and
 * hands them to newInstance, which passes them to the constructor in that same order.
 */
package world.emop.cleaner.ui.orders.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.common.event.OrderEventBus;
import world.emop.cleaner.network.api.OrderApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeOrderStatusUseCase_Factory implements Factory<ChangeOrderStatusUseCase> {
  private final Provider<OrderApi> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OrderEventBus> orderEventBusProvider;

  private ChangeOrderStatusUseCase_Factory(Provider<OrderApi> apiProvider,
      Provider<EventBus> eventBusProvider, Provider<OrderEventBus> orderEventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.orderEventBusProvider = orderEventBusProvider;
  }

  @Override
  public ChangeOrderStatusUseCase get() {
    // Arguments go in the constructor's order: api, then eventBus, then orderEventBus; the two bus
    // types differ, so mixing them up fails at compile time.
    return newInstance(apiProvider.get(), eventBusProvider.get(), orderEventBusProvider.get());
  }

  public static ChangeOrderStatusUseCase_Factory create(Provider<OrderApi> apiProvider,
      Provider<EventBus> eventBusProvider, Provider<OrderEventBus> orderEventBusProvider) {
    return new ChangeOrderStatusUseCase_Factory(apiProvider, eventBusProvider, orderEventBusProvider);
  }

  // Static, letting callers build the use case from ready values without any provider.
  public static ChangeOrderStatusUseCase newInstance(OrderApi api, EventBus eventBus,
      OrderEventBus orderEventBus) {
    return new ChangeOrderStatusUseCase(api, eventBus, orderEventBus);
  }
}
