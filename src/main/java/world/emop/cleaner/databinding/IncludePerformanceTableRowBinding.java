/*
 * Abstract data-binding base for a performance table row: it keeps two Guideline views and three
 * bindable values, a label, a job count and an hour count, whose setters a subclass implements.
 * The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.include_performance_table_row. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;

public abstract class IncludePerformanceTableRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline hoursGuideline;

  @NonNull
  public final Guideline jobsGuideline;

  /**
   * These fields are written by the subclass setters and only read back by the getters here.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Integer mJobs;

  @Bindable
  protected Integer mHours;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the row
   * implementation passes 0.
   */
  protected IncludePerformanceTableRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline hoursGuideline, Guideline jobsGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursGuideline = hoursGuideline;
    this.jobsGuideline = jobsGuideline;
  }

  /**
   * In the implementation, each setter stores the value, sets its own dirty bit, notifies the
   * property and requests a rebind.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setJobs(@Nullable Integer jobs);

  @Nullable
  public Integer getJobs() {
    return mJobs;
  }

  public abstract void setHours(@Nullable Integer hours);

  @Nullable
  public Integer getHours() {
    return mHours;
  }

  @NonNull
  public static IncludePerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout under root, attaching only when attachToRoot is
    // true, and returns it as this binding type.
    return ViewDataBinding.<IncludePerformanceTableRowBinding>inflateInternal(inflater, R.layout.include_performance_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<IncludePerformanceTableRowBinding>inflateInternal(inflater, R.layout.include_performance_table_row, null, false, component);
  }

  @NonNull
  public static IncludePerformanceTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePerformanceTableRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the row layout for the cast to hold.
    return (IncludePerformanceTableRowBinding)bind(component, view, R.layout.include_performance_table_row);
  }
}
