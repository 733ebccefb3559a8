/*
 * Tells dagger-android how to inject a MyOrdersFragment. The module declares a subcomponent whose
 * Factory builds an AndroidInjector for that fragment, and the bind method adds that factory to a
 * map keyed by the fragment's class.
 */
package world.emop.cleaner.ui.orders.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.ui.orders.ui.MyOrdersFragment;

@Module(
  subcomponents = OrdersPageDaggerModule_InjectMyOrdersFragment.MyOrdersFragmentSubcomponent.class
)
public abstract class OrdersPageDaggerModule_InjectMyOrdersFragment {
  private OrdersPageDaggerModule_InjectMyOrdersFragment() {}

  /**
   * The ClassKey must name the same fragment the subcomponent injects, since the map is looked up
   * by class.
   */
  @Binds
  @IntoMap
  @ClassKey(MyOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOrdersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyOrdersFragmentSubcomponent extends AndroidInjector<MyOrdersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyOrdersFragment> {}
  }
}
