/*
 * Supplies the ViewModelProvider.Factory by handing the map of ViewModel classes to
 * ViewModelFactoryModule.provideViewModelFactory and rejecting a null result. The map holds
 * providers keyed by class rather than ViewModel instances, so the factory can choose by requested
 * class which provider to call.
 */
package world.emop.cleaner.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelFactoryModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Two provider kinds appear here. The outer dagger.internal.Provider supplies the whole map, and
   * each map value is a javax.inject.Provider for one ViewModel class.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  private ViewModelFactoryModule_ProvideViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is fetched on every get and passed to the module method again.
    return provideViewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelFactoryModule_ProvideViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactoryModule_ProvideViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.provideViewModelFactory(viewModels));
  }
}
