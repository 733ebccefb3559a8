/*
 * Binds the profile_item_editable layout, which offers a single editable value: a text input with
 * its layout, cancel and OK buttons, and a delimiter. Both inflate paths inflate the layout and
 * end in bind. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first missing id. When all five are present it stores them in an object whose
 * references never change.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import world.emop.cleaner.R;

public final class ProfileItemEditableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelEdit;

  @NonNull
  public final Button btnOkEdit;

  @NonNull
  public final View delimiter;

  /**
   * The input field and the layout that shares its value are separate references; callers reading
   * text use itemFieldEdit, while itemLayoutEdit is the Material wrapper.
   */
  @NonNull
  public final TextInputEditText itemFieldEdit;

  @NonNull
  public final TextInputLayout itemLayoutEdit;

  private ProfileItemEditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelEdit, @NonNull Button btnOkEdit, @NonNull View delimiter,
      @NonNull TextInputEditText itemFieldEdit, @NonNull TextInputLayout itemLayoutEdit) {
    this.rootView = rootView;
    this.btnCancelEdit = btnCancelEdit;
    this.btnOkEdit = btnOkEdit;
    this.delimiter = delimiter;
    this.itemFieldEdit = itemFieldEdit;
    this.itemLayoutEdit = itemLayoutEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; passing false keeps the
    // returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.profile_item_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_cancelEdit, btn_okEdit, delimiter, itemFieldEdit and itemLayoutEdit in that
   * order. A null at any step breaks out with id still set to that step, so only the first missing
   * view is reported.
   */
  @NonNull
  public static ProfileItemEditableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancelEdit;
      Button btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btn_okEdit;
      Button btnOkEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnOkEdit == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.itemFieldEdit;
      TextInputEditText itemFieldEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemFieldEdit == null) {
        break missingId;
      }

      id = R.id.itemLayoutEdit;
      TextInputLayout itemLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutEdit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // at the cast.
      return new ProfileItemEditableBinding((ConstraintLayout) rootView, btnCancelEdit, btnOkEdit,
          delimiter, itemFieldEdit, itemLayoutEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
