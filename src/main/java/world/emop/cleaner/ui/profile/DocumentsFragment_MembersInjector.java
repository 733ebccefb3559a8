/*
 * Sets the Picasso field of a DocumentsFragment. create wraps a Picasso provider, and
 * injectMembers reads one value from it and writes it through injectPicasso. injectPicasso assigns
 * the field directly, so the field cannot be private.
 */
package world.emop.cleaner.ui.profile;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<Picasso> picassoProvider;

  private DocumentsFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<DocumentsFragment> create(Provider<Picasso> picassoProvider) {
    return new DocumentsFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(DocumentsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
