/*
 * Supplies NewOrdersViewModel instances through Dagger's Factory interface. The factory keeps
 * three providers, for the order list use case, the order count use case and the event channel.
 * get reads each one once and passes them in that order to newInstance, which calls the
 * constructor. The constructor is private, so the static create method is the way to build the
 * factory.
 */
package world.emop.cleaner.ui.orders.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.common.event.OrderEventChannel;
import world.emop.cleaner.ui.orders.uc.GetNewOrdersCountUseCase;
import world.emop.cleaner.ui.orders.uc.GetNewOrdersUseCase;

public final class NewOrdersViewModel_Factory implements Factory<NewOrdersViewModel> {
  private final Provider<GetNewOrdersUseCase> getNewOrdersUseCaseProvider;

  private final Provider<GetNewOrdersCountUseCase> getNewOrdersCountUseCaseProvider;

  private final Provider<OrderEventChannel> orderEventChannelProvider;

  private NewOrdersViewModel_Factory(Provider<GetNewOrdersUseCase> getNewOrdersUseCaseProvider,
      Provider<GetNewOrdersCountUseCase> getNewOrdersCountUseCaseProvider,
      Provider<OrderEventChannel> orderEventChannelProvider) {
    this.getNewOrdersUseCaseProvider = getNewOrdersUseCaseProvider;
    this.getNewOrdersCountUseCaseProvider = getNewOrdersCountUseCaseProvider;
    this.orderEventChannelProvider = orderEventChannelProvider;
  }

  /**
   * The providers are read left to right on every call, so each call yields a separate view model
   * built from whatever the providers return at that moment.
   */
  @Override
  public NewOrdersViewModel get() {
    return newInstance(getNewOrdersUseCaseProvider.get(), getNewOrdersCountUseCaseProvider.get(), orderEventChannelProvider.get());
  }

  public static NewOrdersViewModel_Factory create(
      Provider<GetNewOrdersUseCase> getNewOrdersUseCaseProvider,
      Provider<GetNewOrdersCountUseCase> getNewOrdersCountUseCaseProvider,
      Provider<OrderEventChannel> orderEventChannelProvider) {
    return new NewOrdersViewModel_Factory(getNewOrdersUseCaseProvider, getNewOrdersCountUseCaseProvider, orderEventChannelProvider);
  }

  public static NewOrdersViewModel newInstance(GetNewOrdersUseCase gNoUC,
      GetNewOrdersCountUseCase gNoCUC, OrderEventChannel orderEventChannel) {
    return new NewOrdersViewModel(gNoUC, gNoCUC, orderEventChannel);
  }
}
