/*
 * Binds the root activity layout, whose top-level ConstraintLayout holds a bottom navigation bar,
 * a content FrameLayout and an included toolbar. bind checks each child by id, exposes the root a
 * second time as rootLayout, and wraps the toolbar view in its own RootToolbarBinding. inflate
 * follows the usual path: inflate detached, add to the parent if asked, then bind.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import world.emop.cleaner.R;

public final class RootActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The toolbar is held as a nested binding rather than a plain view, which gives access to its
   * own children.
   */
  @NonNull
  public final RootToolbarBinding rootToolbar;

  private RootActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout rootContent,
      @NonNull ConstraintLayout rootLayout, @NonNull RootToolbarBinding rootToolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.rootContent = rootContent;
    this.rootLayout = rootLayout;
    this.rootToolbar = rootToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.root_content;
      FrameLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it and getRoot return the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.root_toolbar;
      View rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }
      // Any exception thrown inside RootToolbarBinding.bind propagates from there and never
      // reaches the message below.
      RootToolbarBinding binding_rootToolbar = RootToolbarBinding.bind(rootToolbar);

      return new RootActivityBinding((ConstraintLayout) rootView, bottomNavigation, rootContent,
          rootLayout, binding_rootToolbar);
    }
    // id holds the last id tried, so the message names the child of this layout that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
