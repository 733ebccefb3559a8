/*
 * Fills the navigation field of an IntroPageFragment with a Navigator taken from a Provider.
 * create wraps the provider. injectMembers asks the provider for an instance on each call and
 * hands it to the static injectNavigation. injectNavigation can also be called directly with a
 * ready Navigator.
 */
package world.emop.cleaner.feature.login.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import world.emop.cleaner.core.navigation.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntroPageFragment_MembersInjector implements MembersInjector<IntroPageFragment> {
  private final Provider<Navigator> navigationProvider;

  private IntroPageFragment_MembersInjector(Provider<Navigator> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<IntroPageFragment> create(Provider<Navigator> navigationProvider) {
    return new IntroPageFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(IntroPageFragment instance) {
    // A new get() runs for each injection, so the provider decides whether fragments share one
    // Navigator.
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectNavigation(IntroPageFragment instance, Navigator navigation) {
    instance.navigation = navigation;
  }
}
