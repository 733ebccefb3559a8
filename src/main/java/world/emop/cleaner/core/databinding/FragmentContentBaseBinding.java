/*
 * Binds the fragment_content_base layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up the app bar stub, the coordinator and the recycler by id. It then
 * wraps them with the root, which is itself the swipe-refresh layout. A missing child stops
 * binding with an exception that names the missing id.
 */
package world.emop.cleaner.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.core.AppbarStubView;
import world.emop.cleaner.core.R;

/**
 * View binding for the fragment_content_base layout.
 */
public final class FragmentContentBaseBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppbarStubView appbarStub;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentContentBaseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppbarStubView appbarStub, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerContent, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbarStub = appbarStub;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerContent = recyclerContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to it is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBaseBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when leaving the block
    int id;
    missingId: {
      id = R.id.appbarStub;
      AppbarStubView appbarStub = ViewBindings.findChildViewById(rootView, id);
      if (appbarStub == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh layout; a root of another type makes this cast throw
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentContentBaseBinding((SwipeRefreshLayout) rootView, appbarStub,
          coordinatorLayout, recyclerContent, swipeRefreshLayout);
    }
    // For example, if the recycler is missing, id still holds R.id.recyclerContent, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
