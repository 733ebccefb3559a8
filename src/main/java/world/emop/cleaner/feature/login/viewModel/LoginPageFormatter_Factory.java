/*
 * Builds LoginPageFormatter objects from an Android Context supplied by a Provider. get fetches
 * the context and delegates to newInstance, which only calls the constructor, so code that already
 * holds a Context can skip the factory.
 */
package world.emop.cleaner.feature.login.viewModel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPageFormatter_Factory implements Factory<LoginPageFormatter> {
  private final Provider<Context> contextProvider;

  private LoginPageFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPageFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static LoginPageFormatter_Factory create(Provider<Context> contextProvider) {
    return new LoginPageFormatter_Factory(contextProvider);
  }

  public static LoginPageFormatter newInstance(Context context) {
    return new LoginPageFormatter(context);
  }
}
