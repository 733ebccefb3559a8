/*
 * Supplies OrderDetailsViewModelHelper instances for Dagger: get and newInstance each construct a
 * fresh helper with no arguments, and create returns one shared factory.
 */
package world.emop.cleaner.feature.login.viewModel;

import dagger.internal.Factory;

public final class OrderDetailsViewModelHelper_Factory implements Factory<OrderDetailsViewModelHelper> {
  @Override
  public OrderDetailsViewModelHelper get() {
    return newInstance();
  }

  public static OrderDetailsViewModelHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsViewModelHelper newInstance() {
    return new OrderDetailsViewModelHelper();
  }

  /**
   * The holder class initializes only when create first reads INSTANCE, so the JVM builds the
   * shared factory lazily, once and thread-safely.
   */
  private static final class InstanceHolder {
    static final OrderDetailsViewModelHelper_Factory INSTANCE = new OrderDetailsViewModelHelper_Factory();
  }
}
