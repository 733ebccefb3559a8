/*
 * Supplies OrderPageRouter instances by pulling a Navigator from its provider on each get() call
 * and constructing a new router with it.
 */
package world.emop.cleaner.screens.order.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.core.navigation.Navigator;

public final class OrderPageRouter_Factory implements Factory<OrderPageRouter> {
  private final Provider<Navigator> navigatorProvider;

  private OrderPageRouter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OrderPageRouter get() {
    return newInstance(navigatorProvider.get());
  }

  public static OrderPageRouter_Factory create(Provider<Navigator> navigatorProvider) {
    return new OrderPageRouter_Factory(navigatorProvider);
  }

  /**
   * Constructs a router directly from a Navigator the caller already holds; get() delegates here
   * so both paths build it the same way.
   */
  public static OrderPageRouter newInstance(Navigator navigator) {
    return new OrderPageRouter(navigator);
  }
}
