/*
 * Assembles UserStatusViewModel instances from five providers: user storage plus four use cases
 * for fetching user info, logging out, switching online state and reading cleaner level info. Each
 * get() call reads every provider once and forwards the results to newInstance, which calls the
 * view model's constructor. Only providers are stored, so dependencies are resolved per view model
 * rather than when this factory is built.
 */
package world.emop.cleaner.screens.userstatus.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.finance.uc.GetCleanerLevelInfoUseCase;
import world.emop.cleaner.screens.userstatus.uc.ChangeOnlineStateUseCase;
import world.emop.cleaner.screens.userstatus.uc.GetUserInfoUseCase;
import world.emop.cleaner.screens.userstatus.uc.LogoutUseCase;

public final class UserStatusViewModel_Factory implements Factory<UserStatusViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  /**
   * Named userInfoUseCaseProvider here but feeds the getUserInfoUseCase parameter of newInstance
   * and the constructor.
   */
  private final Provider<GetUserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ChangeOnlineStateUseCase> changeOnlineStateUseCaseProvider;

  /**
   * Its type comes from the finance package, unlike the other use cases, which live under
   * userstatus.
   */
  private final Provider<GetCleanerLevelInfoUseCase> getCleanerLevelInfoUseCaseProvider;

  private UserStatusViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ChangeOnlineStateUseCase> changeOnlineStateUseCaseProvider,
      Provider<GetCleanerLevelInfoUseCase> getCleanerLevelInfoUseCaseProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.changeOnlineStateUseCaseProvider = changeOnlineStateUseCaseProvider;
    this.getCleanerLevelInfoUseCaseProvider = getCleanerLevelInfoUseCaseProvider;
  }

  @Override
  public UserStatusViewModel get() {
    // Five lookups per call, in the constructor's parameter order; a new view model results each
    // time, though whether the dependencies are shared depends on the providers.
    return newInstance(userStorageProvider.get(), userInfoUseCaseProvider.get(), logoutUseCaseProvider.get(), changeOnlineStateUseCaseProvider.get(), getCleanerLevelInfoUseCaseProvider.get());
  }

  public static UserStatusViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ChangeOnlineStateUseCase> changeOnlineStateUseCaseProvider,
      Provider<GetCleanerLevelInfoUseCase> getCleanerLevelInfoUseCaseProvider) {
    return new UserStatusViewModel_Factory(userStorageProvider, userInfoUseCaseProvider, logoutUseCaseProvider, changeOnlineStateUseCaseProvider, getCleanerLevelInfoUseCaseProvider);
  }

  /**
   * Lets a caller holding all five dependencies build the view model without providers.
   */
  public static UserStatusViewModel newInstance(UserStorage userStorage,
      GetUserInfoUseCase getUserInfoUseCase, LogoutUseCase logoutUseCase,
      ChangeOnlineStateUseCase changeOnlineStateUseCase,
      GetCleanerLevelInfoUseCase getCleanerLevelInfoUseCase) {
    return new UserStatusViewModel(userStorage, getUserInfoUseCase, logoutUseCase, changeOnlineStateUseCase, getCleanerLevelInfoUseCase);
  }
}
