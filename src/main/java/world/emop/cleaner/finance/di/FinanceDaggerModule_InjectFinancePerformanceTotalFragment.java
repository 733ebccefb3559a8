package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinancePerformanceTotalFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFinancePerformanceTotalFragment.FinancePerformanceTotalFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFinancePerformanceTotalFragment {
  private FinanceDaggerModule_InjectFinancePerformanceTotalFragment() {}

  /**
   * FinancePerformanceTotalFragment resolves its injector through this map key; removing it makes
   * injection of that fragment fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(FinancePerformanceTotalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinancePerformanceTotalFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared, so only the parent graph's bindings reach the fragment.
   */
  @Subcomponent
  public interface FinancePerformanceTotalFragmentSubcomponent extends AndroidInjector<FinancePerformanceTotalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinancePerformanceTotalFragment> {}
  }
}
