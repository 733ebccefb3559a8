/*
 * Registers how UserStatusDialogFragment instances get injected: the fragment's class is the map
 * key for a subcomponent factory, which a dispatching Android injector can look up to build a
 * subcomponent for each fragment.
 */
package world.emop.cleaner.screens.userstatus.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.screens.userstatus.ui.UserStatusDialogFragment;

@dagger.Module(subcomponents = UserStatusDaggerModule_InjectFragment.UserStatusDialogFragmentSubcomponent.class)
public abstract class UserStatusDaggerModule_InjectFragment {
  /**
   * The private constructor keeps the abstract module from being subclassed or instantiated; it
   * only declares bindings.
   */
  private UserStatusDaggerModule_InjectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserStatusDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserStatusDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserStatusDialogFragmentSubcomponent extends AndroidInjector<UserStatusDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserStatusDialogFragment> {}
  }
}
