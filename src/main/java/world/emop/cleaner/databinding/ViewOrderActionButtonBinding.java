/*
 * Binds the view_order_action_button layout: a swipe indicator image, a title, and two plain views
 * named start and finish, all under a ConstraintLayout root. Construction goes through inflate,
 * which inflates the layout and optionally adds it to the parent, and then through bind, which
 * finds the four children by id in a fixed order. The first child not found stops the lookups and
 * raises a NullPointerException with that view's resource name, so no partly filled holder is ever
 * returned.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ViewOrderActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSwipeIndicator;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View viewFinish;

  @NonNull
  public final View viewStart;

  private ViewOrderActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSwipeIndicator, @NonNull TextView txtTitle, @NonNull View viewFinish,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.imgSwipeIndicator = imgSwipeIndicator;
    this.txtTitle = txtTitle;
    this.viewFinish = viewFinish;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; passing parent still
    // lets it apply the parent's layout params.
    View root = inflater.inflate(R.layout.view_order_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgSwipeIndicator, txtTitle, viewFinish, then viewStart. For example, if only
    // viewStart is absent, the first three lookups succeed and the message names viewStart.
    missingId: {
      id = R.id.imgSwipeIndicator;
      ImageView imgSwipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipeIndicator == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewFinish;
      View viewFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewOrderActionButtonBinding((ConstraintLayout) rootView, imgSwipeIndicator,
          txtTitle, viewFinish, viewStart);
    }
    // The message is built from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
