/*
 * Derives a Long cleaner id from OrderActivityArgs by fetching the args from their provider and
 * calling ArgumentsModule.provideNewCleanerId. Unlike the args and order-id factories beside it,
 * this factory applies no non-null check to the result.
 */
package world.emop.cleaner.screens.order.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.screens.order.ui.OrderActivityArgs;

public final class OrderDaggerModule_ArgumentsModule_ProvideNewCleanerIdFactory
    implements Factory<Long> {
  private final OrderDaggerModule.ArgumentsModule module;

  private final Provider<OrderActivityArgs> argsProvider;

  private OrderDaggerModule_ArgumentsModule_ProvideNewCleanerIdFactory(
      OrderDaggerModule.ArgumentsModule module, Provider<OrderActivityArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Long get() {
    // Both the args and the id are computed again on each get().
    return provideNewCleanerId(module, argsProvider.get());
  }

  public static OrderDaggerModule_ArgumentsModule_ProvideNewCleanerIdFactory create(
      OrderDaggerModule.ArgumentsModule module, Provider<OrderActivityArgs> argsProvider) {
    return new OrderDaggerModule_ArgumentsModule_ProvideNewCleanerIdFactory(module, argsProvider);
  }

  public static Long provideNewCleanerId(
      OrderDaggerModule.ArgumentsModule instance, OrderActivityArgs args) {
    // The module's result is returned as is, so a null Long reaches the consumer, and unboxing it
    // to a primitive long would throw NullPointerException.
    return instance.provideNewCleanerId(args);
  }
}
