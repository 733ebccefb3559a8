/*
 * Binds content_login_code_input_buttons_divider, a layout consisting of a single TextView that is
 * also its root, so there are no child lookups. bind checks only for null and casts, so the root
 * must stay a TextView.
 */
package world.emop.cleaner.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import world.emop.cleaner.feature.login.R;

public final class ContentLoginCodeInputButtonsDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ContentLoginCodeInputButtonsDividerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginCodeInputButtonsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginCodeInputButtonsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater still builds matching layout params for the view. The
    // view is attached only by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.content_login_code_input_buttons_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginCodeInputButtonsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentLoginCodeInputButtonsDividerBinding((TextView) rootView);
  }
}
