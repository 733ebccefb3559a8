/*
 * Typed view references for the fragment_finance layout. It has a ConstraintLayout root, a toolbar
 * panel holding a back ImageButton and a title TextView, and a FragmentContainerView exposed as
 * navHostFragment. inflate creates the view unattached, optionally adds it to the parent and calls
 * bind. bind looks up btnBack, nav_host_fragment, pnlToolbar and txtToolbarTitle in that order. It
 * builds the binding only if all four are found, and otherwise throws with the resource name of
 * the first one that is absent.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class FragmentFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout pnlToolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private FragmentFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout pnlToolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.navHostFragment = navHostFragment;
    this.pnlToolbar = pnlToolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout parameters. The addView
    // below is the only attaching step.
    View root = inflater.inflate(R.layout.fragment_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup. For example, if pnlToolbar is absent, the
    // message names pnlToolbar even though btnBack and nav_host_fragment were found.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The layout id nav_host_fragment is exposed through the navHostFragment field.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.pnlToolbar;
      // pnlToolbar is itself a ConstraintLayout found anywhere under the root, separate from the
      // root view.
      ConstraintLayout pnlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pnlToolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException.
      return new FragmentFinanceBinding((ConstraintLayout) rootView, btnBack, navHostFragment,
          pnlToolbar, txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
