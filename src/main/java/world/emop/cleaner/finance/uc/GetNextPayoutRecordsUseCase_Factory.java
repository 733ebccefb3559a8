/*
 * Creates GetNextPayoutRecordsUseCase objects for the dependency graph, fetching the FinanceApi
 * through a Provider only when an instance is actually requested.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class GetNextPayoutRecordsUseCase_Factory implements Factory<GetNextPayoutRecordsUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private GetNextPayoutRecordsUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetNextPayoutRecordsUseCase get() {
    // Each call delegates to newInstance with a freshly fetched API, so get() and newInstance
    // always build the use case the same way.
    return newInstance(apiProvider.get());
  }

  public static GetNextPayoutRecordsUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new GetNextPayoutRecordsUseCase_Factory(apiProvider);
  }

  public static GetNextPayoutRecordsUseCase newInstance(FinanceApi api) {
    return new GetNextPayoutRecordsUseCase(api);
  }
}
