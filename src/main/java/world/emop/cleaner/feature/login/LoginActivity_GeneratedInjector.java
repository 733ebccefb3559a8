/*
 * Declares one void method that takes a LoginActivity to inject.
 */
package world.emop.cleaner.feature.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity activity);
}
