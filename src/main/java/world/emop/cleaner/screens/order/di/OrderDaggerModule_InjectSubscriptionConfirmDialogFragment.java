/*
 * Binds injection for AcceptOrderDialogFragment. A subcomponent factory is entered into the
 * injector-factory map under that fragment's class. Injecting the fragment retrieves the entry,
 * creates the subcomponent and sets the injected fields.
 */
package world.emop.cleaner.screens.order.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.ui.dialog.AcceptOrderDialogFragment;

@dagger.Module(subcomponents = OrderDaggerModule_InjectSubscriptionConfirmDialogFragment.AcceptOrderDialogFragmentSubcomponent.class)
public abstract class OrderDaggerModule_InjectSubscriptionConfirmDialogFragment {
  private OrderDaggerModule_InjectSubscriptionConfirmDialogFragment() {}

  /**
   * The class key, not the module's name, decides the fragment served: here it is
   * AcceptOrderDialogFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(AcceptOrderDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcceptOrderDialogFragmentSubcomponent.Factory builder);

  /**
   * A separate subcomponent instance is produced for each fragment that is injected.
   */
  @Subcomponent
  public interface AcceptOrderDialogFragmentSubcomponent
      extends AndroidInjector<AcceptOrderDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcceptOrderDialogFragment> {}
  }
}
