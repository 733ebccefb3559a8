/*
 * Registers injection for OrderFragment. A subcomponent factory is bound into the class-keyed map
 * of injector factories, so injecting an OrderFragment creates this subcomponent, which fills the
 * fragment's injected members.
 */
package world.emop.cleaner.screens.order.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.ui.OrderFragment;

@dagger.Module(subcomponents = OrderDaggerModule_InjectOrderFragment.OrderFragmentSubcomponent.class)
public abstract class OrderDaggerModule_InjectOrderFragment {
  /**
   * Only abstract bindings live here, and the private constructor blocks instances.
   */
  private OrderDaggerModule_InjectOrderFragment() {}

  /**
   * The class key decides which fragment type is served by this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderFragment> {}
  }
}
