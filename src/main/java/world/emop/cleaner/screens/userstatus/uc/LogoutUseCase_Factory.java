/*
 * Supplies LogoutUseCase instances from three dependencies, a UserApi, an AuthHolder and a
 * UserStorage, the same kinds the other user-status use cases draw on. Each get() reads all three
 * providers and passes the results to newInstance.
 */
package world.emop.cleaner.screens.userstatus.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.auth.AuthHolder;
import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.screens.userstatus.UserApi;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UserApi> apiProvider;

  private final Provider<AuthHolder> authHolderProvider;

  private final Provider<UserStorage> userStorageProvider;

  private LogoutUseCase_Factory(Provider<UserApi> apiProvider, Provider<AuthHolder> authHolderProvider,
      Provider<UserStorage> userStorageProvider) {
    this.apiProvider = apiProvider;
    this.authHolderProvider = authHolderProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Three provider lookups per call, in constructor order: API, auth holder, then storage.
    return newInstance(apiProvider.get(), authHolderProvider.get(), userStorageProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<UserApi> apiProvider,
      Provider<AuthHolder> authHolderProvider, Provider<UserStorage> userStorageProvider) {
    return new LogoutUseCase_Factory(apiProvider, authHolderProvider, userStorageProvider);
  }

  /**
   * Parameter order must stay aligned with the LogoutUseCase constructor, since get() relies on
   * this method to call it.
   */
  public static LogoutUseCase newInstance(UserApi api, AuthHolder authHolder, UserStorage userStorage) {
    return new LogoutUseCase(api, authHolder, userStorage);
  }
}
