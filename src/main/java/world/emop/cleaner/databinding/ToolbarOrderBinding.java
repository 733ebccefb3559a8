/*
 * Wraps the toolbar_order layout: a back image button and a title text under a ConstraintLayout
 * root that is also exposed as pnlToolbar. Both inflate overloads inflate the layout and then
 * delegate to bind. bind looks up the button and the title by id and throws a NullPointerException
 * naming the missing resource, so callers receive either a complete holder or an exception.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ToolbarOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Same object as getRoot(); bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout pnlToolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ToolbarOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ConstraintLayout pnlToolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pnlToolbar = pnlToolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if btnBack is missing, the message names btnBack's resource and the title
    // lookup never runs.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be reported as missing.
      ConstraintLayout pnlToolbar = (ConstraintLayout) rootView;

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarOrderBinding((ConstraintLayout) rootView, btnBack, pnlToolbar,
          txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
