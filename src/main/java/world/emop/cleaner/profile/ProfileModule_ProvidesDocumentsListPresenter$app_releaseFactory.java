/*
 * Assembles a DocumentsListPresenter from a ProfileApi, UserStorage, Navigator, EventBus and the
 * Android Application, the only presenter factory in this package that also needs the Application.
 * The stored ProfileModule does the construction; this class resolves the five providers, forwards
 * them in a fixed order, and null-checks the result. create() is the sole way to obtain an
 * instance.
 */
package world.emop.cleaner.profile;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.profile.model.remote.ProfileApi;
import world.emop.cleaner.profile.presenter.DocumentsListPresenter;

public final class ProfileModule_ProvidesDocumentsListPresenter$app_releaseFactory implements Factory<DocumentsListPresenter> {
  private final ProfileModule module;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Supplies the Application passed last to the module method.
   */
  private final Provider<Application> appProvider;

  /**
   * Private; the public create() takes the same six arguments.
   */
  private ProfileModule_ProvidesDocumentsListPresenter$app_releaseFactory(ProfileModule module,
      Provider<ProfileApi> apiProvider, Provider<UserStorage> userStorageProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> busProvider,
      Provider<Application> appProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
    this.appProvider = appProvider;
  }

  @Override
  public DocumentsListPresenter get() {
    // Each get() resolves all five providers in argument order, ending with appProvider, and calls
    // the module anew; no presenter is kept between calls.
    return providesDocumentsListPresenter$app_release(module, apiProvider.get(), userStorageProvider.get(), navigatorProvider.get(), busProvider.get(), appProvider.get());
  }

  public static ProfileModule_ProvidesDocumentsListPresenter$app_releaseFactory create(
      ProfileModule module, Provider<ProfileApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider, Provider<Application> appProvider) {
    return new ProfileModule_ProvidesDocumentsListPresenter$app_releaseFactory(module, apiProvider, userStorageProvider, navigatorProvider, busProvider, appProvider);
  }

  public static DocumentsListPresenter providesDocumentsListPresenter$app_release(
      ProfileModule instance, ProfileApi api, UserStorage userStorage, Navigator navigator,
      EventBus bus, Application application) {
    // Forwarded in the same order with the Application last; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentsListPresenter$app_release(api, userStorage, navigator, bus, application));
  }
}
