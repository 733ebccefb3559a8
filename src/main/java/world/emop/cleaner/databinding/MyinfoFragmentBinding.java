/*
 * Holds typed references to every view of the myinfo_fragment layout, so callers reach each view
 * through a field instead of repeated id lookups. Both inflate methods inflate the layout and end
 * in bind; a caller that already has the inflated root can call bind directly. bind looks up each
 * required child in a fixed sequence and throws, naming the id, at the first one it cannot find.
 * Only when every lookup succeeds does it pass all the views to the private constructor, which
 * stores them. After that the object keeps nothing but these final references.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import world.emop.cleaner.R;
import world.emop.cleaner.progress.ProgressView;

public final class MyinfoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most editable values have four views here: an edit field, its layout, a display field and a
   * title. Postcode has only the edit field and the layout.
   */
  @NonNull
  public final TextInputEditText addressEditField;

  @NonNull
  public final TextInputLayout addressEditLayout;

  @NonNull
  public final TextView addressField;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnEditPhone;

  @NonNull
  public final Button btnOk;

  /**
   * The five delimiters are typed as plain View; bind checks only that each one exists, not what
   * kind of view it is.
   */
  @NonNull
  public final View delimiter1;

  @NonNull
  public final View delimiter2;

  @NonNull
  public final View delimiter3;

  @NonNull
  public final View delimiter4;

  @NonNull
  public final View delimiter5;

  @NonNull
  public final TextInputEditText emailEditField;

  @NonNull
  public final TextInputLayout emailEditLayout;

  @NonNull
  public final TextView emailField;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextInputEditText firstNameEditField;

  @NonNull
  public final TextInputLayout firstNameEditLayout;

  @NonNull
  public final TextView firstNameField;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final TextInputEditText lastNameEditField;

  @NonNull
  public final TextInputLayout lastNameEditLayout;

  @NonNull
  public final TextView lastNameField;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextInputEditText phoneNumberEditField;

  @NonNull
  public final TextInputLayout phoneNumberEditLayout;

  @NonNull
  public final TextView phoneNumberField;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextInputEditText postcodeEditField;

  @NonNull
  public final TextInputLayout postcodeEditLayout;

  /**
   * The app's own ProgressView; it is required like every other child, so a layout without the
   * progress id cannot be bound.
   */
  @NonNull
  public final ProgressView progress;

  /**
   * Only stores the references; it is private, so every instance comes from bind, which has
   * already rejected a null for each argument.
   */
  private MyinfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEditField, @NonNull TextInputLayout addressEditLayout,
      @NonNull TextView addressField, @NonNull TextView addressTitle, @NonNull Button btnCancel,
      @NonNull Button btnEdit, @NonNull Button btnEditPhone, @NonNull Button btnOk,
      @NonNull View delimiter1, @NonNull View delimiter2, @NonNull View delimiter3,
      @NonNull View delimiter4, @NonNull View delimiter5,
      @NonNull TextInputEditText emailEditField, @NonNull TextInputLayout emailEditLayout,
      @NonNull TextView emailField, @NonNull TextView emailTitle,
      @NonNull TextInputEditText firstNameEditField,
      @NonNull TextInputLayout firstNameEditLayout, @NonNull TextView firstNameField,
      @NonNull TextView firstNameTitle, @NonNull TextInputEditText lastNameEditField,
      @NonNull TextInputLayout lastNameEditLayout, @NonNull TextView lastNameField,
      @NonNull TextView lastNameTitle, @NonNull TextInputEditText phoneNumberEditField,
      @NonNull TextInputLayout phoneNumberEditLayout, @NonNull TextView phoneNumberField,
      @NonNull TextView phoneNumberTitle, @NonNull TextInputEditText postcodeEditField,
      @NonNull TextInputLayout postcodeEditLayout, @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.addressEditField = addressEditField;
    this.addressEditLayout = addressEditLayout;
    this.addressField = addressField;
    this.addressTitle = addressTitle;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnEditPhone = btnEditPhone;
    this.btnOk = btnOk;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.delimiter3 = delimiter3;
    this.delimiter4 = delimiter4;
    this.delimiter5 = delimiter5;
    this.emailEditField = emailEditField;
    this.emailEditLayout = emailEditLayout;
    this.emailField = emailField;
    this.emailTitle = emailTitle;
    this.firstNameEditField = firstNameEditField;
    this.firstNameEditLayout = firstNameEditLayout;
    this.firstNameField = firstNameField;
    this.firstNameTitle = firstNameTitle;
    this.lastNameEditField = lastNameEditField;
    this.lastNameEditLayout = lastNameEditLayout;
    this.lastNameField = lastNameField;
    this.lastNameTitle = lastNameTitle;
    this.phoneNumberEditField = phoneNumberEditField;
    this.phoneNumberEditLayout = phoneNumberEditLayout;
    this.phoneNumberField = phoneNumberField;
    this.phoneNumberTitle = phoneNumberTitle;
    this.postcodeEditField = postcodeEditField;
    this.postcodeEditLayout = postcodeEditLayout;
    this.progress = progress;
  }

  /**
   * Returns the view to place on screen; every public field refers to a view found under this
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static MyinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToParent false even when the caller asks to attach. The parent
   * still supplies layout params, and the inflater returns the layout root rather than the parent,
   * which is the view bind needs.
   */
  @NonNull
  public static MyinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myinfo_fragment, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so the binding still wraps the layout root and
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids one after another, and a lookup runs only if every earlier one returned a view.
   * For example, if btn_editPhone is absent, the four address views, btn_cancel and btn_edit are
   * found first. id is then left at R.id.btn_editPhone, and the exception names that resource.
   */
  @NonNull
  public static MyinfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return inside it, so the code after the block
    // runs only when some lookup returned null.
    missingId: {
      id = R.id.addressEditField;
      TextInputEditText addressEditField = ViewBindings.findChildViewById(rootView, id);
      if (addressEditField == null) {
        break missingId;
      }

      id = R.id.addressEditLayout;
      TextInputLayout addressEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressEditLayout == null) {
        break missingId;
      }

      id = R.id.addressField;
      TextView addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_editPhone;
      Button btnEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhone == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.delimiter1;
      View delimiter1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter1 == null) {
        break missingId;
      }

      id = R.id.delimiter2;
      View delimiter2 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter2 == null) {
        break missingId;
      }

      id = R.id.delimiter3;
      View delimiter3 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter3 == null) {
        break missingId;
      }

      id = R.id.delimiter4;
      View delimiter4 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter4 == null) {
        break missingId;
      }

      id = R.id.delimiter5;
      View delimiter5 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter5 == null) {
        break missingId;
      }

      id = R.id.emailEditField;
      TextInputEditText emailEditField = ViewBindings.findChildViewById(rootView, id);
      if (emailEditField == null) {
        break missingId;
      }

      id = R.id.emailEditLayout;
      TextInputLayout emailEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEditLayout == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.firstNameEditField;
      TextInputEditText firstNameEditField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditField == null) {
        break missingId;
      }

      id = R.id.firstNameEditLayout;
      TextInputLayout firstNameEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditLayout == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextView firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameTitle;
      TextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.lastNameEditField;
      TextInputEditText lastNameEditField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditField == null) {
        break missingId;
      }

      id = R.id.lastNameEditLayout;
      TextInputLayout lastNameEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditLayout == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextView lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameTitle;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditField;
      TextInputEditText phoneNumberEditField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditField == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditLayout;
      TextInputLayout phoneNumberEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      TextView phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.postcodeEditField;
      TextInputEditText postcodeEditField = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditField == null) {
        break missingId;
      }

      id = R.id.postcodeEditLayout;
      TextInputLayout postcodeEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // At this point all 32 child lookups have returned views, so every non-null promise on the
      // fields holds.
      return new MyinfoFragmentBinding((ConstraintLayout) rootView, addressEditField,
          addressEditLayout, addressField, addressTitle, btnCancel, btnEdit, btnEditPhone, btnOk,
          delimiter1, delimiter2, delimiter3, delimiter4, delimiter5, emailEditField,
          emailEditLayout, emailField, emailTitle, firstNameEditField, firstNameEditLayout,
          firstNameField, firstNameTitle, lastNameEditField, lastNameEditLayout, lastNameField,
          lastNameTitle, phoneNumberEditField, phoneNumberEditLayout, phoneNumberField,
          phoneNumberTitle, postcodeEditField, postcodeEditLayout, progress);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this throws, so a half-filled binding is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
