/*
 * Contract with one method that takes a LoginPageFragment and injects its members.
 */
package world.emop.cleaner.feature.login.fragment;

public interface LoginPageFragment_GeneratedInjector {
  void injectLoginPageFragment(LoginPageFragment loginPageFragment);
}
