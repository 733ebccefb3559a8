/*
 * Binds the progress_view layout, a FrameLayout root holding a ProgressBar and a TextView. The
 * inflate methods inflate the layout and pass the root to bind, which looks up the two children.
 * If either is missing, bind throws an exception naming its id. The FrameLayout root is stored
 * twice, as the root and as the nest field.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressViewBar;

  /**
   * Refers to the same FrameLayout object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout progressViewNest;

  @NonNull
  public final TextView progressViewShit;

  private ProgressViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressViewBar,
      @NonNull FrameLayout progressViewNest, @NonNull TextView progressViewShit) {
    this.rootView = rootView;
    this.progressViewBar = progressViewBar;
    this.progressViewNest = progressViewNest;
    this.progressViewShit = progressViewShit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only progressView_bar and progressView_shit need a lookup; the nest view needs none, so it
   * cannot be the missing id in the exception.
   */
  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressView_bar;
      ProgressBar progressViewBar = ViewBindings.findChildViewById(rootView, id);
      if (progressViewBar == null) {
        break missingId;
      }

      // The root layout itself serves as the nest view.
      FrameLayout progressViewNest = (FrameLayout) rootView;

      // If this lookup fails, id has already moved on from progressView_bar, so the message names
      // progressView_shit.
      id = R.id.progressView_shit;
      TextView progressViewShit = ViewBindings.findChildViewById(rootView, id);
      if (progressViewShit == null) {
        break missingId;
      }

      // The root cast appears twice, once as the root and once as the nest view; a root that is
      // not a FrameLayout already fails at the earlier cast.
      return new ProgressViewBinding((FrameLayout) rootView, progressViewBar, progressViewNest,
          progressViewShit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
