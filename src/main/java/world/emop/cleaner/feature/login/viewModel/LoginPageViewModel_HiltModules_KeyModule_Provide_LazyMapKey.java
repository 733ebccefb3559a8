/*
 * Records LoginPageViewModel's class name as a string for the lazily resolved key-set entry.
 */
package world.emop.cleaner.feature.login.viewModel;

public final class LoginPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginPageViewModel keepFieldType;

  public static String lazyClassKeyName = "world.emop.cleaner.feature.login.viewModel.LoginPageViewModel";
}
