/*
 * Registers LoginPageViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its class.
 */
package world.emop.cleaner.feature.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginPageViewModel_HiltModules {
  private LoginPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule adds a true flag under the same class key into the key-set map, marking the class
     * as available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
