/*
 * Connects RescheduleOrderDialogFragment to the dependency graph. A subcomponent factory is bound
 * into the map of injector factories, keyed by the fragment class. When the fragment requests
 * injection, the factory is looked up by that class and the subcomponent it creates fills the
 * fragment's injected members.
 */
package world.emop.cleaner.screens.order.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.ui.dialog.RescheduleOrderDialogFragment;

@dagger.Module(subcomponents = OrderDaggerModule_InjectRescheduleOrderDialogFragment.RescheduleOrderDialogFragmentSubcomponent.class)
public abstract class OrderDaggerModule_InjectRescheduleOrderDialogFragment {
  private OrderDaggerModule_InjectRescheduleOrderDialogFragment() {}

  /**
   * A duplicate key for this fragment class in the same map would be rejected when the graph is
   * built.
   */
  @Binds
  @IntoMap
  @ClassKey(RescheduleOrderDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RescheduleOrderDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's inject method takes the fragment instance the factory was created with.
   */
  @Subcomponent
  public interface RescheduleOrderDialogFragmentSubcomponent
      extends AndroidInjector<RescheduleOrderDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RescheduleOrderDialogFragment> {}
  }
}
