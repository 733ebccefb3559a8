/*
 * Builds the LoginPresenter by passing eight dependencies to LoginModule: LoginApi, ExmoApi,
 * ProfileApi, UserStorage, AuthHolder, Navigator, EventBus and FcmProvider. create() only stores
 * the providers and resolves nothing. get() asks each provider for its value, in the order of the
 * module method's parameters, and forwards them in one call. The factory holds no presenter of its
 * own, so each get() returns whatever the module method produces for that call, and repeated calls
 * build anew unless the module or a wrapping provider reuses an instance.
 */
package world.emop.cleaner.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.auth.AuthHolder;
import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.fcm.FcmProvider;
import world.emop.cleaner.login.model.remote.ExmoApi;
import world.emop.cleaner.login.model.remote.LoginApi;
import world.emop.cleaner.login.presenter.LoginPresenter;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.profile.model.remote.ProfileApi;

public final class LoginModule_ProvidesLoginPresenter$app_releaseFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<ExmoApi> exmoApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AuthHolder> authHolderProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<FcmProvider> fcmProvider;

  /**
   * The constructor is private, so create() is the only entry point. Each provider has its own
   * type, which means arguments passed in the wrong slot fail to compile.
   */
  private LoginModule_ProvidesLoginPresenter$app_releaseFactory(LoginModule module,
      Provider<LoginApi> loginApiProvider, Provider<ExmoApi> exmoApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<UserStorage> userStorageProvider,
      Provider<AuthHolder> authHolderProvider, Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider, Provider<FcmProvider> fcmProvider) {
    this.module = module;
    this.loginApiProvider = loginApiProvider;
    this.exmoApiProvider = exmoApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.authHolderProvider = authHolderProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
    this.fcmProvider = fcmProvider;
  }

  @Override
  public LoginPresenter get() {
    // All eight providers are resolved before the module method runs. An exception from any one
    // dependency therefore comes out of this call, and no presenter is built.
    return providesLoginPresenter$app_release(module, loginApiProvider.get(), exmoApiProvider.get(), profileApiProvider.get(), userStorageProvider.get(), authHolderProvider.get(), navigatorProvider.get(), busProvider.get(), fcmProvider.get());
  }

  public static LoginModule_ProvidesLoginPresenter$app_releaseFactory create(LoginModule module,
      Provider<LoginApi> loginApiProvider, Provider<ExmoApi> exmoApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<UserStorage> userStorageProvider,
      Provider<AuthHolder> authHolderProvider, Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider, Provider<FcmProvider> fcmProvider) {
    return new LoginModule_ProvidesLoginPresenter$app_releaseFactory(module, loginApiProvider, exmoApiProvider, profileApiProvider, userStorageProvider, authHolderProvider, navigatorProvider, busProvider, fcmProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers can build a presenter by hand, for
   * example with test doubles, without setting up providers.
   */
  public static LoginPresenter providesLoginPresenter$app_release(LoginModule module,
      LoginApi loginApi, ExmoApi exmoApi, ProfileApi profileApi, UserStorage userStorage,
      AuthHolder authHolder, Navigator navigator, EventBus bus, FcmProvider fcmProvider) {
    // Throws NullPointerException if the module returns null, so get() never gives out a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.providesLoginPresenter$app_release(loginApi, exmoApi, profileApi, userStorage, authHolder, navigator, bus, fcmProvider));
  }
}
