/*
 * Produces GetCreditRecordsUseCase instances, looking up the FinanceApi dependency through a
 * Provider at the moment one is requested.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class GetCreditRecordsUseCase_Factory implements Factory<GetCreditRecordsUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private GetCreditRecordsUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCreditRecordsUseCase get() {
    // A new use case is built on every call. If apiProvider throws, the exception propagates and
    // no use case is created.
    return newInstance(apiProvider.get());
  }

  public static GetCreditRecordsUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new GetCreditRecordsUseCase_Factory(apiProvider);
  }

  public static GetCreditRecordsUseCase newInstance(FinanceApi api) {
    return new GetCreditRecordsUseCase(api);
  }
}
