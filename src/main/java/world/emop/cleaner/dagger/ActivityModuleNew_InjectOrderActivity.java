/*
 * Registers an injection subcomponent for OrderActivity with Dagger's Android injector map. The
 * abstract binding adds the subcomponent's Factory under OrderActivity's class key. When that
 * activity is injected, Dagger finds the factory by that key and builds a subcomponent that has
 * OrderDaggerModule's bindings.
 */
package world.emop.cleaner.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.di.OrderDaggerModule;
import world.emop.cleaner.screens.order.ui.OrderActivity;

@Module(
	subcomponents = ActivityModuleNew_InjectOrderActivity.OrderActivitySubcomponent.class
)
public abstract  class ActivityModuleNew_InjectOrderActivity {
  /**
   * Private because Dagger only reads this module's annotations and never creates an instance.
   */
  private ActivityModuleNew_InjectOrderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderActivitySubcomponent.Factory builder);

  /**
   * As a subcomponent, its graph is a child of the component that installs this module, so
   * OrderDaggerModule can use that parent's bindings.
   */
  @Subcomponent(
      modules = {
          OrderDaggerModule.class
      }
  )
  public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderActivity> {
    }
  }
}
