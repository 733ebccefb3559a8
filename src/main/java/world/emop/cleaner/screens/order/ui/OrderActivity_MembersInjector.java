/*
 * Injects an OrderActivity's dependencies in three steps: the Android injector through the
 * DaggerAppCompatActivity injector, the view-model factory through the BaseActivity injector, and
 * finally a Navigator passed to the activity's setupNavigation method. Each provider is read once
 * per injectMembers call.
 */
package world.emop.cleaner.screens.order.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import world.emop.cleaner.core.navigation.Navigator;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private OrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<OrderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new OrderActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // The steps run superclass-first, and setupNavigation is called last, so it runs with
    // androidInjector and viewModelFactory already set on the instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetupNavigation(instance, navigatorProvider.get());
  }

  /**
   * Public and static so the same setupNavigation call can be made on an OrderActivity without
   * building this injector.
   */
  public static void injectSetupNavigation(OrderActivity instance, Navigator setupNavigation) {
    instance.setupNavigation(setupNavigation);
  }
}
