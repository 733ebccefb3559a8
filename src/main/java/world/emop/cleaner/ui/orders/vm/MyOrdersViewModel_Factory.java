/*
 * Supplies MyOrdersViewModel instances through Dagger's Factory interface. create stores the
 * use-case and channel providers, and get fetches one value from each in constructor order. It
 * hands them to newInstance, which only calls the constructor.
 */
package world.emop.cleaner.ui.orders.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.common.event.OrderEventChannel;
import world.emop.cleaner.ui.orders.uc.GetMyOrdersUseCase;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<GetMyOrdersUseCase> getMyOrdersUseCaseProvider;

  private final Provider<OrderEventChannel> orderEventChannelProvider;

  private MyOrdersViewModel_Factory(Provider<GetMyOrdersUseCase> getMyOrdersUseCaseProvider,
      Provider<OrderEventChannel> orderEventChannelProvider) {
    this.getMyOrdersUseCaseProvider = getMyOrdersUseCaseProvider;
    this.orderEventChannelProvider = orderEventChannelProvider;
  }

  /**
   * Returns a new view model on every call, since nothing is cached here.
   */
  @Override
  public MyOrdersViewModel get() {
    return newInstance(getMyOrdersUseCaseProvider.get(), orderEventChannelProvider.get());
  }

  public static MyOrdersViewModel_Factory create(
      Provider<GetMyOrdersUseCase> getMyOrdersUseCaseProvider,
      Provider<OrderEventChannel> orderEventChannelProvider) {
    return new MyOrdersViewModel_Factory(getMyOrdersUseCaseProvider, orderEventChannelProvider);
  }

  /**
   * The argument order must match the view model constructor: the use case first, then the event
   * channel.
   */
  public static MyOrdersViewModel newInstance(GetMyOrdersUseCase gMoUC,
      OrderEventChannel orderEventChannel) {
    return new MyOrdersViewModel(gMoUC, orderEventChannel);
  }
}
