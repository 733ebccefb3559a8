/*
 * Supplies LoginPageViewModel instances from four providers: base dependencies, the request-code
 * and verify-code use cases, and a login page router. create only stores the providers, and
 * nothing is resolved until get runs. newInstance is the single place the constructor is called,
 * and it takes its arguments in that exact order.
 */
package world.emop.cleaner.feature.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.BaseDependencies;
import world.emop.cleaner.feature.login.LoginPageRouter;
import world.emop.cleaner.feature.login.RequestCodeUseCase;
import world.emop.cleaner.feature.login.VerifyCodeUseCase;

public final class LoginPageViewModel_Factory implements Factory<LoginPageViewModel> {
  private final Provider<BaseDependencies> baseDependenciesProvider;

  private final Provider<RequestCodeUseCase> requestCodeUseCaseProvider;

  private final Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;

  private final Provider<LoginPageRouter> routerProvider;

  private LoginPageViewModel_Factory(Provider<BaseDependencies> baseDependenciesProvider,
      Provider<RequestCodeUseCase> requestCodeUseCaseProvider,
      Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<LoginPageRouter> routerProvider) {
    this.baseDependenciesProvider = baseDependenciesProvider;
    this.requestCodeUseCaseProvider = requestCodeUseCaseProvider;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginPageViewModel get() {
    // Each get asks every provider again, in declaration order, and builds a new view model.
    // Whether the use cases or router are shared between view models depends on those providers.
    return newInstance(baseDependenciesProvider.get(), requestCodeUseCaseProvider.get(), verifyCodeUseCaseProvider.get(), routerProvider.get());
  }

  public static LoginPageViewModel_Factory create(
      Provider<BaseDependencies> baseDependenciesProvider,
      Provider<RequestCodeUseCase> requestCodeUseCaseProvider,
      Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<LoginPageRouter> routerProvider) {
    return new LoginPageViewModel_Factory(baseDependenciesProvider, requestCodeUseCaseProvider, verifyCodeUseCaseProvider, routerProvider);
  }

  /**
   * Takes ready instances, so a test can build the view model without any providers.
   */
  public static LoginPageViewModel newInstance(BaseDependencies baseDependencies,
      RequestCodeUseCase requestCodeUseCase, VerifyCodeUseCase verifyCodeUseCase,
      LoginPageRouter router) {
    return new LoginPageViewModel(baseDependencies, requestCodeUseCase, verifyCodeUseCase, router);
  }
}
