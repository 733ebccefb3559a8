/*
 * Binds content_login_country_item, a LinearLayout row that holds a selection CheckBox, a flag
 * ImageView and a title TextView, all required. Both inflate overloads hand the new view to bind,
 * which resolves the three children in turn and returns only a fully populated binding. Otherwise
 * it throws, naming the child not found.
 */
package world.emop.cleaner.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.feature.login.R;

public final class ContentLoginCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkSelected;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView txtTitle;

  private ContentLoginCountryItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkSelected, @NonNull ImageView imgFlag, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.chkSelected = chkSelected;
    this.imgFlag = imgFlag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_login_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginCountryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run chkSelected, imgFlag, then txtTitle, and id is set before each, so the error
    // names the first absent one. With all three missing, the message names chkSelected only.
    missingId: {
      id = R.id.chkSelected;
      // Only views beneath the root are searched, and an id match of another view type raises
      // ClassCastException here.
      CheckBox chkSelected = ViewBindings.findChildViewById(rootView, id);
      if (chkSelected == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException even when all children exist.
      return new ContentLoginCountryItemBinding((LinearLayout) rootView, chkSelected, imgFlag, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
