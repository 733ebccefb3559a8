/*
 * Produces the SupportApi for Dagger from a Retrofit instance through SupportModule. Each get()
 * fetches Retrofit from its provider and passes it to the module through the static helper.
 */
package world.emop.cleaner.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.support.model.remote.SupportApi;

public final class SupportModule_ProvidesModuleApi$app_releaseFactory implements Factory<SupportApi> {
  private final SupportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportModule_ProvidesModuleApi$app_releaseFactory(SupportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return providesModuleApi$app_release(module, retrofitProvider.get());
  }

  public static SupportModule_ProvidesModuleApi$app_releaseFactory create(SupportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupportModule_ProvidesModuleApi$app_releaseFactory(module, retrofitProvider);
  }

  public static SupportApi providesModuleApi$app_release(SupportModule instance,
      Retrofit retrofit) {
    // A null SupportApi from the module ends in a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesModuleApi$app_release(retrofit));
  }
}
