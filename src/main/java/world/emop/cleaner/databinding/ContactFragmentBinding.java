/*
 * Keeps direct references to the two views of the contact_fragment layout, a note TextView and a
 * ProgressView, under a FrameLayout root. inflate creates the tree without attaching it during
 * inflation, adds it to the parent if asked, and passes it to bind. bind finds noteText, then
 * progress, and either builds the holder or throws a NullPointerException naming the first absent
 * ID.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;
import world.emop.cleaner.progress.ProgressView;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ProgressView progress;

  private ContactFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView noteText,
      @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own FrameLayout, which bind casts. Adding it
    // to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's top view is not a FrameLayout.
      return new ContactFragmentBinding((FrameLayout) rootView, noteText, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
