/*
 * Data-binding class for the adapter_cleaner_level_task layout. It exposes a circular progress
 * indicator and three text views, and holds a bindable LevelTaskAdapterItem for the layout to
 * read. It is abstract, so setItem is implemented by a concrete subclass. The static inflate and
 * bind methods get that subclass through ViewDataBinding. Overloads without a component argument
 * use DataBindingUtil's default component, and the overloads that take one are deprecated.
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
import world.emop.cleaner.finance.ui.FinancePerformanceMonthFragment;

public abstract class AdapterCleanerLevelTaskBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * getItem returns whatever was last stored here. This class only reads the field, so it is
   * assigned in a subclass.
   */
  @Bindable
  protected FinancePerformanceMonthFragment.LevelTaskAdapterItem mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * fields are assigned right after the super call, so they are set before the constructor
   * returns.
   */
  protected AdapterCleanerLevelTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator progressIndicator, TextView txtHeader,
      TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Accepts null, per its annotation.
   */
  public abstract void setItem(@Nullable FinancePerformanceMonthFragment.LevelTaskAdapterItem item);

  @Nullable
  public FinancePerformanceMonthFragment.LevelTaskAdapterItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterCleanerLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and in this form the caller chooses both the parent and whether
    // to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCleanerLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the type argument only
    // fixes the return type.
    return ViewDataBinding.<AdapterCleanerLevelTaskBinding>inflateInternal(inflater, R.layout.adapter_cleaner_level_task, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCleanerLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCleanerLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back unattached and without parent-based
    // layout params.
    return ViewDataBinding.<AdapterCleanerLevelTaskBinding>inflateInternal(inflater, R.layout.adapter_cleaner_level_task, null, false, component);
  }

  @NonNull
  public static AdapterCleanerLevelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCleanerLevelTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast is needed because ViewDataBinding's
    // bind helper returns the base type.
    return (AdapterCleanerLevelTaskBinding)bind(component, view, R.layout.adapter_cleaner_level_task);
  }
}
