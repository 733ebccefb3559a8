/*
 * Extracts the OrderId for the order screen from OrderActivityArgs. get() takes the args from
 * their provider and passes them to ArgumentsModule.provideOrderId. A null id is rejected instead
 * of being handed on.
 */
package world.emop.cleaner.screens.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import world.emop.cleaner.data.OrderId;
import world.emop.cleaner.screens.order.ui.OrderActivityArgs;

public final class OrderDaggerModule_ArgumentsModule_ProvideOrderIdFactory implements Factory<OrderId> {
  private final OrderDaggerModule.ArgumentsModule module;

  private final Provider<OrderActivityArgs> argsProvider;

  private OrderDaggerModule_ArgumentsModule_ProvideOrderIdFactory(
      OrderDaggerModule.ArgumentsModule module, Provider<OrderActivityArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public OrderId get() {
    // The args provider is consulted on every call, so nothing is held between calls.
    return provideOrderId(module, argsProvider.get());
  }

  public static OrderDaggerModule_ArgumentsModule_ProvideOrderIdFactory create(
      OrderDaggerModule.ArgumentsModule module, Provider<OrderActivityArgs> argsProvider) {
    return new OrderDaggerModule_ArgumentsModule_ProvideOrderIdFactory(module, argsProvider);
  }

  public static OrderId provideOrderId(
      OrderDaggerModule.ArgumentsModule instance, OrderActivityArgs args) {
    // checkNotNullFromProvides throws if provideOrderId returns null, which keeps a null OrderId
    // out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderId(args));
  }
}
