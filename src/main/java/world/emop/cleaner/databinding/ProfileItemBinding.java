/*
 * Binds the profile_item layout, whose ConstraintLayout root holds an edit button, a delimiter, a
 * value field and a title. The inflate methods inflate the layout and pass the root to bind. bind
 * looks up the four children in order and stops with an exception that names the first missing id.
 * Otherwise it builds an object that keeps only these final references.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView itemField;

  @NonNull
  public final TextView itemTitle;

  private ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEditView,
      @NonNull View delimiter, @NonNull TextView itemField, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.btnEditView = btnEditView;
    this.delimiter = delimiter;
    this.itemField = itemField;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other bindings, the root is attached by hand after inflation, so bind always
   * receives the layout root and never the parent.
   */
  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_editView, delimiter, itemField, itemTitle; if, say, itemField is missing,
   * the exception names itemField and itemTitle is never searched for.
   */
  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_editView;
      Button btnEditView = ViewBindings.findChildViewById(rootView, id);
      if (btnEditView == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.itemField;
      TextView itemField = ViewBindings.findChildViewById(rootView, id);
      if (itemField == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be that type; otherwise a
      // ClassCastException is thrown here.
      return new ProfileItemBinding((ConstraintLayout) rootView, btnEditView, delimiter, itemField,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
