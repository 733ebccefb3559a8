package world.emop.cleaner.finance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.finance.ui.FreezePromptDialogFragment;

/**
 * Targets FreezePromptDialogFragment, the class bound below.
 */
@dagger.Module(subcomponents = FinanceDaggerModule_InjectFreezeDialogFragment.FreezePromptDialogFragmentSubcomponent.class)
public abstract class FinanceDaggerModule_InjectFreezeDialogFragment {
  private FinanceDaggerModule_InjectFreezeDialogFragment() {}

  /**
   * The class key must match the dialog's runtime class exactly; otherwise injecting it finds no
   * factory and throws.
   */
  @Binds
  @IntoMap
  @ClassKey(FreezePromptDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FreezePromptDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FreezePromptDialogFragmentSubcomponent extends AndroidInjector<FreezePromptDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreezePromptDialogFragment> {}
  }
}
