/*
 * Injects a DocsPageFragment's members from three providers: the Android injector, a
 * ViewModelProvider.Factory and a WebPageFragmentFactory. injectMembers hands the first two to the
 * member injectors of the DaggerFragment and NewBaseFragment types the fragment extends, and sets
 * the last one itself. One call therefore completes the whole chain for this fragment.
 */
package world.emop.cleaner.feature.docs_page;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import world.emop.cleaner.WebPageFragmentFactory;
import world.emop.cleaner.common.ui.NewBaseFragment_MembersInjector;

public final class DocsPageFragment_MembersInjector implements MembersInjector<DocsPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebPageFragmentFactory> webFragmentFactoryProvider;

  private DocsPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebPageFragmentFactory> webFragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webFragmentFactoryProvider = webFragmentFactoryProvider;
  }

  public static MembersInjector<DocsPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebPageFragmentFactory> webFragmentFactoryProvider) {
    return new DocsPageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, webFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(DocsPageFragment instance) {
    // Inherited members are set first: the DaggerFragment injector, then NewBaseFragment's view
    // model factory, and the fragment's own field last. Each provider is read once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NewBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebFragmentFactory(instance, webFragmentFactoryProvider.get());
  }

  public static void injectWebFragmentFactory(DocsPageFragment instance,
      WebPageFragmentFactory webFragmentFactory) {
    // This is a direct field write, so webFragmentFactory must not be private.
    instance.webFragmentFactory = webFragmentFactory;
  }
}
