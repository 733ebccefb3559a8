/*
 * Dagger module that registers the finance screen's view models and fragments. Three @Binds
 * @IntoMap methods add each concrete finance view model to the multibound Map<Class<out
 * ViewModel>, Provider<ViewModel>> under its own class key, so a factory reading that map can
 * build it by class. Eleven @ContributesAndroidInjector methods each make Dagger generate a
 * subcomponent, so the matching finance fragment or dialog can be member-injected through
 * dagger.android.
 */
package world.emop.cleaner.finance.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap

import world.emop.cleaner.common.dagger.ViewModelKey
import world.emop.cleaner.finance.ui.FilterFromDatePickerDialogFragment
import world.emop.cleaner.finance.ui.FilterTillDatePickerDialogFragment
import world.emop.cleaner.finance.ui.FinanceCreditFragment
import world.emop.cleaner.finance.ui.FinanceDepositFragment
import world.emop.cleaner.finance.ui.FinanceNextPayoutFragment
import world.emop.cleaner.finance.ui.FinancePageFragment
import world.emop.cleaner.finance.ui.FinancePerformanceMonthFragment
import world.emop.cleaner.finance.ui.FinancePerformanceTotalFragment
import world.emop.cleaner.finance.ui.FinanceSummaryFragment
import world.emop.cleaner.finance.ui.FinanceTransactionsFragment
import world.emop.cleaner.finance.ui.FreezePromptDialogFragment
import world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel
import world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel
import world.emop.cleaner.finance.vm.FinanceViewModel

@Module
@DisableInstallInCheck
abstract class FinanceDaggerModule {


  /**
   * The ViewModelKey class is the map key, and Dagger rejects two bindings with the same key at
   * compile time, so each view model may be bound here only once.
   */
  @Binds
  @IntoMap
  @ViewModelKey(FinanceViewModel::class)
  abstract fun bindFinanceViewModel(viewModel: FinanceViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(FinancePerformanceTotalViewModel::class)
  abstract fun bindFinancePerformanceTotalViewModel(viewModel: FinancePerformanceTotalViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(FinanceNextPayoutViewModel::class)
  abstract fun bindFinanceNextPayoutViewModel(viewModel: FinanceNextPayoutViewModel): ViewModel

  /**
   * Dagger reads only the return type, so the method name is free. Any new finance fragment needs
   * its own method like this before it can be injected.
   */
  @ContributesAndroidInjector
  abstract fun injectFinanceDepositFragment(): FinanceDepositFragment

  @ContributesAndroidInjector
  abstract fun injectFinanceCreditFragment(): FinanceCreditFragment

  @ContributesAndroidInjector
  abstract fun injectFinanceSummaryFragment(): FinanceSummaryFragment

  /**
   * Despite the generic name, this entry supplies the injector for FinancePageFragment.
   */
  @ContributesAndroidInjector
  abstract fun injectFragment(): FinancePageFragment

  @ContributesAndroidInjector
  abstract fun injectFreezeDialogFragment(): FreezePromptDialogFragment

  @ContributesAndroidInjector
  abstract fun injectFinanceTransactionsFragment(): FinanceTransactionsFragment

  @ContributesAndroidInjector
  abstract fun injectFinancePerformanceMonthFragment(): FinancePerformanceMonthFragment

  @ContributesAndroidInjector
  abstract fun injectFinancePerformanceTotalFragment(): FinancePerformanceTotalFragment

  @ContributesAndroidInjector
  abstract fun injectFinanceNextPayoutFragment(): FinanceNextPayoutFragment

  @ContributesAndroidInjector
  abstract fun injectFilterFromDatePickerDialogFragment(): FilterFromDatePickerDialogFragment

  @ContributesAndroidInjector
  abstract fun injectFilterTillDatePickerDialogFragment(): FilterTillDatePickerDialogFragment
}
