/*
 * Sets the loginPageRouter field of a LoginPageFragment from a Provider of LoginPageRouter. The
 * private constructor is reached only through create. injectMembers pulls one router per call and
 * passes it to injectLoginPageRouter, which writes the field directly, so that field must be
 * visible within this package.
 */
package world.emop.cleaner.feature.login.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import world.emop.cleaner.feature.login.LoginPageRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginPageFragment_MembersInjector implements MembersInjector<LoginPageFragment> {
  private final Provider<LoginPageRouter> loginPageRouterProvider;

  private LoginPageFragment_MembersInjector(Provider<LoginPageRouter> loginPageRouterProvider) {
    this.loginPageRouterProvider = loginPageRouterProvider;
  }

  public static MembersInjector<LoginPageFragment> create(
      Provider<LoginPageRouter> loginPageRouterProvider) {
    return new LoginPageFragment_MembersInjector(loginPageRouterProvider);
  }

  @Override
  public void injectMembers(LoginPageFragment instance) {
    injectLoginPageRouter(instance, loginPageRouterProvider.get());
  }

  public static void injectLoginPageRouter(LoginPageFragment instance,
      LoginPageRouter loginPageRouter) {
    // Plain field assignment: whatever the caller passes, null included, is stored as-is.
    instance.loginPageRouter = loginPageRouter;
  }
}
