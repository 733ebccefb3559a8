package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinanceNextPayoutFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFinanceNextPayoutFragment.FinanceNextPayoutFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFinanceNextPayoutFragment {
  /**
   * The module is never instantiated.
   */
  private FinanceDaggerModule_InjectFinanceNextPayoutFragment() {}

  /**
   * Entry keyed by FinanceNextPayoutFragment.class. A missing entry makes injection of that
   * fragment throw at runtime, and a duplicate fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FinanceNextPayoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinanceNextPayoutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinanceNextPayoutFragmentSubcomponent extends AndroidInjector<FinanceNextPayoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinanceNextPayoutFragment> {}
  }
}
