/*
 * Binds content_login_phone_input: a LinearLayout root holding the phone EditText and the country
 * code TextView, both required. Every inflate path defers to bind, which looks the two children up
 * in turn and returns a binding only when both exist. Once constructed, the fields are never null.
 */
package world.emop.cleaner.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.feature.login.R;

public final class ContentLoginPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView txtCountryCode;

  private ContentLoginPhoneInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editPhone, @NonNull TextView txtCountryCode) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_login_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginPhoneInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break reports the child that failed. If editPhone is
    // absent, txtCountryCode is never searched and the message carries the resource name of
    // editPhone.
    missingId: {
      id = R.id.editPhone;
      // The search covers views below the root only, and a view with this id but another class
      // throws ClassCastException instead of returning null.
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      return new ContentLoginPhoneInputBinding((LinearLayout) rootView, editPhone, txtCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
