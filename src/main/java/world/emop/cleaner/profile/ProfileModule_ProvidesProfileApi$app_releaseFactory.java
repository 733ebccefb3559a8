/*
 * Turns a Retrofit instance into the ProfileApi that the presenter factories in this package take:
 * get() resolves Retrofit from its provider and ProfileModule.providesProfileApi$app_release
 * builds the API from it, with a null result rejected.
 */
package world.emop.cleaner.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import world.emop.cleaner.profile.model.remote.ProfileApi;

public final class ProfileModule_ProvidesProfileApi$app_releaseFactory implements Factory<ProfileApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ProfileModule_ProvidesProfileApi$app_releaseFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // The module is asked again on every call, with whatever Retrofit the provider gives at that
    // moment.
    return providesProfileApi$app_release(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvidesProfileApi$app_releaseFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvidesProfileApi$app_releaseFactory(module, retrofitProvider);
  }

  public static ProfileApi providesProfileApi$app_release(ProfileModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileApi$app_release(retrofit));
  }
}
