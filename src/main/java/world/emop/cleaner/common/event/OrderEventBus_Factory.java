/*
 * Stateless factory that creates a new OrderEventBus on each get call.
 */
package world.emop.cleaner.common.event;

import dagger.internal.Factory;

public final class OrderEventBus_Factory implements Factory<OrderEventBus> {
  @Override
  public OrderEventBus get() {
    return newInstance();
  }

  public static OrderEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEventBus newInstance() {
    return new OrderEventBus();
  }

  /**
   * INSTANCE is built once, on first access through create, by JVM class initialization.
   */
  private static final class InstanceHolder {
    static final OrderEventBus_Factory INSTANCE = new OrderEventBus_Factory();
  }
}
