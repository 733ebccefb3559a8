/*
 * Supplies the Retrofit behind ExmoApi and LoginApi in the login factories, built by NetModule
 * from an OkHttpClient and a Gson instance. Like the other Retrofit factories it stores only
 * providers, and the client it uses is set by what is passed to create().
 */
package world.emop.cleaner.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidesExmoRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private NetModule_ProvidesExmoRetrofit$app_releaseFactory(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves both providers on each call and keeps no instance, so a repeated get() calls the
    // module again.
    return providesExmoRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetModule_ProvidesExmoRetrofit$app_releaseFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetModule_ProvidesExmoRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so the API factories never receive a
   * null Retrofit.
   */
  public static Retrofit providesExmoRetrofit$app_release(NetModule module,
      OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.providesExmoRetrofit$app_release(client, gson));
  }
}
