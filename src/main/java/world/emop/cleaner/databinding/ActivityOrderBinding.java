/*
 * Gives typed access to the activity_order layout: a ConstraintLayout root holding the
 * FragmentContainerView fragmentNavHost and an included toolbar wrapped in ToolbarOrderBinding.
 * inflate builds the tree without attaching it, adds it to the parent when asked, and passes it to
 * bind. bind resolves both children in order and throws NullPointerException naming the first id
 * it cannot find.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentNavHost;

  @NonNull
  public final ToolbarOrderBinding toolbar;

  private ActivityOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentNavHost, @NonNull ToolbarOrderBinding toolbar) {
    this.rootView = rootView;
    this.fragmentNavHost = fragmentNavHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // attachToParent true requires a non-null parent, because the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fragmentNavHost is looked up first, so if both children are missing the message names
      // fragmentNavHost.
      id = R.id.fragmentNavHost;
      FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped, because it is an included layout
      // whose children are reached through ToolbarOrderBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarOrderBinding binding_toolbar = ToolbarOrderBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityOrderBinding((ConstraintLayout) rootView, fragmentNavHost,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
