/*
 * Holds direct references to every view of the bankdetail_fragment_old layout: five bank lines of
 * four views each, three buttons, five delimiters and a progress view, all under a
 * ConstraintLayout root. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each child by ID in a fixed order and either builds the holder or throws,
 * naming the first ID it could not find. All fields are final and are set once in the private
 * constructor, so a holder always refers to a single view tree.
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

public final class BankdetailFragmentOldBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to ConstraintLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bankline1EditField;

  @NonNull
  public final TextInputLayout bankline1EditLayout;

  @NonNull
  public final TextView bankline1Field;

  @NonNull
  public final TextView bankline1Title;

  @NonNull
  public final TextInputEditText bankline2EditField;

  @NonNull
  public final TextInputLayout bankline2EditLayout;

  @NonNull
  public final TextView bankline2Field;

  @NonNull
  public final TextView bankline2Title;

  @NonNull
  public final TextInputEditText bankline3EditField;

  @NonNull
  public final TextInputLayout bankline3EditLayout;

  @NonNull
  public final TextView bankline3Field;

  @NonNull
  public final TextView bankline3Title;

  @NonNull
  public final TextInputEditText bankline4EditField;

  @NonNull
  public final TextInputLayout bankline4EditLayout;

  @NonNull
  public final TextView bankline4Field;

  @NonNull
  public final TextView bankline4Title;

  @NonNull
  public final TextInputEditText bankline5EditField;

  @NonNull
  public final TextInputLayout bankline5EditLayout;

  @NonNull
  public final TextView bankline5Field;

  @NonNull
  public final TextView bankline5Title;

  /**
   * The buttons and delimiters are looked up and held in the same way as the bank line views.
   * Nothing in this class attaches listeners or sets state on them.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnOk;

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

  /**
   * Checked last in bind, so a missing progress view is reported only when every other view was
   * found.
   */
  @NonNull
  public final ProgressView progress;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private BankdetailFragmentOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bankline1EditField,
      @NonNull TextInputLayout bankline1EditLayout, @NonNull TextView bankline1Field,
      @NonNull TextView bankline1Title, @NonNull TextInputEditText bankline2EditField,
      @NonNull TextInputLayout bankline2EditLayout, @NonNull TextView bankline2Field,
      @NonNull TextView bankline2Title, @NonNull TextInputEditText bankline3EditField,
      @NonNull TextInputLayout bankline3EditLayout, @NonNull TextView bankline3Field,
      @NonNull TextView bankline3Title, @NonNull TextInputEditText bankline4EditField,
      @NonNull TextInputLayout bankline4EditLayout, @NonNull TextView bankline4Field,
      @NonNull TextView bankline4Title, @NonNull TextInputEditText bankline5EditField,
      @NonNull TextInputLayout bankline5EditLayout, @NonNull TextView bankline5Field,
      @NonNull TextView bankline5Title, @NonNull Button btnCancel, @NonNull Button btnEdit,
      @NonNull Button btnOk, @NonNull View delimiter1, @NonNull View delimiter2,
      @NonNull View delimiter3, @NonNull View delimiter4, @NonNull View delimiter5,
      @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.bankline1EditField = bankline1EditField;
    this.bankline1EditLayout = bankline1EditLayout;
    this.bankline1Field = bankline1Field;
    this.bankline1Title = bankline1Title;
    this.bankline2EditField = bankline2EditField;
    this.bankline2EditLayout = bankline2EditLayout;
    this.bankline2Field = bankline2Field;
    this.bankline2Title = bankline2Title;
    this.bankline3EditField = bankline3EditField;
    this.bankline3EditLayout = bankline3EditLayout;
    this.bankline3Field = bankline3Field;
    this.bankline3Title = bankline3Title;
    this.bankline4EditField = bankline4EditField;
    this.bankline4EditLayout = bankline4EditLayout;
    this.bankline4Field = bankline4Field;
    this.bankline4Title = bankline4Title;
    this.bankline5EditField = bankline5EditField;
    this.bankline5EditLayout = bankline5EditLayout;
    this.bankline5Field = bankline5Field;
    this.bankline5Title = bankline5Title;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnOk = btnOk;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.delimiter3 = delimiter3;
    this.delimiter4 = delimiter4;
    this.delimiter5 = delimiter5;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static BankdetailFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root that need a parent's LayoutParams
    // are not applied, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankdetailFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only for LayoutParams. Inflating
    // with true would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.bankdetail_fragment_old, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankdetailFragmentOldBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Any missing view breaks out of the labelled block straight to the error path, skipping
    // construction. Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.bankline1EditField;
      // findChildViewById searches the children of rootView for the ID. The result is cast to the
      // variable's type, so a view of the wrong class fails here with a ClassCastException rather
      // than returning null.
      TextInputEditText bankline1EditField = ViewBindings.findChildViewById(rootView, id);
      if (bankline1EditField == null) {
        break missingId;
      }

      // Example: if bankline1EditField exists but bankline1EditLayout does not, id is
      // R.id.bankline1EditLayout when the break runs, and the exception names that resource.
      id = R.id.bankline1EditLayout;
      TextInputLayout bankline1EditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankline1EditLayout == null) {
        break missingId;
      }

      id = R.id.bankline1Field;
      TextView bankline1Field = ViewBindings.findChildViewById(rootView, id);
      if (bankline1Field == null) {
        break missingId;
      }

      id = R.id.bankline1Title;
      TextView bankline1Title = ViewBindings.findChildViewById(rootView, id);
      if (bankline1Title == null) {
        break missingId;
      }

      id = R.id.bankline2EditField;
      TextInputEditText bankline2EditField = ViewBindings.findChildViewById(rootView, id);
      if (bankline2EditField == null) {
        break missingId;
      }

      id = R.id.bankline2EditLayout;
      TextInputLayout bankline2EditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankline2EditLayout == null) {
        break missingId;
      }

      id = R.id.bankline2Field;
      TextView bankline2Field = ViewBindings.findChildViewById(rootView, id);
      if (bankline2Field == null) {
        break missingId;
      }

      id = R.id.bankline2Title;
      TextView bankline2Title = ViewBindings.findChildViewById(rootView, id);
      if (bankline2Title == null) {
        break missingId;
      }

      id = R.id.bankline3EditField;
      TextInputEditText bankline3EditField = ViewBindings.findChildViewById(rootView, id);
      if (bankline3EditField == null) {
        break missingId;
      }

      id = R.id.bankline3EditLayout;
      TextInputLayout bankline3EditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankline3EditLayout == null) {
        break missingId;
      }

      id = R.id.bankline3Field;
      TextView bankline3Field = ViewBindings.findChildViewById(rootView, id);
      if (bankline3Field == null) {
        break missingId;
      }

      id = R.id.bankline3Title;
      TextView bankline3Title = ViewBindings.findChildViewById(rootView, id);
      if (bankline3Title == null) {
        break missingId;
      }

      id = R.id.bankline4EditField;
      TextInputEditText bankline4EditField = ViewBindings.findChildViewById(rootView, id);
      if (bankline4EditField == null) {
        break missingId;
      }

      id = R.id.bankline4EditLayout;
      TextInputLayout bankline4EditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankline4EditLayout == null) {
        break missingId;
      }

      id = R.id.bankline4Field;
      TextView bankline4Field = ViewBindings.findChildViewById(rootView, id);
      if (bankline4Field == null) {
        break missingId;
      }

      id = R.id.bankline4Title;
      TextView bankline4Title = ViewBindings.findChildViewById(rootView, id);
      if (bankline4Title == null) {
        break missingId;
      }

      id = R.id.bankline5EditField;
      TextInputEditText bankline5EditField = ViewBindings.findChildViewById(rootView, id);
      if (bankline5EditField == null) {
        break missingId;
      }

      id = R.id.bankline5EditLayout;
      TextInputLayout bankline5EditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankline5EditLayout == null) {
        break missingId;
      }

      id = R.id.bankline5Field;
      TextView bankline5Field = ViewBindings.findChildViewById(rootView, id);
      if (bankline5Field == null) {
        break missingId;
      }

      id = R.id.bankline5Title;
      TextView bankline5Title = ViewBindings.findChildViewById(rootView, id);
      if (bankline5Title == null) {
        break missingId;
      }

      // The button IDs are btn_cancel, btn_edit and btn_ok in the layout while the fields are
      // camelCase. Renaming an ID in the layout means changing the R.id constant used here.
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

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Delimiters are typed as plain View, so any view class placed under these IDs satisfies the
      // lookup.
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

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would be.
      return new BankdetailFragmentOldBinding((ConstraintLayout) rootView, bankline1EditField,
          bankline1EditLayout, bankline1Field, bankline1Title, bankline2EditField,
          bankline2EditLayout, bankline2Field, bankline2Title, bankline3EditField,
          bankline3EditLayout, bankline3Field, bankline3Title, bankline4EditField,
          bankline4EditLayout, bankline4Field, bankline4Title, bankline5EditField,
          bankline5EditLayout, bankline5Field, bankline5Title, btnCancel, btnEdit, btnOk,
          delimiter1, delimiter2, delimiter3, delimiter4, delimiter5, progress);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
