/*
 * Supplies GetTransactionRecordsUseCase instances, resolving the FinanceApi dependency through a
 * Provider at request time rather than fixing it at construction.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class GetTransactionRecordsUseCase_Factory implements Factory<GetTransactionRecordsUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private GetTransactionRecordsUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetTransactionRecordsUseCase get() {
    // Each call fetches the API and builds a new use case. Nothing is cached between calls, so
    // repeated calls give distinct objects.
    return newInstance(apiProvider.get());
  }

  public static GetTransactionRecordsUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new GetTransactionRecordsUseCase_Factory(apiProvider);
  }

  public static GetTransactionRecordsUseCase newInstance(FinanceApi api) {
    return new GetTransactionRecordsUseCase(api);
  }
}
