/*
 * Tells dagger-android how to inject an OrdersPageFragment. The module declares a subcomponent
 * whose Factory builds an AndroidInjector for that fragment, and the bind method places that
 * factory into a map keyed by the fragment's class.
 */
package world.emop.cleaner.ui.orders.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.ui.orders.ui.OrdersPageFragment;

@Module(
  subcomponents = OrdersPageDaggerModule_InjectOrdersPageFragment.OrdersPageFragmentSubcomponent.class
)
public abstract class OrdersPageDaggerModule_InjectOrdersPageFragment {
  private OrdersPageDaggerModule_InjectOrdersPageFragment() {}

  /**
   * A ClassKey that differs from the subcomponent's fragment would file the factory under the
   * wrong class.
   */
  @Binds
  @IntoMap
  @ClassKey(OrdersPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrdersPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrdersPageFragmentSubcomponent extends AndroidInjector<OrdersPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OrdersPageFragment> {}
  }
}
