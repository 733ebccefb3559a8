/*
 * Contract with one method that takes a BaseLoginPageStepFragment and injects its members.
 */
package world.emop.cleaner.feature.login.fragment;

public interface BaseLoginPageStepFragment_GeneratedInjector {
  void injectBaseLoginPageStepFragment(BaseLoginPageStepFragment baseLoginPageStepFragment);
}
