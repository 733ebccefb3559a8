/*
 * Tells dagger-android how to inject a HistoryOrdersFragment. The module declares a subcomponent
 * whose Factory builds an AndroidInjector for that fragment, and the bind method puts that factory
 * into a map keyed by the fragment's class.
 */
package world.emop.cleaner.ui.orders.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.ui.orders.ui.HistoryOrdersFragment;

@Module(
  subcomponents = OrdersPageDaggerModule_InjectHistoryOrdersFragment.HistoryOrdersFragmentSubcomponent.class
)
public abstract class OrdersPageDaggerModule_InjectHistoryOrdersFragment {
  /**
   * Abstract with a private constructor, so the module is never instantiated.
   */
  private OrdersPageDaggerModule_InjectHistoryOrdersFragment() {}

  /**
   * The ClassKey must match the subcomponent's fragment type, or lookup by class finds the wrong
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryOrdersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HistoryOrdersFragmentSubcomponent extends AndroidInjector<HistoryOrdersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HistoryOrdersFragment> {}
  }
}
