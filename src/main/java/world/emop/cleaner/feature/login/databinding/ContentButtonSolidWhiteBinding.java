/*
 * Holds the ProgressButton that is the whole content_button_solid_white layout, with no child
 * views looked up. Every inflate path ends in bind, which only rejects null and casts, so a root
 * of any other type fails with a ClassCastException.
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

public final class ContentButtonSolidWhiteBinding implements ViewBinding {
  @NonNull
  private final ProgressButton rootView;

  private ContentButtonSolidWhiteBinding(@NonNull ProgressButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentButtonSolidWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentButtonSolidWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but when a parent is given it still takes layout params
    // from it. The root is attached only by the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.content_button_solid_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentButtonSolidWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentButtonSolidWhiteBinding((ProgressButton) rootView);
  }
}
