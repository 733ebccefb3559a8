/*
 * Supplies the Emop Retrofit from NetModule, using an OkHttpClient and a Gson instance. All three
 * Retrofit factories share the Retrofit type, so this one is kept apart only by the module method
 * it calls. The clientProvider passed to create() decides whether it gets the plain or the
 * authenticated client.
 */
package world.emop.cleaner.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidesEmopRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private NetModule_ProvidesEmopRetrofit$app_releaseFactory(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client and then Gson on every call, and keeps no Retrofit between calls.
    return providesEmopRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetModule_ProvidesEmopRetrofit$app_releaseFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetModule_ProvidesEmopRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here.
   */
  public static Retrofit providesEmopRetrofit$app_release(NetModule module,
      OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.providesEmopRetrofit$app_release(client, gson));
  }
}
