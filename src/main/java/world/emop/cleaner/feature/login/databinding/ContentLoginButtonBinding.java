/*
 * Wraps content_login_button, whose root is a ProgressButton and which exposes no child views. The
 * three entry points meet in bind, which rejects null and casts without further checks, so the
 * layout root must stay a ProgressButton or binding throws ClassCastException.
 */
package world.emop.cleaner.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import world.emop.cleaner.feature.login.R;
import world.emop.cleaner.uikit.view.ProgressButton;

public final class ContentLoginButtonBinding implements ViewBinding {
  @NonNull
  private final ProgressButton rootView;

  private ContentLoginButtonBinding(@NonNull ProgressButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below.
    View root = inflater.inflate(R.layout.content_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentLoginButtonBinding((ProgressButton) rootView);
  }
}
