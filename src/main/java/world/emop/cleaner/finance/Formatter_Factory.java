package world.emop.cleaner.finance;

import dagger.internal.Factory;

public final class Formatter_Factory implements Factory<Formatter> {
  @Override
  public Formatter get() {
    return newInstance();
  }

  public static Formatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Formatter newInstance() {
    return new Formatter();
  }

  /**
   * Loaded only when create() first runs, so the single shared factory is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final Formatter_Factory INSTANCE = new Formatter_Factory();
  }
}
