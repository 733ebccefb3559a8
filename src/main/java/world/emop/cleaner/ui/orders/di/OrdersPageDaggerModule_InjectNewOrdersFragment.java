/*
 * Tells dagger-android how to inject a NewOrdersFragment. The module declares a subcomponent whose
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

import world.emop.cleaner.ui.orders.ui.NewOrdersFragment;

@Module(
  subcomponents = OrdersPageDaggerModule_InjectNewOrdersFragment.NewOrdersFragmentSubcomponent.class
)
public abstract class OrdersPageDaggerModule_InjectNewOrdersFragment {
  private OrdersPageDaggerModule_InjectNewOrdersFragment() {}

  /**
   * The ClassKey must match the subcomponent's fragment type, because injectors are found by
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(NewOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewOrdersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewOrdersFragmentSubcomponent extends AndroidInjector<NewOrdersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewOrdersFragment> {}
  }
}
