/*
 * Builds GetNewOrdersCountUseCase objects: create wraps a provider for the order API, and each get
 * call fetches an API from it and passes it to newInstance, which calls the constructor.
 */
package world.emop.cleaner.ui.orders.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.network.api.OrderApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNewOrdersCountUseCase_Factory implements Factory<GetNewOrdersCountUseCase> {
  private final Provider<OrderApi> apiProvider;

  private GetNewOrdersCountUseCase_Factory(Provider<OrderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetNewOrdersCountUseCase get() {
    // Every call yields a fresh use case; the API inside is whatever the provider returns at that
    // time.
    return newInstance(apiProvider.get());
  }

  public static GetNewOrdersCountUseCase_Factory create(Provider<OrderApi> apiProvider) {
    return new GetNewOrdersCountUseCase_Factory(apiProvider);
  }

  public static GetNewOrdersCountUseCase newInstance(OrderApi api) {
    return new GetNewOrdersCountUseCase(api);
  }
}
