package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FinanceCreditFragment;

/**
 * Installing this module registers the subcomponent that injects FinanceCreditFragment.
 */
@dagger.Module(subcomponents = FinanceDaggerModule_InjectFinanceCreditFragment.FinanceCreditFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFinanceCreditFragment {
  private FinanceDaggerModule_InjectFinanceCreditFragment() {}

  /**
   * The map key must be the concrete fragment class; a subclass gets no injector from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FinanceCreditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinanceCreditFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinanceCreditFragmentSubcomponent extends AndroidInjector<FinanceCreditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinanceCreditFragment> {}
  }
}
