/*
 * Holds typed references to the views of the root_toolbar layout: a circular user photo, a
 * toolbar, a title text and a userpic indicator image under a ConstraintLayout root. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view to bind directly. bind looks up each child by id and either builds
 * the immutable holder or throws if a required child is absent, so a returned instance never holds
 * a null view.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import world.emop.cleaner.R;

public final class RootToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView btnToolbarUserPhoto;

  @NonNull
  public final Toolbar toolbarBackground;

  /**
   * Not a child lookup: bind assigns this from rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarUserpicIndicator;

  private RootToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView btnToolbarUserPhoto, @NonNull Toolbar toolbarBackground,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarUserpicIndicator) {
    this.rootView = rootView;
    this.btnToolbarUserPhoto = btnToolbarUserPhoto;
    this.toolbarBackground = toolbarBackground;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUserpicIndicator = toolbarUserpicIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; the addView below then attaches it. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.root_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id always holds the id of the
    // lookup that failed, so the message names the missing view.
    missingId: {
      id = R.id.btn_toolbar_user_photo;
      CircleImageView btnToolbarUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarUserPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      Toolbar toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot be missing, but a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_userpic_indicator;
      ImageView toolbarUserpicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserpicIndicator == null) {
        break missingId;
      }

      return new RootToolbarBinding((ConstraintLayout) rootView, btnToolbarUserPhoto,
          toolbarBackground, toolbarLayout, toolbarTitle, toolbarUserpicIndicator);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
