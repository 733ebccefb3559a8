/*
 * Declares one method through which a component injects dependencies into a LoginPageFragmentX.
 */
package world.emop.cleaner.feature.login.fragment;

public interface LoginPageFragmentX_GeneratedInjector {
  void injectLoginPageFragmentX(LoginPageFragmentX loginPageFragmentX);
}
