/*
 * Builds GetHistoryOrdersUseCase objects: create wraps a provider for the order API, and each get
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
public final class GetHistoryOrdersUseCase_Factory implements Factory<GetHistoryOrdersUseCase> {
  private final Provider<OrderApi> apiProvider;

  private GetHistoryOrdersUseCase_Factory(Provider<OrderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetHistoryOrdersUseCase get() {
    // A new use case is made on every call; only the API it holds may be shared, depending on the
    // provider.
    return newInstance(apiProvider.get());
  }

  public static GetHistoryOrdersUseCase_Factory create(Provider<OrderApi> apiProvider) {
    return new GetHistoryOrdersUseCase_Factory(apiProvider);
  }

  public static GetHistoryOrdersUseCase newInstance(OrderApi api) {
    return new GetHistoryOrdersUseCase(api);
  }
}
