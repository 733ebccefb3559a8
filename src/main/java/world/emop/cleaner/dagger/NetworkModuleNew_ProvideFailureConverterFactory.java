/*
 * Supplies a FailureConverter to the Dagger graph. get asks converterProvider for a
 * FailureConverterImpl and passes it to NetworkModuleNew.provideFailureConverter. The static
 * provideFailureConverter does the module call and the null check, so get and any direct caller
 * share the same path.
 */
package world.emop.cleaner.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import world.emop.cleaner.common.network.FailureConverter;

public final class NetworkModuleNew_ProvideFailureConverterFactory implements Factory<FailureConverter> {
  private final Provider<FailureConverter.FailureConverterImpl> converterProvider;

  private NetworkModuleNew_ProvideFailureConverterFactory(
      Provider<FailureConverter.FailureConverterImpl> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public FailureConverter get() {
    // Each get asks the provider again, so whether the implementation is reused depends on how
    // that provider is scoped.
    return provideFailureConverter(converterProvider.get());
  }

  public static NetworkModuleNew_ProvideFailureConverterFactory create(
      Provider<FailureConverter.FailureConverterImpl> converterProvider) {
    return new NetworkModuleNew_ProvideFailureConverterFactory(converterProvider);
  }

  public static FailureConverter provideFailureConverter(FailureConverter.FailureConverterImpl converter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null converter never enters the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModuleNew.provideFailureConverter(converter));
  }
}
