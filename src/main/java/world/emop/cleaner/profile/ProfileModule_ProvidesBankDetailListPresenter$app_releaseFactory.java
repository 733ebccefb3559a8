/*
 * Assembles a BankDetailListPresenter from four dependencies: a ProfileApi, a UserStorage, a
 * Navigator and an EventBus. The factory keeps only the ProfileModule and one provider per
 * dependency; get() resolves each provider, then ProfileModule builds the presenter and the result
 * is null-checked. The static method offers the same construction for callers already holding the
 * four objects.
 */
package world.emop.cleaner.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.profile.model.remote.ProfileApi;
import world.emop.cleaner.profile.presenter.BankDetailListPresenter;

public final class ProfileModule_ProvidesBankDetailListPresenter$app_releaseFactory implements Factory<BankDetailListPresenter> {
  private final ProfileModule module;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Private so instances come only from create(), which pairs the module with its providers.
   */
  private ProfileModule_ProvidesBankDetailListPresenter$app_releaseFactory(ProfileModule module,
      Provider<ProfileApi> apiProvider, Provider<UserStorage> userStorageProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public BankDetailListPresenter get() {
    // Providers resolve in argument order, api, userStorage, navigator, bus; nothing is cached
    // here, so every get() goes back to the module.
    return providesBankDetailListPresenter$app_release(module, apiProvider.get(), userStorageProvider.get(), navigatorProvider.get(), busProvider.get());
  }

  public static ProfileModule_ProvidesBankDetailListPresenter$app_releaseFactory create(
      ProfileModule module, Provider<ProfileApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider) {
    return new ProfileModule_ProvidesBankDetailListPresenter$app_releaseFactory(module, apiProvider, userStorageProvider, navigatorProvider, busProvider);
  }

  public static BankDetailListPresenter providesBankDetailListPresenter$app_release(
      ProfileModule instance, ProfileApi api, UserStorage userStorage, Navigator navigator,
      EventBus bus) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBankDetailListPresenter$app_release(api, userStorage, navigator, bus));
  }
}
