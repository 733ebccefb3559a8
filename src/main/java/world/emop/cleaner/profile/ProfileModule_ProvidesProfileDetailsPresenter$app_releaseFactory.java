/*
 * Assembles a ProfileDetailPresenter from a ProfileApi, UserStorage, Navigator and EventBus. The
 * factory holds a ProfileModule and a provider per dependency; get() resolves them in order and
 * forwards them to the module's providesProfileDetailsPresenter$app_release, rejecting a null
 * result. create() is the public way in, since the constructor is private.
 */
package world.emop.cleaner.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.profile.model.remote.ProfileApi;
import world.emop.cleaner.profile.presenter.ProfileDetailPresenter;

public final class ProfileModule_ProvidesProfileDetailsPresenter$app_releaseFactory implements Factory<ProfileDetailPresenter> {
  private final ProfileModule module;

  private final Provider<ProfileApi> apiProvider;

  /**
   * Typed UserStorage, a type UserModule.providesUserStorage can supply over the "user" shared
   * preferences.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The same EventBus type UserModule passes into UserStorage.
   */
  private final Provider<EventBus> busProvider;

  private ProfileModule_ProvidesProfileDetailsPresenter$app_releaseFactory(ProfileModule module,
      Provider<ProfileApi> apiProvider, Provider<UserStorage> userStorageProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ProfileDetailPresenter get() {
    // Every call re-resolves all four providers and calls the module again; this class caches
    // nothing.
    return providesProfileDetailsPresenter$app_release(module, apiProvider.get(), userStorageProvider.get(), navigatorProvider.get(), busProvider.get());
  }

  public static ProfileModule_ProvidesProfileDetailsPresenter$app_releaseFactory create(
      ProfileModule module, Provider<ProfileApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider) {
    return new ProfileModule_ProvidesProfileDetailsPresenter$app_releaseFactory(module, apiProvider, userStorageProvider, navigatorProvider, busProvider);
  }

  /**
   * Same construction without providers, for callers holding the four dependencies; throws
   * NullPointerException if the module returns null.
   */
  public static ProfileDetailPresenter providesProfileDetailsPresenter$app_release(
      ProfileModule instance, ProfileApi api, UserStorage userStorage, Navigator navigator,
      EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileDetailsPresenter$app_release(api, userStorage, navigator, bus));
  }
}
