/*
 * Binds the tab_new_orders layout: a ConstraintLayout root holding a count text and a title text.
 * inflate calls bind after inflating, and bind looks up txtCount and then txtTitle by id,
 * returning a holder only when both exist and otherwise throwing a NullPointerException that names
 * the first missing id.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class TabNewOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  private TabNewOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNewOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_new_orders, parent, false);
    // Attaching happens here rather than inside the inflater, so root stays the inflated layout; a
    // null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; calling bind on a view with another root type throws
      // ClassCastException.
      return new TabNewOrdersBinding((ConstraintLayout) rootView, txtCount, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
