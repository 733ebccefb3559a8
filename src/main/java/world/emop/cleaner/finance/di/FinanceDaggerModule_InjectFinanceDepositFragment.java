package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinanceDepositFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFinanceDepositFragment.FinanceDepositFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFinanceDepositFragment {
  private FinanceDaggerModule_InjectFinanceDepositFragment() {}

  /**
   * Lookup uses the fragment's exact runtime class, so subclasses of FinanceDepositFragment need
   * their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FinanceDepositFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinanceDepositFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinanceDepositFragmentSubcomponent extends AndroidInjector<FinanceDepositFragment> {
    /**
     * Called with each fragment instance to build the injector for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinanceDepositFragment> {}
  }
}
