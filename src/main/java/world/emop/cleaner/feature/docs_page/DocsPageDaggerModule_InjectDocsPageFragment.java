package world.emop.cleaner.feature.docs_page;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the {@code DocsPageFragment} subcomponent into the map of
 * Android injector factories, keyed by {@code DocsPageFragment}.
 */
@dagger.Module(subcomponents = DocsPageDaggerModule_InjectDocsPageFragment.DocsPageFragmentSubcomponent.class)
public abstract class DocsPageDaggerModule_InjectDocsPageFragment {
  /**
   * Never instantiated; only the abstract binding method is used.
   */
  private DocsPageDaggerModule_InjectDocsPageFragment() {}

  /**
   * Puts the subcomponent factory into the map under DocsPageFragment.class. A dispatching
   * injector finds it there by the fragment's class, and a fragment with no entry cannot be
   * injected this way.
   */
  @Binds
  @IntoMap
  @ClassKey(DocsPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocsPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DocsPageFragmentSubcomponent extends AndroidInjector<DocsPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocsPageFragment> {}
  }
}
