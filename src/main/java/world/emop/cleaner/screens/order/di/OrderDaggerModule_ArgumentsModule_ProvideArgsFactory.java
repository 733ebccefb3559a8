/*
 * Produces the OrderActivityArgs for the order screen from an OrderActivity. get() fetches the
 * activity from its provider and hands it to ArgumentsModule.provideArgs, and a null result is
 * rejected. OrderActivityArgs is the input type taken by the order-id and new-cleaner-id factories
 * in this package.
 */
package world.emop.cleaner.screens.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import world.emop.cleaner.screens.order.ui.OrderActivity;
import world.emop.cleaner.screens.order.ui.OrderActivityArgs;

public final class OrderDaggerModule_ArgumentsModule_ProvideArgsFactory
    implements Factory<OrderActivityArgs> {
  private final OrderDaggerModule.ArgumentsModule module;

  private final Provider<OrderActivity> activityProvider;

  private OrderDaggerModule_ArgumentsModule_ProvideArgsFactory(
      OrderDaggerModule.ArgumentsModule module, Provider<OrderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderActivityArgs get() {
    // The activity is requested on every call, so the args come from whichever activity the
    // provider currently supplies.
    return provideArgs(module, activityProvider.get());
  }

  public static OrderDaggerModule_ArgumentsModule_ProvideArgsFactory create(
      OrderDaggerModule.ArgumentsModule module, Provider<OrderActivity> activityProvider) {
    return new OrderDaggerModule_ArgumentsModule_ProvideArgsFactory(module, activityProvider);
  }

  public static OrderActivityArgs provideArgs(
      OrderDaggerModule.ArgumentsModule instance, OrderActivity activity) {
    // Throws instead of returning when provideArgs yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(activity));
  }
}
