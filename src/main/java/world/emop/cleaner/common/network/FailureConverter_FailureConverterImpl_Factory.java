/*
 * Builds FailureConverter.FailureConverterImpl instances for Dagger. create wraps a Moshi
 * provider, and each get call asks that provider for a Moshi and hands it to newInstance, which
 * calls the constructor directly.
 */
package world.emop.cleaner.common.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FailureConverter_FailureConverterImpl_Factory implements Factory<FailureConverter.FailureConverterImpl> {
  private final Provider<Moshi> moshiProvider;

  private FailureConverter_FailureConverterImpl_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FailureConverter.FailureConverterImpl get() {
    // Each call builds a new converter; whether the Moshi is shared depends on how the provider is
    // scoped.
    return newInstance(moshiProvider.get());
  }

  public static FailureConverter_FailureConverterImpl_Factory create(
      Provider<Moshi> moshiProvider) {
    return new FailureConverter_FailureConverterImpl_Factory(moshiProvider);
  }

  public static FailureConverter.FailureConverterImpl newInstance(Moshi moshi) {
    return new FailureConverter.FailureConverterImpl(moshi);
  }
}
