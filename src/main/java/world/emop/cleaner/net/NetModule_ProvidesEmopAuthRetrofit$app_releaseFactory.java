/*
 * Supplies a Retrofit for the authenticated API, built by NetModule from an OkHttpClient and a
 * Gson instance. It has the same shape as the two other Retrofit factories in this package and
 * differs only in which module method it calls. The client it uses is whatever clientProvider is
 * passed to create().
 */
package world.emop.cleaner.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidesEmopAuthRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private NetModule_ProvidesEmopAuthRetrofit$app_releaseFactory(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Gson, and each get() may build a new Retrofit, because nothing
    // is cached here.
    return providesEmopAuthRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetModule_ProvidesEmopAuthRetrofit$app_releaseFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetModule_ProvidesEmopAuthRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Retrofit providesEmopAuthRetrofit$app_release(NetModule module,
      OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.providesEmopAuthRetrofit$app_release(client, gson));
  }
}
