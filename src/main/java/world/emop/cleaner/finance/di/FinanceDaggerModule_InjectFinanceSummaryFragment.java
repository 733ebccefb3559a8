package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinanceSummaryFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFinanceSummaryFragment.FinanceSummaryFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFinanceSummaryFragment {
  private FinanceDaggerModule_InjectFinanceSummaryFragment() {}

  /**
   * Maps FinanceSummaryFragment.class to its injector factory; the key must stay unique across all
   * installed modules.
   */
  @Binds
  @IntoMap
  @ClassKey(FinanceSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinanceSummaryFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own; everything injected comes from the parent.
   */
  @Subcomponent
  public interface FinanceSummaryFragmentSubcomponent extends AndroidInjector<FinanceSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinanceSummaryFragment> {}
  }
}
