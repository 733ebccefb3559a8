package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinanceTransactionsFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFinanceTransactionsFragment.FinanceTransactionsFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFinanceTransactionsFragment {
  private FinanceDaggerModule_InjectFinanceTransactionsFragment() {}

  /**
   * Without this map entry, injecting FinanceTransactionsFragment throws at runtime; a second
   * entry with the same key breaks compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(FinanceTransactionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinanceTransactionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinanceTransactionsFragmentSubcomponent extends AndroidInjector<FinanceTransactionsFragment> {
    /**
     * Invoked with the fragment instance to produce its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinanceTransactionsFragment> {}
  }
}
