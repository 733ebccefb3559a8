/*
 * Builds GetNewOrdersUseCase objects: create wraps a provider for the order API, and each get call
 * takes an API from it and hands it to newInstance, which calls the constructor.
 */
package world.emop.cleaner.ui.orders.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.network.api.OrderApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNewOrdersUseCase_Factory implements Factory<GetNewOrdersUseCase> {
  private final Provider<OrderApi> apiProvider;

  private GetNewOrdersUseCase_Factory(Provider<OrderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetNewOrdersUseCase get() {
    // Each call builds a new use case; sharing of the API depends on its provider.
    return newInstance(apiProvider.get());
  }

  public static GetNewOrdersUseCase_Factory create(Provider<OrderApi> apiProvider) {
    return new GetNewOrdersUseCase_Factory(apiProvider);
  }

  public static GetNewOrdersUseCase newInstance(OrderApi api) {
    return new GetNewOrdersUseCase(api);
  }
}
