/*
 * Binds content_login_code_input: a LinearLayout root holding the status TextView and a
 * CodeInputView, both required. Each inflate path defers to bind, which fetches the children in a
 * fixed order. It either returns a binding with every field set or throws, so callers never see a
 * partly filled binding.
 */
package world.emop.cleaner.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.feature.login.R;
import world.emop.cleaner.feature.login.view.CodeInputView;

public final class ContentLoginCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final CodeInputView viewCodeInput;

  private ContentLoginCodeInputBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStatus, @NonNull CodeInputView viewCodeInput) {
    this.rootView = rootView;
    this.txtStatus = txtStatus;
    this.viewCodeInput = viewCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_login_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginCodeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the most recent lookup, so breaking out reports the first child not found.
    // For example, with txtStatus present and viewCodeInput absent, the message ends with the full
    // resource name of viewCodeInput.
    missingId: {
      id = R.id.txtStatus;
      // The lookup searches the root's descendants, not the root itself. A child with this id but
      // another type throws ClassCastException instead of reaching the null check.
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.viewCodeInput;
      CodeInputView viewCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeInput == null) {
        break missingId;
      }

      return new ContentLoginCodeInputBinding((LinearLayout) rootView, txtStatus, viewCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
