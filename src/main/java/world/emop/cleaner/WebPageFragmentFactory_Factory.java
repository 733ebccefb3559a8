/*
 * Creates a WebPageFragmentFactory from the Application and UserStorage that two injected
 * providers supply. Each get() resolves both providers, application first, and constructs a
 * brand-new WebPageFragmentFactory, so nothing is reused between calls.
 */
package world.emop.cleaner;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.legacy.UserStorage;

public final class WebPageFragmentFactory_Factory implements Factory<WebPageFragmentFactory> {
  private final Provider<Application> appProvider;

  private final Provider<UserStorage> userStorageProvider;

  private WebPageFragmentFactory_Factory(
      Provider<Application> appProvider, Provider<UserStorage> userStorageProvider) {
    this.appProvider = appProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public WebPageFragmentFactory get() {
    return newInstance(appProvider.get(), userStorageProvider.get());
  }

  public static WebPageFragmentFactory_Factory create(
      Provider<Application> appProvider, Provider<UserStorage> userStorageProvider) {
    return new WebPageFragmentFactory_Factory(appProvider, userStorageProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies, and returns a new
   * instance on every call.
   */
  public static WebPageFragmentFactory newInstance(Application app, UserStorage userStorage) {
    return new WebPageFragmentFactory(app, userStorage);
  }
}
