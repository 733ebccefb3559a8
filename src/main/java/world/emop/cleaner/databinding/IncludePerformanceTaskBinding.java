/*
 * Abstract data-binding base for a performance task card: it exposes a circular progress indicator
 * and two TextViews, and holds four bindable values, a title, a bonus text, a current count and a
 * target, whose setters a subclass implements. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.include_performance_task. The overloads without a component use
 * DataBindingUtil's default component.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import world.emop.cleaner.R;

public abstract class IncludePerformanceTaskBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The four bindable fields are written by the subclass setters and only read back by the getters
   * here.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBonus;

  @Bindable
  protected Integer mCurrent;

  @Bindable
  protected Integer mTarget;

  /**
   * The three views come from the subclass's bindings array; _localFieldCount is 0 in the
   * implementation, so nothing is observed.
   */
  protected IncludePerformanceTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator progressIndicator, TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * In the implementation, each setter stores the value, sets its dirty bit, notifies the property
   * and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBonus(@Nullable String bonus);

  @Nullable
  public String getBonus() {
    return mBonus;
  }

  public abstract void setCurrent(@Nullable Integer current);

  @Nullable
  public Integer getCurrent() {
    return mCurrent;
  }

  /**
   * The target is compared with the current count to decide the completed state and is passed to
   * setProgress together with it.
   */
  public abstract void setTarget(@Nullable Integer target);

  @Nullable
  public Integer getTarget() {
    return mTarget;
  }

  @NonNull
  public static IncludePerformanceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePerformanceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the task layout under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludePerformanceTaskBinding>inflateInternal(inflater, R.layout.include_performance_task, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePerformanceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePerformanceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<IncludePerformanceTaskBinding>inflateInternal(inflater, R.layout.include_performance_task, null, false, component);
  }

  @NonNull
  public static IncludePerformanceTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePerformanceTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the task layout for the cast to hold.
    return (IncludePerformanceTaskBinding)bind(component, view, R.layout.include_performance_task);
  }
}
