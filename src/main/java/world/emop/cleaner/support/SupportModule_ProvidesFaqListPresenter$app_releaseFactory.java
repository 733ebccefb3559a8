/*
 * Builds a FaqListPresenter for Dagger by delegating to SupportModule. The factory keeps the
 * module and four providers. Each get() pulls a SupportApi, UserStorage, Navigator and EventBus
 * from those providers and hands them to the static providesFaqListPresenter$app_release, which
 * calls the module method and rejects a null result. The static method also lets callers pass
 * ready-made arguments without providers.
 */
package world.emop.cleaner.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.support.model.remote.SupportApi;
import world.emop.cleaner.support.presenter.FaqListPresenter;

public final class SupportModule_ProvidesFaqListPresenter$app_releaseFactory implements Factory<FaqListPresenter> {
  private final SupportModule module;

  private final Provider<SupportApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventBus> busProvider;

  public SupportModule_ProvidesFaqListPresenter$app_releaseFactory(SupportModule module,
      Provider<SupportApi> apiProvider, Provider<UserStorage> userStorageProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public FaqListPresenter get() {
    // The providers are queried anew in argument order on each call, so whether dependencies are
    // shared or fresh depends on how each provider behaves.
    return providesFaqListPresenter$app_release(module, apiProvider.get(), userStorageProvider.get(), navigatorProvider.get(), busProvider.get());
  }

  public static SupportModule_ProvidesFaqListPresenter$app_releaseFactory create(
      SupportModule module, Provider<SupportApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider) {
    return new SupportModule_ProvidesFaqListPresenter$app_releaseFactory(module, apiProvider, userStorageProvider, navigatorProvider, busProvider);
  }

  public static FaqListPresenter providesFaqListPresenter$app_release(SupportModule instance,
      SupportApi api, UserStorage userStorage, Navigator navigator, EventBus bus) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // presenter from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesFaqListPresenter$app_release(api, userStorage, navigator, bus));
  }
}
