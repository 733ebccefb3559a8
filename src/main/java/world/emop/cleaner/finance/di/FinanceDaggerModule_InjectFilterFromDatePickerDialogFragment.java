package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FilterFromDatePickerDialogFragment;

@dagger.Module(subcomponents = FinanceDaggerModule_InjectFilterFromDatePickerDialogFragment.FilterFromDatePickerDialogFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFilterFromDatePickerDialogFragment {
  /**
   * Never instantiated; Dagger reads only the declarations.
   */
  private FinanceDaggerModule_InjectFilterFromDatePickerDialogFragment() {}

  /**
   * Puts the subcomponent factory into the injector map under
   * FilterFromDatePickerDialogFragment.class. Injecting that fragment fails if this key is absent,
   * and the build fails if the key is registered twice.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterFromDatePickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterFromDatePickerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilterFromDatePickerDialogFragmentSubcomponent extends AndroidInjector<FilterFromDatePickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterFromDatePickerDialogFragment> {}
  }
}
