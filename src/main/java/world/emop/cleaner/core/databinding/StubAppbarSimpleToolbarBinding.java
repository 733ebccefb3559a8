/*
 * Binds the stub_appbar_simple_toolbar layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind treats the root as the app bar and finds the toolbar beneath it. A
 * missing toolbar stops binding with an exception that names its id.
 */
package world.emop.cleaner.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import world.emop.cleaner.core.R;
import world.emop.cleaner.uikit.view.Toolbar;

/**
 * View binding for the stub_appbar_simple_toolbar layout.
 */
public final class StubAppbarSimpleToolbarBinding implements ViewBinding {
  /**
   * Same object as appBarLayout; the binding exposes it under both names.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private StubAppbarSimpleToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubAppbarSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAppbarSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_appbar_simple_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubAppbarSimpleToolbarBinding bind(@NonNull View rootView) {
    // The root must itself be an AppBarLayout, otherwise this cast throws ClassCastException
    // before the toolbar is looked up.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    // Only the toolbar is required; its resource name is put into the message so the failing
    // layout can be found.
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StubAppbarSimpleToolbarBinding((AppBarLayout) rootView, appBarLayout, toolbar);
  }
}
