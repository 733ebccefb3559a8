/*
 * Assembles a BankDetailsListPresenter, a separate type from BankDetailListPresenter, from the
 * same four dependencies: ProfileApi, UserStorage, Navigator and EventBus. get() resolves one
 * provider per dependency and passes the results with the stored ProfileModule to the static
 * providesBankDetailsListPresenter$app_release, which null-checks what the module returns.
 */
package world.emop.cleaner.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.profile.model.remote.ProfileApi;
import world.emop.cleaner.profile.presenter.BankDetailsListPresenter;

public final class ProfileModule_ProvidesBankDetailsListPresenter$app_releaseFactory implements Factory<BankDetailsListPresenter> {
  private final ProfileModule module;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The EventBus comes through a provider like the others, so which bus instance the presenter
   * receives is decided by the binding behind it.
   */
  private final Provider<EventBus> busProvider;

  private ProfileModule_ProvidesBankDetailsListPresenter$app_releaseFactory(ProfileModule module,
      Provider<ProfileApi> apiProvider, Provider<UserStorage> userStorageProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public BankDetailsListPresenter get() {
    // Arguments are evaluated left to right, so ProfileApi is resolved first and EventBus last; a
    // failure in any provider stops construction.
    return providesBankDetailsListPresenter$app_release(module, apiProvider.get(), userStorageProvider.get(), navigatorProvider.get(), busProvider.get());
  }

  public static ProfileModule_ProvidesBankDetailsListPresenter$app_releaseFactory create(
      ProfileModule module, Provider<ProfileApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider) {
    // Returns a new factory each time; two factories over the same providers still share whatever
    // those providers share.
    return new ProfileModule_ProvidesBankDetailsListPresenter$app_releaseFactory(module, apiProvider, userStorageProvider, navigatorProvider, busProvider);
  }

  public static BankDetailsListPresenter providesBankDetailsListPresenter$app_release(
      ProfileModule instance, ProfileApi api, UserStorage userStorage, Navigator navigator,
      EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.providesBankDetailsListPresenter$app_release(api, userStorage, navigator, bus));
  }
}
