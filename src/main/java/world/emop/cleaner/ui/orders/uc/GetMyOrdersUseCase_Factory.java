/*
 * Builds GetMyOrdersUseCase objects: create wraps a provider for the order API, and each get call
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
public final class GetMyOrdersUseCase_Factory implements Factory<GetMyOrdersUseCase> {
  private final Provider<OrderApi> apiProvider;

  private GetMyOrdersUseCase_Factory(Provider<OrderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetMyOrdersUseCase get() {
    // Each call makes a new use case; whether the API is shared depends on its provider.
    return newInstance(apiProvider.get());
  }

  public static GetMyOrdersUseCase_Factory create(Provider<OrderApi> apiProvider) {
    return new GetMyOrdersUseCase_Factory(apiProvider);
  }

  public static GetMyOrdersUseCase newInstance(OrderApi api) {
    return new GetMyOrdersUseCase(api);
  }
}
