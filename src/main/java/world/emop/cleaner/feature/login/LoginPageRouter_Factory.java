/*
 * Produces a LoginPageRouter for Dagger from a Navigator read from its provider on each get().
 * This is the core.navigation Navigator, a different type from the one DrawerModule injects.
 */
package world.emop.cleaner.feature.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.navigation.Navigator;

public final class LoginPageRouter_Factory implements Factory<LoginPageRouter> {
  private final Provider<Navigator> navigationProvider;

  private LoginPageRouter_Factory(Provider<Navigator> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LoginPageRouter get() {
    return newInstance(navigationProvider.get());
  }

  public static LoginPageRouter_Factory create(Provider<Navigator> navigationProvider) {
    return new LoginPageRouter_Factory(navigationProvider);
  }

  public static LoginPageRouter newInstance(Navigator navigation) {
    // Each call constructs a new router with the given Navigator, and nothing is cached.
    return new LoginPageRouter(navigation);
  }
}
