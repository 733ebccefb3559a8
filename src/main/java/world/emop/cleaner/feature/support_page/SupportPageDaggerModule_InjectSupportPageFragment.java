/*
 * Registers an injector factory for SupportPageFragment with dagger.android. The module installs
 * SupportPageFragmentSubcomponent and binds its Factory into a map keyed by
 * SupportPageFragment.class. A dispatching injector can then look up that class and create a
 * subcomponent that injects the fragment.
 */
package world.emop.cleaner.feature.support_page;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      SupportPageDaggerModule_InjectSupportPageFragment.SupportPageFragmentSubcomponent.class
)
public abstract class SupportPageDaggerModule_InjectSupportPageFragment {
  private SupportPageDaggerModule_InjectSupportPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SupportPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SupportPageFragmentSubcomponent
      extends AndroidInjector<SupportPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportPageFragment> {}
  }
}
