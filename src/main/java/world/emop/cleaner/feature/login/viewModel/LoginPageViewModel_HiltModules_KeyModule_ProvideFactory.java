/*
 * Exposes KeyModule's constant true as a Factory. create returns one shared instance held in a
 * nested class, which the JVM initialises on first use. Both get and the static provide forward to
 * KeyModule.provide.
 */
package world.emop.cleaner.feature.login.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoginPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
