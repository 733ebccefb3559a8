/*
 * Creates GetFinanceSummaryUseCase objects, pulling the FinanceApi from a Provider each time get()
 * is invoked.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class GetFinanceSummaryUseCase_Factory implements Factory<GetFinanceSummaryUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private GetFinanceSummaryUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFinanceSummaryUseCase get() {
    // The API is requested per call rather than stored. A provider that returns different objects
    // therefore yields use cases bound to different APIs.
    return newInstance(apiProvider.get());
  }

  public static GetFinanceSummaryUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new GetFinanceSummaryUseCase_Factory(apiProvider);
  }

  public static GetFinanceSummaryUseCase newInstance(FinanceApi api) {
    return new GetFinanceSummaryUseCase(api);
  }
}
