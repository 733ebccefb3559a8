/*
 * Assembles FinanceViewModel objects from six use cases: summary, credit, deposit, transaction,
 * level info and freeze. Each is held as a Provider and resolved only when get() is called. create
 * builds the factory from those providers, get() resolves all six and hands them to newInstance,
 * and newInstance calls the view model constructor. No view model or use case is cached, so each
 * get() yields a new view model.
 */
package world.emop.cleaner.finance.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.finance.uc.FreezeCurrentLevelUseCase;
import world.emop.cleaner.finance.uc.GetCleanerLevelInfoUseCase;
import world.emop.cleaner.finance.uc.GetCreditRecordsUseCase;
import world.emop.cleaner.finance.uc.GetDepositRecordsUseCase;
import world.emop.cleaner.finance.uc.GetFinanceSummaryUseCase;
import world.emop.cleaner.finance.uc.GetTransactionRecordsUseCase;

public final class FinanceViewModel_Factory implements Factory<FinanceViewModel> {
  /**
   * The six provider fields are assigned once in the constructor and read only in get().
   * Constructing the factory does not call any of them.
   */
  private final Provider<GetFinanceSummaryUseCase> getFinanceSummaryUseCaseProvider;

  private final Provider<GetCreditRecordsUseCase> getCreditRecordsUseCaseProvider;

  private final Provider<GetDepositRecordsUseCase> getDepositRecordsUseCaseProvider;

  private final Provider<GetTransactionRecordsUseCase> getTransactionRecordsUseCaseProvider;

  private final Provider<GetCleanerLevelInfoUseCase> getCleanerLevelInfoUseCaseProvider;

  private final Provider<FreezeCurrentLevelUseCase> freezeCurrentLevelUseCaseProvider;

  /**
   * Private, so factories are obtained only through create, which passes the six providers through
   * unchanged and in the same order.
   */
  private FinanceViewModel_Factory(
      Provider<GetFinanceSummaryUseCase> getFinanceSummaryUseCaseProvider,
      Provider<GetCreditRecordsUseCase> getCreditRecordsUseCaseProvider,
      Provider<GetDepositRecordsUseCase> getDepositRecordsUseCaseProvider,
      Provider<GetTransactionRecordsUseCase> getTransactionRecordsUseCaseProvider,
      Provider<GetCleanerLevelInfoUseCase> getCleanerLevelInfoUseCaseProvider,
      Provider<FreezeCurrentLevelUseCase> freezeCurrentLevelUseCaseProvider) {
    this.getFinanceSummaryUseCaseProvider = getFinanceSummaryUseCaseProvider;
    this.getCreditRecordsUseCaseProvider = getCreditRecordsUseCaseProvider;
    this.getDepositRecordsUseCaseProvider = getDepositRecordsUseCaseProvider;
    this.getTransactionRecordsUseCaseProvider = getTransactionRecordsUseCaseProvider;
    this.getCleanerLevelInfoUseCaseProvider = getCleanerLevelInfoUseCaseProvider;
    this.freezeCurrentLevelUseCaseProvider = freezeCurrentLevelUseCaseProvider;
  }

  @Override
  public FinanceViewModel get() {
    // All six providers are queried in declaration order, and the results are passed positionally
    // in the order newInstance expects. If any provider throws, the exception propagates and no
    // view model is built.
    return newInstance(getFinanceSummaryUseCaseProvider.get(), getCreditRecordsUseCaseProvider.get(), getDepositRecordsUseCaseProvider.get(), getTransactionRecordsUseCaseProvider.get(), getCleanerLevelInfoUseCaseProvider.get(), freezeCurrentLevelUseCaseProvider.get());
  }

  public static FinanceViewModel_Factory create(
      Provider<GetFinanceSummaryUseCase> getFinanceSummaryUseCaseProvider,
      Provider<GetCreditRecordsUseCase> getCreditRecordsUseCaseProvider,
      Provider<GetDepositRecordsUseCase> getDepositRecordsUseCaseProvider,
      Provider<GetTransactionRecordsUseCase> getTransactionRecordsUseCaseProvider,
      Provider<GetCleanerLevelInfoUseCase> getCleanerLevelInfoUseCaseProvider,
      Provider<FreezeCurrentLevelUseCase> freezeCurrentLevelUseCaseProvider) {
    return new FinanceViewModel_Factory(getFinanceSummaryUseCaseProvider, getCreditRecordsUseCaseProvider, getDepositRecordsUseCaseProvider, getTransactionRecordsUseCaseProvider, getCleanerLevelInfoUseCaseProvider, freezeCurrentLevelUseCaseProvider);
  }

  public static FinanceViewModel newInstance(GetFinanceSummaryUseCase gfsuc,
      GetCreditRecordsUseCase gcruc, GetDepositRecordsUseCase gdruc,
      GetTransactionRecordsUseCase gtruc, GetCleanerLevelInfoUseCase gcliuc,
      FreezeCurrentLevelUseCase fcluc) {
    // Forwards the six use cases unchanged and in parameter order. Adding a dependency means
    // updating the fields, constructor, create, get and this method together.
    return new FinanceViewModel(gfsuc, gcruc, gdruc, gtruc, gcliuc, fcluc);
  }
}
