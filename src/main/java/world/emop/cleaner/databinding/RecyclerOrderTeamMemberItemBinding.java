/*
 * Binds the team member row layout to a typed holder for its root ConstraintLayout, a name
 * TextView and a PhoneNumberView. Both inflate overloads inflate without attaching, add the root
 * to the parent when asked, then delegate to bind. bind resolves each child by id and throws with
 * the resource name of the first one it cannot find.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;
import world.emop.cleaner.common.view.PhoneNumberView;

public final class RecyclerOrderTeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final PhoneNumberView txtPhone;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * both views exist.
   */
  private RecyclerOrderTeamMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtName, @NonNull PhoneNumberView txtPhone) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOrderTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrderTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards returns the row root itself,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.recycler_order_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOrderTeamMemberItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      PhoneNumberView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      return new RecyclerOrderTeamMemberItemBinding((ConstraintLayout) rootView, txtName, txtPhone);
    }
    // id still holds the last lookup attempted, so the message names the exact view that was
    // absent; the cast above assumes the layout's top element is a ConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
