/*
 * Provides injection for RateOrderDialogFragment. Its subcomponent factory is placed in the
 * injector-factory map under the fragment's class. Injecting the fragment looks up that entry,
 * builds a subcomponent and sets the fragment's injected fields.
 */
package world.emop.cleaner.screens.order.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.ui.dialog.RateOrderDialogFragment;

@dagger.Module(subcomponents = OrderDaggerModule_InjectRateOrderDialogFragment.RateOrderDialogFragmentSubcomponent.class)
public abstract class OrderDaggerModule_InjectRateOrderDialogFragment {
  private OrderDaggerModule_InjectRateOrderDialogFragment() {}

  /**
   * Widening the factory to AndroidInjector.Factory<?> lets it share one map with the factories
   * for other fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(RateOrderDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateOrderDialogFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each fragment instance passed to the factory.
   */
  @Subcomponent
  public interface RateOrderDialogFragmentSubcomponent extends AndroidInjector<RateOrderDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateOrderDialogFragment> {}
  }
}
