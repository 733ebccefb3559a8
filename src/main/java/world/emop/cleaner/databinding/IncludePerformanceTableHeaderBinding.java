/*
 * Wraps the performance table header layout: inflate builds the layout and bind looks up two
 * Guideline children by id, keeping them with the ConstraintLayout root. No data is bound; callers
 * use the public fields to reach the guidelines.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.emop.cleaner.R;

public final class IncludePerformanceTableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline hoursGuideline;

  @NonNull
  public final Guideline jobsGuideline;

  private IncludePerformanceTableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline hoursGuideline, @NonNull Guideline jobsGuideline) {
    this.rootView = rootView;
    this.hoursGuideline = hoursGuideline;
    this.jobsGuideline = jobsGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePerformanceTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePerformanceTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView is done by hand so bind always receives the layout's
    // own root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_performance_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePerformanceTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of the labeled block reports the
    // first view that is missing.
    missingId: {
      id = R.id.hoursGuideline;
      Guideline hoursGuideline = ViewBindings.findChildViewById(rootView, id);
      if (hoursGuideline == null) {
        break missingId;
      }

      id = R.id.jobsGuideline;
      Guideline jobsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (jobsGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new IncludePerformanceTableHeaderBinding((ConstraintLayout) rootView, hoursGuideline,
          jobsGuideline);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
