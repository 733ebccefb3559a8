/*
 * Builds a Picasso by handing an Application and an OkHttpClient, each taken from its provider, to
 * PicassoModule.providesPicasso.
 */
package world.emop.cleaner.app;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> clientProvider;

  private PicassoModule_ProvidesPicassoFactory(PicassoModule module,
      Provider<Application> appProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Pulls both dependencies from their providers again on every call and delegates; nothing is
   * cached here.
   */
  @Override
  public Picasso get() {
    return providesPicasso(module, appProvider.get(), clientProvider.get());
  }

  public static PicassoModule_ProvidesPicassoFactory create(PicassoModule module,
      Provider<Application> appProvider, Provider<OkHttpClient> clientProvider) {
    return new PicassoModule_ProvidesPicassoFactory(module, appProvider, clientProvider);
  }

  /**
   * Static path usable without a factory instance; checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static Picasso providesPicasso(PicassoModule instance, Application app,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesPicasso(app, client));
  }
}
