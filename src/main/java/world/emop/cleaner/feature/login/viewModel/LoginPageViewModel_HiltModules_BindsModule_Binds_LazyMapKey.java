/*
 * Records LoginPageViewModel's class name as a string for the lazily resolved binds-map key.
 */
package world.emop.cleaner.feature.login.viewModel;

public final class LoginPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginPageViewModel keepFieldType;

  public static String lazyClassKeyName = "world.emop.cleaner.feature.login.viewModel.LoginPageViewModel";
}
