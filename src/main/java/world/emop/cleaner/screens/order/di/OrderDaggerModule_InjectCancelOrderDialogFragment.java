/*
 * Tells the injector how to supply a CancelOrderDialogFragment. A subcomponent factory is bound
 * into the map of injector factories under the fragment's class. An injection request for that
 * class then finds this factory, creates the subcomponent and fills the fragment's injected
 * members.
 */
package world.emop.cleaner.screens.order.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.order.ui.dialog.CancelOrderDialogFragment;

@dagger.Module(subcomponents = OrderDaggerModule_InjectCancelOrderDialogFragment.CancelOrderDialogFragmentSubcomponent.class)
public abstract class OrderDaggerModule_InjectCancelOrderDialogFragment {
  /**
   * The class holds only abstract binding declarations, so the private constructor means it is
   * never instantiated.
   */
  private OrderDaggerModule_InjectCancelOrderDialogFragment() {}

  /**
   * The subcomponent factory is widened to AndroidInjector.Factory<?>, and ClassKey makes the
   * fragment class its map key. Dagger rejects two entries with the same key in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelOrderDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelOrderDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancelOrderDialogFragmentSubcomponent extends AndroidInjector<CancelOrderDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelOrderDialogFragment> {}
  }
}
