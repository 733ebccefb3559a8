/*
 * Makes SubscriptionOrdersDialogFragment injectable. A subcomponent factory is added to the
 * class-keyed map of injector factories. When the fragment is injected, its class selects this
 * factory, which creates a subcomponent that fills the fragment's injected members.
 */
package world.emop.cleaner.screens.order.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.ui.dialog.SubscriptionOrdersDialogFragment;

@dagger.Module(subcomponents = OrderDaggerModule_InjectSubscriptionOrdersDialogFragment.SubscriptionOrdersDialogFragmentSubcomponent.class)
public abstract class OrderDaggerModule_InjectSubscriptionOrdersDialogFragment {
  /**
   * The private constructor prevents instances, since the class holds only abstract binding
   * declarations.
   */
  private OrderDaggerModule_InjectSubscriptionOrdersDialogFragment() {}

  /**
   * IntoMap adds a single entry, keyed by SubscriptionOrdersDialogFragment.class, to the shared
   * injector-factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionOrdersDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionOrdersDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is created per fragment instance, through its nested Factory.
   */
  @Subcomponent
  public interface SubscriptionOrdersDialogFragmentSubcomponent
      extends AndroidInjector<SubscriptionOrdersDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionOrdersDialogFragment> {}
  }
}
