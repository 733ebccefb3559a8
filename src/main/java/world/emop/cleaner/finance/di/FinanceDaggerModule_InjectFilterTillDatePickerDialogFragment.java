package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FilterTillDatePickerDialogFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFilterTillDatePickerDialogFragment.FilterTillDatePickerDialogFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFilterTillDatePickerDialogFragment {
  /**
   * The private constructor blocks instantiation of the module.
   */
  private FinanceDaggerModule_InjectFilterTillDatePickerDialogFragment() {}

  /**
   * Keyed by FilterTillDatePickerDialogFragment.class so the dispatching injector can find this
   * factory. A second binding for the same key stops the graph from compiling.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterTillDatePickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterTillDatePickerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilterTillDatePickerDialogFragmentSubcomponent extends AndroidInjector<FilterTillDatePickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterTillDatePickerDialogFragment> {}
  }
}
