/*
 * Assembles OrderViewModel instances from six providers: the order's id, a boxed Long named
 * newCleanerId, the page router, and three use cases for loading an order, changing its status and
 * accepting a subscription order. Each get() call reads every provider once and hands the values
 * to newInstance, which calls the constructor. Providers are held, not their values, so nothing is
 * resolved until a view model is requested.
 */
package world.emop.cleaner.screens.order.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.data.OrderId;
import world.emop.cleaner.screens.order.uc.GetOrderUseCase;
import world.emop.cleaner.screens.order.ui.OrderPageRouter;
import world.emop.cleaner.ui.orders.uc.AcceptSubscriptionOrderUseCase;
import world.emop.cleaner.ui.orders.uc.ChangeOrderStatusUseCase;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrderId> orderIdProvider;

  /**
   * Boxed Long rather than long, so a null from this provider is passed on unchanged to the view
   * model's constructor; nothing here checks it.
   */
  private final Provider<Long> newCleanerIdProvider;

  private final Provider<OrderPageRouter> routerProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<ChangeOrderStatusUseCase> changeOrderStatusUseCaseProvider;

  private final Provider<AcceptSubscriptionOrderUseCase> acceptSubscriptionOrderUseCaseProvider;

  private OrderViewModel_Factory(Provider<OrderId> orderIdProvider,
      Provider<Long> newCleanerIdProvider, Provider<OrderPageRouter> routerProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ChangeOrderStatusUseCase> changeOrderStatusUseCaseProvider,
      Provider<AcceptSubscriptionOrderUseCase> acceptSubscriptionOrderUseCaseProvider) {
    this.orderIdProvider = orderIdProvider;
    this.newCleanerIdProvider = newCleanerIdProvider;
    this.routerProvider = routerProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.changeOrderStatusUseCaseProvider = changeOrderStatusUseCaseProvider;
    this.acceptSubscriptionOrderUseCaseProvider = acceptSubscriptionOrderUseCaseProvider;
  }

  @Override
  public OrderViewModel get() {
    // Each provider is read on every call, in the same order as the constructor's parameters, so
    // six lookups happen per view model.
    return newInstance(orderIdProvider.get(), newCleanerIdProvider.get(), routerProvider.get(), getOrderUseCaseProvider.get(), changeOrderStatusUseCaseProvider.get(), acceptSubscriptionOrderUseCaseProvider.get());
  }

  /**
   * Stores the providers only; none of them is called until get().
   */
  public static OrderViewModel_Factory create(Provider<OrderId> orderIdProvider,
      Provider<Long> newCleanerIdProvider, Provider<OrderPageRouter> routerProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ChangeOrderStatusUseCase> changeOrderStatusUseCaseProvider,
      Provider<AcceptSubscriptionOrderUseCase> acceptSubscriptionOrderUseCaseProvider) {
    return new OrderViewModel_Factory(orderIdProvider, newCleanerIdProvider, routerProvider, getOrderUseCaseProvider, changeOrderStatusUseCaseProvider, acceptSubscriptionOrderUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the six values, as get() does after
   * resolving them.
   */
  public static OrderViewModel newInstance(OrderId orderId, Long newCleanerId, OrderPageRouter router,
      GetOrderUseCase getOrderUseCase, ChangeOrderStatusUseCase changeOrderStatusUseCase,
      AcceptSubscriptionOrderUseCase acceptSubscriptionOrderUseCase) {
    return new OrderViewModel(orderId, newCleanerId, router, getOrderUseCase, changeOrderStatusUseCase, acceptSubscriptionOrderUseCase);
  }
}
