/*
 * Declares the binding type for the total-performance layout: the imgIcon view, the bindable view
 * model and static inflate and bind factories. The factories resolve the layout resource through
 * ViewDataBinding and the default binding component. setViewModel is left to the implementing
 * class.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;
import world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel;

public abstract class FragmentFinancePerformanceTotalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * This is only read through getViewModel here, and it is assigned through the subclass's
   * setViewModel.
   */
  @Bindable
  protected FinancePerformanceTotalViewModel mViewModel;

  protected FragmentFinancePerformanceTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon) {
    // The local field count tells ViewDataBinding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  public abstract void setViewModel(@Nullable FinancePerformanceTotalViewModel viewModel);

  @Nullable
  public FinancePerformanceTotalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFinancePerformanceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancePerformanceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id, optionally attaching the result to root.
    return ViewDataBinding.<FragmentFinancePerformanceTotalBinding>inflateInternal(inflater, R.layout.fragment_finance_performance_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinancePerformanceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancePerformanceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinancePerformanceTotalBinding>inflateInternal(inflater, R.layout.fragment_finance_performance_total, null, false, component);
  }

  @NonNull
  public static FragmentFinancePerformanceTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancePerformanceTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (FragmentFinancePerformanceTotalBinding)bind(component, view, R.layout.fragment_finance_performance_total);
  }
}
