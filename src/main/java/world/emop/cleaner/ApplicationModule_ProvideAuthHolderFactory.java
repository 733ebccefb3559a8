/*
 * Builds an AuthHolder in two steps on every get(). It first pulls an AuthHolderImpl from the
 * injected provider, then hands that to ApplicationModule.provideAuthHolder and returns the
 * module's result.
 */
package world.emop.cleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import world.emop.cleaner.core.auth.AuthHolder;

public final class ApplicationModule_ProvideAuthHolderFactory implements Factory<AuthHolder> {
  private final ApplicationModule module;

  private final Provider<AuthHolder.AuthHolderImpl> authHolderProvider;

  private ApplicationModule_ProvideAuthHolderFactory(
      ApplicationModule module, Provider<AuthHolder.AuthHolderImpl> authHolderProvider) {
    this.module = module;
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public AuthHolder get() {
    // The impl provider is consulted on each call, so whether the same AuthHolderImpl comes back
    // depends on how that provider is scoped.
    return provideAuthHolder(module, authHolderProvider.get());
  }

  public static ApplicationModule_ProvideAuthHolderFactory create(
      ApplicationModule module, Provider<AuthHolder.AuthHolderImpl> authHolderProvider) {
    return new ApplicationModule_ProvideAuthHolderFactory(module, authHolderProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw rather than pass null on.
   */
  public static AuthHolder provideAuthHolder(ApplicationModule instance, AuthHolder.AuthHolderImpl authHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHolder(authHolder));
  }
}
