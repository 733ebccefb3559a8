/*
 * Creates a LinkRouter from the Application for Dagger, resolving the Application provider on each
 * get().
 */
package world.emop.cleaner.fcm;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkRouter_Factory implements Factory<LinkRouter> {
  private final Provider<Application> contextProvider;

  private LinkRouter_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkRouter get() {
    return newInstance(contextProvider.get());
  }

  public static LinkRouter_Factory create(Provider<Application> contextProvider) {
    return new LinkRouter_Factory(contextProvider);
  }

  /**
   * Each call constructs a new LinkRouter, and this factory keeps no instance.
   */
  public static LinkRouter newInstance(Application context) {
    return new LinkRouter(context);
  }
}
