/*
 * Contract with one method that takes an IntroPageFragment and injects its members.
 */
package world.emop.cleaner.feature.login.fragment;

public interface IntroPageFragment_GeneratedInjector {
  void injectIntroPageFragment(IntroPageFragment introPageFragment);
}
