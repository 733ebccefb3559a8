package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinancePerformanceMonthFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFinancePerformanceMonthFragment.FinancePerformanceMonthFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFinancePerformanceMonthFragment {
  private FinanceDaggerModule_InjectFinancePerformanceMonthFragment() {}

  /**
   * Registers the factory for FinancePerformanceMonthFragment in the class-keyed injector map;
   * lookups match the exact runtime class only.
   */
  @Binds
  @IntoMap
  @ClassKey(FinancePerformanceMonthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinancePerformanceMonthFragmentSubcomponent.Factory builder);

  /**
   * No scope is declared, so each fragment instance gets a fresh subcomponent.
   */
  @Subcomponent
  public interface FinancePerformanceMonthFragmentSubcomponent extends AndroidInjector<FinancePerformanceMonthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinancePerformanceMonthFragment> {}
  }
}
