/*
 * Supplies GetOrderUseCase instances: each get() call pulls an OrderApi from its provider and
 * constructs a new use case around it.
 */
package world.emop.cleaner.screens.order.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.network.api.OrderApi;

public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  private final Provider<OrderApi> apiProvider;

  private GetOrderUseCase_Factory(Provider<OrderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetOrderUseCase get() {
    // Reading the provider here, not in the constructor, defers obtaining the API until a use case
    // is requested.
    return newInstance(apiProvider.get());
  }

  public static GetOrderUseCase_Factory create(Provider<OrderApi> apiProvider) {
    return new GetOrderUseCase_Factory(apiProvider);
  }

  public static GetOrderUseCase newInstance(OrderApi api) {
    return new GetOrderUseCase(api);
  }
}
