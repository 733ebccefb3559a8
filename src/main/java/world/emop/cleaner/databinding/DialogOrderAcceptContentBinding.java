/*
 * View binding for dialog_order_accept_content that exposes the root LinearLayout and the required
 * txtMessage TextView. Both inflate overloads go through bind, which looks txtMessage up by id and
 * fails at once if the view tree lacks it, so a returned binding always has a non-null txtMessage.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class DialogOrderAcceptContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMessage;

  private DialogOrderAcceptContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAcceptContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAcceptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added later, so bind receives the layout root, not the
    // parent. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_order_accept_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAcceptContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for a failed lookup. id keeps the resource id being
    // checked, so the exception can name it: a missing txtMessage produces the fixed prefix
    // followed by whatever getResourceName returns for R.id.txtMessage.
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new DialogOrderAcceptContentBinding((LinearLayout) rootView, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
