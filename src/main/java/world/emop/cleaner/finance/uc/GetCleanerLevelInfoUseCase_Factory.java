/*
 * Builds GetCleanerLevelInfoUseCase objects, getting the FinanceApi from a Provider on every
 * request instead of at construction.
 */
package world.emop.cleaner.finance.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.FinanceApi;

public final class GetCleanerLevelInfoUseCase_Factory implements Factory<GetCleanerLevelInfoUseCase> {
  private final Provider<FinanceApi> apiProvider;

  private GetCleanerLevelInfoUseCase_Factory(Provider<FinanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCleanerLevelInfoUseCase get() {
    // The FinanceApi is fetched here rather than in the constructor. Whether successive use cases
    // share one API object depends only on what apiProvider returns.
    return newInstance(apiProvider.get());
  }

  public static GetCleanerLevelInfoUseCase_Factory create(Provider<FinanceApi> apiProvider) {
    return new GetCleanerLevelInfoUseCase_Factory(apiProvider);
  }

  public static GetCleanerLevelInfoUseCase newInstance(FinanceApi api) {
    return new GetCleanerLevelInfoUseCase(api);
  }
}
