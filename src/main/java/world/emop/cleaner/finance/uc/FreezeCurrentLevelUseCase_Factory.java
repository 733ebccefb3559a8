/*
 * Builds FreezeCurrentLevelUseCase objects for the dependency graph, taking the FinanceApi from a
 * Provider when an instance is requested rather than holding one directly.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class FreezeCurrentLevelUseCase_Factory implements Factory<FreezeCurrentLevelUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private FreezeCurrentLevelUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FreezeCurrentLevelUseCase get() {
    // Each call asks apiProvider for a FinanceApi and returns a new use case, so this class never
    // hands out the same instance twice.
    return newInstance(apiProvider.get());
  }

  public static FreezeCurrentLevelUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new FreezeCurrentLevelUseCase_Factory(apiProvider);
  }

  public static FreezeCurrentLevelUseCase newInstance(FinanceApi api) {
    return new FreezeCurrentLevelUseCase(api);
  }
}
