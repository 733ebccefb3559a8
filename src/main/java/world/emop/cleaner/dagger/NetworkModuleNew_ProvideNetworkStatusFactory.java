/*
 * Supplies NetworkStatus by passing the Application from the graph to
 * NetworkModuleNew.provideNetworkStatus and refusing a null result. The Application is the only
 * graph input, and its use happens inside the module method.
 */
package world.emop.cleaner.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import world.emop.cleaner.common.network.NetworkStatus;

public final class NetworkModuleNew_ProvideNetworkStatusFactory implements Factory<NetworkStatus> {
  private final Provider<Application> appProvider;

  private NetworkModuleNew_ProvideNetworkStatusFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkStatus get() {
    // The Application is fetched at get time and not when create is called.
    return provideNetworkStatus(appProvider.get());
  }

  public static NetworkModuleNew_ProvideNetworkStatusFactory create(
      Provider<Application> appProvider) {
    return new NetworkModuleNew_ProvideNetworkStatusFactory(appProvider);
  }

  /**
   * Direct entry for code that already holds the Application, with the same null check.
   */
  public static NetworkStatus provideNetworkStatus(Application app) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideNetworkStatus(app));
  }
}
