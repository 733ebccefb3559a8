/*
 * Fills the injectable fields of a DocumentViewActivity. create keeps a provider for the event bus
 * and one for Picasso, and injectMembers takes a value from each: the bus goes through
 * NavigatorActivity's helper and the image loader through injectPicasso.
 */
package world.emop.cleaner.ui;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.navigator.NavigatorActivity_MembersInjector;

public final class DocumentViewActivity_MembersInjector implements MembersInjector<DocumentViewActivity> {
  private final Provider<EventBus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private DocumentViewActivity_MembersInjector(Provider<EventBus> busProvider,
      Provider<Picasso> picassoProvider) {
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<DocumentViewActivity> create(Provider<EventBus> busProvider,
      Provider<Picasso> picassoProvider) {
    return new DocumentViewActivity_MembersInjector(busProvider, picassoProvider);
  }

  @Override
  public void injectMembers(DocumentViewActivity instance) {
    // The values are fetched per call, so each injected activity gets what the providers return at
    // that time.
    NavigatorActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static and public so the field can be set directly; it does a plain assignment with no null
   * check.
   */
  public static void injectPicasso(DocumentViewActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
