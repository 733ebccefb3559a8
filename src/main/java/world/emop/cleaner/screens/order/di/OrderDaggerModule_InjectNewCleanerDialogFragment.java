/*
 * Supplies a NewCleanerDialogFragment with its dependencies. A subcomponent factory is added to
 * the injector-factory map, keyed by the fragment class. When that fragment is injected, the
 * factory creates a subcomponent that populates its injected fields.
 */
package world.emop.cleaner.screens.order.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.ui.dialog.NewCleanerDialogFragment;

@dagger.Module(subcomponents = OrderDaggerModule_InjectNewCleanerDialogFragment.NewCleanerDialogFragmentSubcomponent.class)
public abstract class OrderDaggerModule_InjectNewCleanerDialogFragment {
  private OrderDaggerModule_InjectNewCleanerDialogFragment() {}

  /**
   * The map entry is keyed by NewCleanerDialogFragment.class, and the lookup at injection time is
   * made with this key.
   */
  @Binds
  @IntoMap
  @ClassKey(NewCleanerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewCleanerDialogFragmentSubcomponent.Factory builder);

  /**
   * Each AndroidInjector.Factory.create call yields a new subcomponent for one fragment instance.
   */
  @Subcomponent
  public interface NewCleanerDialogFragmentSubcomponent extends AndroidInjector<NewCleanerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewCleanerDialogFragment> {}
  }
}
