/*
 * Supplies FinanceNextPayoutViewModel instances whose single dependency, a
 * GetNextPayoutRecordsUseCase, is obtained through a Provider, so that use case is resolved only
 * when a view model is requested.
 */
package world.emop.cleaner.finance.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.uc.GetNextPayoutRecordsUseCase;

public final class FinanceNextPayoutViewModel_Factory implements Factory<FinanceNextPayoutViewModel> {
  private final Provider<GetNextPayoutRecordsUseCase> getNextPayoutRecordsUseCaseProvider;

  private FinanceNextPayoutViewModel_Factory(Provider<GetNextPayoutRecordsUseCase> getNextPayoutRecordsUseCaseProvider) {
    this.getNextPayoutRecordsUseCaseProvider = getNextPayoutRecordsUseCaseProvider;
  }

  @Override
  public FinanceNextPayoutViewModel get() {
    // A fresh view model is built per call. It receives whatever use case the provider returns at
    // that moment, which may or may not be shared.
    return newInstance(getNextPayoutRecordsUseCaseProvider.get());
  }

  public static FinanceNextPayoutViewModel_Factory create(Provider<GetNextPayoutRecordsUseCase> getNextPayoutRecordsUseCaseProvider) {
    return new FinanceNextPayoutViewModel_Factory(getNextPayoutRecordsUseCaseProvider);
  }

  /**
   * Bypasses the provider entirely, so code that already holds a use case can build the view model
   * directly in the same way get() does.
   */
  public static FinanceNextPayoutViewModel newInstance(GetNextPayoutRecordsUseCase gnpruc) {
    return new FinanceNextPayoutViewModel(gnpruc);
  }
}
