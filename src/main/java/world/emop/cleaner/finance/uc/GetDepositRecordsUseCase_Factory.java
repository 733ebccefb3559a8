/*
 * Produces GetDepositRecordsUseCase instances, with the FinanceApi dependency resolved through a
 * Provider at the moment get() runs.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class GetDepositRecordsUseCase_Factory implements Factory<GetDepositRecordsUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private GetDepositRecordsUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetDepositRecordsUseCase get() {
    // Every call constructs a fresh use case. Callers wanting a single shared instance must cache
    // it themselves, because this class keeps none.
    return newInstance(apiProvider.get());
  }

  public static GetDepositRecordsUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new GetDepositRecordsUseCase_Factory(apiProvider);
  }

  public static GetDepositRecordsUseCase newInstance(FinanceApi api) {
    return new GetDepositRecordsUseCase(api);
  }
}
