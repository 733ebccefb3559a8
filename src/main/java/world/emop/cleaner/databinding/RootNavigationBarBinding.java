/*
 * Binds the bottom navigation bar layout: a ConstraintLayout root with four ImageView buttons for
 * contact, docs, orders and profile. bind resolves the buttons by id in that order, stops at the
 * first missing one and throws with its resource name. Otherwise it builds the holder, exposing
 * the root a second time as bottomNavBarLayout. Both inflate overloads inflate without attaching,
 * add the root to the parent when requested, then call bind.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class RootNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout bottomNavBarLayout;

  @NonNull
  public final ImageView btnBottomNavBarContact;

  @NonNull
  public final ImageView btnBottomNavBarDocs;

  @NonNull
  public final ImageView btnBottomNavBarOrders;

  @NonNull
  public final ImageView btnBottomNavBarProfile;

  /**
   * The constructor is private, so only bind creates instances, after every button has been found.
   */
  private RootNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavBarLayout,
      @NonNull ImageView btnBottomNavBarContact, @NonNull ImageView btnBottomNavBarDocs,
      @NonNull ImageView btnBottomNavBarOrders, @NonNull ImageView btnBottomNavBarProfile) {
    this.rootView = rootView;
    this.bottomNavBarLayout = bottomNavBarLayout;
    this.btnBottomNavBarContact = btnBottomNavBarContact;
    this.btnBottomNavBarDocs = btnBottomNavBarDocs;
    this.btnBottomNavBarOrders = btnBottomNavBarOrders;
    this.btnBottomNavBarProfile = btnBottomNavBarProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent after inflation, so bind receives the ConstraintLayout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.root_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootNavigationBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs first and throws ClassCastException if the root is not a ConstraintLayout,
      // before any button is checked.
      ConstraintLayout bottomNavBarLayout = (ConstraintLayout) rootView;

      // Buttons are checked in the order contact, docs, orders, profile; if several are missing,
      // only the first in this order is reported.
      id = R.id.btn_bottom_nav_bar_contact;
      ImageView btnBottomNavBarContact = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNavBarContact == null) {
        break missingId;
      }

      id = R.id.btn_bottom_nav_bar_docs;
      ImageView btnBottomNavBarDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNavBarDocs == null) {
        break missingId;
      }

      id = R.id.btn_bottom_nav_bar_orders;
      ImageView btnBottomNavBarOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNavBarOrders == null) {
        break missingId;
      }

      id = R.id.btn_bottom_nav_bar_profile;
      ImageView btnBottomNavBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNavBarProfile == null) {
        break missingId;
      }

      return new RootNavigationBarBinding((ConstraintLayout) rootView, bottomNavBarLayout,
          btnBottomNavBarContact, btnBottomNavBarDocs, btnBottomNavBarOrders,
          btnBottomNavBarProfile);
    }
    // id holds the button that failed its lookup, and getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
