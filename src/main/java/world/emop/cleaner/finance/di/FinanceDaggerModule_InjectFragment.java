package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinancePageFragment;

/**
 * Despite the module name, this registers only FinancePageFragment.
 */
@dagger.Module(subcomponents = FinanceDaggerModule_InjectFragment.FinancePageFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFragment {
  private FinanceDaggerModule_InjectFragment() {}

  /**
   * The key is the exact FinancePageFragment class; subclasses are not covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FinancePageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinancePageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinancePageFragmentSubcomponent extends AndroidInjector<FinancePageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinancePageFragment> {}
  }
}
