/*
 * Supplies GetUserInfoUseCase instances built from a UserApi and an AuthHolder, each obtained from
 * its provider at the moment get() runs rather than when the factory is created.
 */
package world.emop.cleaner.screens.userstatus.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.auth.AuthHolder;
import world.emop.cleaner.screens.userstatus.UserApi;

public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  private final Provider<UserApi> apiProvider;

  private final Provider<AuthHolder> authHolderProvider;

  private GetUserInfoUseCase_Factory(Provider<UserApi> apiProvider,
      Provider<AuthHolder> authHolderProvider) {
    this.apiProvider = apiProvider;
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    return newInstance(apiProvider.get(), authHolderProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is resolved until the first get().
   */
  public static GetUserInfoUseCase_Factory create(Provider<UserApi> apiProvider,
      Provider<AuthHolder> authHolderProvider) {
    return new GetUserInfoUseCase_Factory(apiProvider, authHolderProvider);
  }

  /**
   * Also usable directly with already-resolved dependencies.
   */
  public static GetUserInfoUseCase newInstance(UserApi api, AuthHolder authHolder) {
    return new GetUserInfoUseCase(api, authHolder);
  }
}
