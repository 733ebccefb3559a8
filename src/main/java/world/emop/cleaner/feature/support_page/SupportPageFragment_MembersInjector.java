/*
 * Fills three fields of a SupportPageFragment: the Android injector, the view model factory and
 * the web page fragment factory. injectMembers reads each provider once per call. It sets the
 * first two through the static methods of DaggerFragment_MembersInjector and
 * NewBaseFragment_MembersInjector, then sets the fragment's own field.
 */
package world.emop.cleaner.feature.support_page;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import world.emop.cleaner.WebPageFragmentFactory;
import world.emop.cleaner.common.ui.NewBaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportPageFragment_MembersInjector implements MembersInjector<SupportPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebPageFragmentFactory> webFragmentFactoryProvider;

  private SupportPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebPageFragmentFactory> webFragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webFragmentFactoryProvider = webFragmentFactoryProvider;
  }

  public static MembersInjector<SupportPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebPageFragmentFactory> webFragmentFactoryProvider) {
    return new SupportPageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, webFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(SupportPageFragment instance) {
    // Fields set through the other injectors come first, then this class's own field. Each step is
    // a separate provider call, so one that throws leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NewBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebFragmentFactory(instance, webFragmentFactoryProvider.get());
  }

  // Public and static so the web fragment factory can be set on its own, without the other two
  // fields.
  public static void injectWebFragmentFactory(SupportPageFragment instance,
      WebPageFragmentFactory webFragmentFactory) {
    instance.webFragmentFactory = webFragmentFactory;
  }
}
