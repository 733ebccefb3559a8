package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import world.emop.cleaner.R;

/**
 * A view binding class for the layout pager_fragment.xml. It implements the {@link ViewBinding}
 * interface which provides a reference to the root {@link View} and holds a reference to each
 * named view that has an ID in the XML file.
 */
public final class PagerFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final ViewPager pager;

  public final TabLayout tablayout;

  private PagerFragmentBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ViewPager pager, TabLayout tablayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
    this.tablayout = tablayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PagerFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflate unattached even when attaching is asked for: with true the inflater returns the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.pager_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The one-argument overload passes false, so it never reaches
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerFragmentBinding bind(View rootView) {
    // id holds the ID of the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // Views are checked in this order. The first absent one ends the search, and its resource
      // name goes into the exception.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new PagerFragmentBinding((CoordinatorLayout) rootView, appBar, pager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
