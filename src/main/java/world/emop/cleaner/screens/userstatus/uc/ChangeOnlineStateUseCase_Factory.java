/*
 * Supplies ChangeOnlineStateUseCase instances built from a UserApi and a UserStorage, each pulled
 * from its own provider whenever get() is called.
 */
package world.emop.cleaner.screens.userstatus.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.screens.userstatus.UserApi;

public final class ChangeOnlineStateUseCase_Factory implements Factory<ChangeOnlineStateUseCase> {
  private final Provider<UserApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private ChangeOnlineStateUseCase_Factory(Provider<UserApi> apiProvider,
      Provider<UserStorage> userStorageProvider) {
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ChangeOnlineStateUseCase get() {
    // The API provider is read before the storage provider, matching the constructor's parameter
    // order.
    return newInstance(apiProvider.get(), userStorageProvider.get());
  }

  public static ChangeOnlineStateUseCase_Factory create(Provider<UserApi> apiProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ChangeOnlineStateUseCase_Factory(apiProvider, userStorageProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; get() routes through here
   * so the two paths cannot drift apart.
   */
  public static ChangeOnlineStateUseCase newInstance(UserApi api, UserStorage userStorage) {
    return new ChangeOnlineStateUseCase(api, userStorage);
  }
}
