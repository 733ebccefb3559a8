/*
 * Injects a LoginActivity by calling two of its setup methods instead of writing fields. It passes
 * a UiEventsProvider and then a Navigator, each read from its Provider on every injectMembers
 * call.
 */
package world.emop.cleaner.feature.login;

import dagger.MembersInjector;
import dagger.internal.Provider;

import world.emop.cleaner.core.UiEventsProvider;
import world.emop.cleaner.core.navigation.Navigator;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UiEventsProvider> uiEventsProvider;

  private final Provider<Navigator> navigatorProvider;

  private LoginActivity_MembersInjector(Provider<UiEventsProvider> uiEventsProvider,
      Provider<Navigator> navigatorProvider) {
    this.uiEventsProvider = uiEventsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UiEventsProvider> uiEventsProvider,
      Provider<Navigator> navigatorProvider) {
    return new LoginActivity_MembersInjector(uiEventsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity target) {
    // Within one call, setupUiEvents always runs before setupNavigation.
    injectSetupUiEvents(target, uiEventsProvider.get());
    injectSetupNavigation(target, navigatorProvider.get());
  }

  public static void injectSetupUiEvents(LoginActivity target, UiEventsProvider uiEventsProvider) {
    // This is method injection: the activity receives the dependency through its own setter, so
    // that method must be reachable from this package.
    target.setupUiEvents(uiEventsProvider);
  }

  public static void injectSetupNavigation(LoginActivity target, Navigator navigator) {
    target.setupNavigation(navigator);
  }
}
