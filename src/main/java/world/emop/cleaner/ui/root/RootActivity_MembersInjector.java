/*
 * Fills the event bus and Picasso fields of a RootActivity from two providers.
 */
package world.emop.cleaner.ui.root;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.navigator.NavigatorActivity_MembersInjector;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<EventBus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private RootActivity_MembersInjector(Provider<EventBus> busProvider,
      Provider<Picasso> picassoProvider) {
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<RootActivity> create(Provider<EventBus> busProvider,
      Provider<Picasso> picassoProvider) {
    return new RootActivity_MembersInjector(busProvider, picassoProvider);
  }

  /**
   * The bus is written through the helper in NavigatorActivity_MembersInjector rather than by this
   * class, and Picasso is set afterwards through injectPicasso. Both providers are read again on
   * each call.
   */
  @Override
  public void injectMembers(RootActivity instance) {
    NavigatorActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectPicasso(RootActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
