/*
 * Supplies VerifyCodeUseCase instances for Dagger from five providers: LoginApi,
 * PushTokenProvider, AuthHolder, UserStorage and a CoroutineDispatcher. It shares the LoginApi,
 * PushTokenProvider and dispatcher dependencies with RequestCodeUseCase_Factory. It adds
 * AuthHolder and UserStorage, types DrawerModule also passes to RootPresenter.
 */
package world.emop.cleaner.feature.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import world.emop.cleaner.core.PushTokenProvider;
import world.emop.cleaner.core.auth.AuthHolder;
import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.feature.login.network.LoginApi;

public final class VerifyCodeUseCase_Factory implements Factory<VerifyCodeUseCase> {
  private final Provider<LoginApi> apiProvider;

  private final Provider<PushTokenProvider> pushTokenProvider;

  private final Provider<AuthHolder> authHolderProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private VerifyCodeUseCase_Factory(Provider<LoginApi> apiProvider,
      Provider<PushTokenProvider> pushTokenProvider, Provider<AuthHolder> authHolderProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.authHolderProvider = authHolderProvider;
    this.userStorageProvider = userStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VerifyCodeUseCase get() {
    // All five providers are read on every call, left to right, and a new use case is built each
    // time.
    return newInstance(apiProvider.get(), pushTokenProvider.get(), authHolderProvider.get(), userStorageProvider.get(), dispatcherProvider.get());
  }

  public static VerifyCodeUseCase_Factory create(Provider<LoginApi> apiProvider,
      Provider<PushTokenProvider> pushTokenProvider, Provider<AuthHolder> authHolderProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VerifyCodeUseCase_Factory(apiProvider, pushTokenProvider, authHolderProvider, userStorageProvider, dispatcherProvider);
  }

  /**
   * Static path that bypasses the providers for callers already holding the five dependencies; the
   * arguments keep the constructor's order.
   */
  public static VerifyCodeUseCase newInstance(LoginApi api, PushTokenProvider pushTokenProvider,
      AuthHolder authHolder, UserStorage userStorage, CoroutineDispatcher dispatcher) {
    return new VerifyCodeUseCase(api, pushTokenProvider, authHolder, userStorage, dispatcher);
  }
}
