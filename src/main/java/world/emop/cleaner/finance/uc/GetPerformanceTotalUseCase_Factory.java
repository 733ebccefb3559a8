/*
 * Supplies GetPerformanceTotalUseCase instances, resolving the FinanceApi from a Provider at
 * request time rather than when the factory is created.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class GetPerformanceTotalUseCase_Factory implements Factory<GetPerformanceTotalUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private GetPerformanceTotalUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetPerformanceTotalUseCase get() {
    // A new use case is returned on every call. None is reused, and sharing happens only if the
    // provided FinanceApi is itself shared.
    return newInstance(apiProvider.get());
  }

  public static GetPerformanceTotalUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new GetPerformanceTotalUseCase_Factory(apiProvider);
  }

  public static GetPerformanceTotalUseCase newInstance(FinanceApi api) {
    return new GetPerformanceTotalUseCase(api);
  }
}
