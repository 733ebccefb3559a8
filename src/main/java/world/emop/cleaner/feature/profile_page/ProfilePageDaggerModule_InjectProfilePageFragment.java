/*
 * Registers an injector factory for ProfilePageFragment with dagger.android. The module installs
 * ProfilePageFragmentSubcomponent and binds its Factory into a map keyed by
 * ProfilePageFragment.class. A dispatching injector can then look up that class and create a
 * subcomponent that injects the fragment.
 */
package world.emop.cleaner.feature.profile_page;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ProfilePageDaggerModule_InjectProfilePageFragment.ProfilePageFragmentSubcomponent.class
)
public abstract class ProfilePageDaggerModule_InjectProfilePageFragment {
  private ProfilePageDaggerModule_InjectProfilePageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfilePageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfilePageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfilePageFragmentSubcomponent
      extends AndroidInjector<ProfilePageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfilePageFragment> {}
  }
}
