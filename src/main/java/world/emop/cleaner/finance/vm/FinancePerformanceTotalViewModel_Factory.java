/*
 * Supplies FinancePerformanceTotalViewModel instances, resolving their GetPerformanceTotalUseCase
 * through a Provider each time one is requested instead of binding a single use case when the
 * factory is made.
 */
package world.emop.cleaner.finance.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.uc.GetPerformanceTotalUseCase;

public final class FinancePerformanceTotalViewModel_Factory implements Factory<FinancePerformanceTotalViewModel> {
  private final Provider<GetPerformanceTotalUseCase> getPerformanceTotalUseCaseProvider;

  private FinancePerformanceTotalViewModel_Factory(Provider<GetPerformanceTotalUseCase> getPerformanceTotalUseCaseProvider) {
    this.getPerformanceTotalUseCaseProvider = getPerformanceTotalUseCaseProvider;
  }

  @Override
  public FinancePerformanceTotalViewModel get() {
    // Nothing is cached here. Two calls give two view models, and they share a use case only if
    // the provider returns the same one.
    return newInstance(getPerformanceTotalUseCaseProvider.get());
  }

  public static FinancePerformanceTotalViewModel_Factory create(
      Provider<GetPerformanceTotalUseCase> getPerformanceTotalUseCaseProvider) {
    return new FinancePerformanceTotalViewModel_Factory(getPerformanceTotalUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from a use case already in hand. get() routes
   * through it, so construction logic lives in one place.
   */
  public static FinancePerformanceTotalViewModel newInstance(GetPerformanceTotalUseCase gptuc) {
    return new FinancePerformanceTotalViewModel(gptuc);
  }
}
