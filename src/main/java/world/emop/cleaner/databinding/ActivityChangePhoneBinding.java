/*
 * Holds typed references into the activity_change_phone layout: the ConstraintLayout root, two
 * included frames wrapped in their own binding objects, and a ProgressView. inflate builds the
 * tree unattached, adds it to the parent if asked, then calls bind. bind looks up each required
 * child by id and fails with that id's resource name as soon as one is absent. Callers reach views
 * through the fields instead of repeated lookups.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;
import world.emop.cleaner.progress.ProgressView;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginCodeFrameBinding loginCodeFrame;

  @NonNull
  public final LoginPhoneFrameBinding loginPhoneFrame;

  @NonNull
  public final ProgressView progress;

  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginCodeFrameBinding loginCodeFrame,
      @NonNull LoginPhoneFrameBinding loginPhoneFrame, @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.loginCodeFrame = loginCodeFrame;
    this.loginPhoneFrame = loginPhoneFrame;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout params be built for that
    // parent while the returned view stays the layout root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path. id always holds the last id tried, so
    // the exception names the missing view. For example, if login_code_frame is found but
    // login_phone_frame is not, id is R.id.login_phone_frame at the break.
    missingId: {
      id = R.id.login_code_frame;
      View loginCodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeFrame == null) {
        break missingId;
      }
      // The included frame is wrapped in its own binding class, which exposes the frame's children
      // as a nested object.
      LoginCodeFrameBinding binding_loginCodeFrame = LoginCodeFrameBinding.bind(loginCodeFrame);

      id = R.id.login_phone_frame;
      View loginPhoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneFrame == null) {
        break missingId;
      }
      LoginPhoneFrameBinding binding_loginPhoneFrame = LoginPhoneFrameBinding.bind(loginPhoneFrame);

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // raises ClassCastException.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, binding_loginCodeFrame,
          binding_loginPhoneFrame, progress);
    }
    // getResourceName turns the int id into its readable name for the message. The call itself
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
