/*
 * Wraps DrawerModule's RootPresenter binding as a Dagger Factory that holds the module and one
 * Provider per presenter dependency. Each get() resolves all six providers and then delegates to
 * the module method. The static create builds the factory from providers. The static
 * providesLoginPresenter can be called directly with ready-made arguments, and it rejects a null
 * result.
 */
package world.emop.cleaner.drawer;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.auth.AuthHolder;
import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.drawer.presenter.RootPresenter;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.profile.model.remote.ProfileApi;

public final class DrawerModule_ProvidesLoginPresenterFactory implements Factory<RootPresenter> {
  private final DrawerModule module;

  private final Provider<Application> appProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AuthHolder> authHolderProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventBus> busProvider;

  private DrawerModule_ProvidesLoginPresenterFactory(DrawerModule module,
      Provider<Application> appProvider, Provider<ProfileApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<AuthHolder> authHolderProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.authHolderProvider = authHolderProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public RootPresenter get() {
    // The providers are resolved left to right before the module runs. Nothing is stored here, and
    // the module method constructs with new, so each call returns a fresh RootPresenter.
    return providesLoginPresenter(module, appProvider.get(), apiProvider.get(), userStorageProvider.get(), authHolderProvider.get(), navigatorProvider.get(), busProvider.get());
  }

  public static DrawerModule_ProvidesLoginPresenterFactory create(DrawerModule module,
      Provider<Application> appProvider, Provider<ProfileApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<AuthHolder> authHolderProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> busProvider) {
    return new DrawerModule_ProvidesLoginPresenterFactory(module, appProvider, apiProvider, userStorageProvider, authHolderProvider, navigatorProvider, busProvider);
  }

  public static RootPresenter providesLoginPresenter(DrawerModule instance, Application context,
      ProfileApi api, UserStorage storage, AuthHolder authHolder, Navigator navigator,
      EventBus bus) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginPresenter(context, api, storage, authHolder, navigator, bus));
  }
}
