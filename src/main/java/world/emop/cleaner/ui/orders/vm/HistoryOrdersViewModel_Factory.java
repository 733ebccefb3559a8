/*
 * Builds HistoryOrdersViewModel instances for Dagger's dependency graph. create stores the two
 * providers in a factory, and each get call pulls a value from both and passes them to
 * newInstance. newInstance only calls the view model constructor, so it can also be used on its
 * own with ready-made arguments.
 */
package world.emop.cleaner.ui.orders.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import world.emop.cleaner.common.event.OrderEventChannel;
import world.emop.cleaner.ui.orders.uc.GetHistoryOrdersUseCase;

public final class HistoryOrdersViewModel_Factory implements Factory<HistoryOrdersViewModel> {
  private final Provider<GetHistoryOrdersUseCase> getHistoryOrdersUseCaseProvider;

  private final Provider<OrderEventChannel> orderEventChannelProvider;

  private HistoryOrdersViewModel_Factory(
      Provider<GetHistoryOrdersUseCase> getHistoryOrdersUseCaseProvider,
      Provider<OrderEventChannel> orderEventChannelProvider) {
    this.getHistoryOrdersUseCaseProvider = getHistoryOrdersUseCaseProvider;
    this.orderEventChannelProvider = orderEventChannelProvider;
  }

  /**
   * Both providers are asked again on every call, so whether view models share a use case or
   * channel depends on how those providers are scoped, not on this factory.
   */
  @Override
  public HistoryOrdersViewModel get() {
    return newInstance(getHistoryOrdersUseCaseProvider.get(), orderEventChannelProvider.get());
  }

  public static HistoryOrdersViewModel_Factory create(
      Provider<GetHistoryOrdersUseCase> getHistoryOrdersUseCaseProvider,
      Provider<OrderEventChannel> orderEventChannelProvider) {
    return new HistoryOrdersViewModel_Factory(getHistoryOrdersUseCaseProvider, orderEventChannelProvider);
  }

  public static HistoryOrdersViewModel newInstance(GetHistoryOrdersUseCase gHoUC,
      OrderEventChannel orderEventChannel) {
    return new HistoryOrdersViewModel(gHoUC, orderEventChannel);
  }
}
