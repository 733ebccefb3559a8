/*
 * Inflates or binds the finance credit layout and carries the two values it binds from: a
 * FinanceViewModel and a RecyclerViewConfig. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_finance_credit.
 * FragmentFinanceCreditBindingImpl supplies the abstract setters, storing each value and
 * scheduling a rebind. A caller must get an instance from a factory before setting either value.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;
import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.finance.vm.FinanceViewModel;

public abstract class FragmentFinanceCreditBinding extends ViewDataBinding {
  /**
   * Null is accepted; the subclass then binds refreshing as false and the data state as null.
   */
  @Bindable
  protected FinanceViewModel mViewModel;

  @Bindable
  protected RecyclerViewConfig mRecyclerConfig;

  protected FragmentFinanceCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

  @Nullable
  public FinanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig);

  @Nullable
  public RecyclerViewConfig getRecyclerConfig() {
    return mRecyclerConfig;
  }

  @NonNull
  public static FragmentFinanceCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a custom component reaches this layout only
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinanceCreditBinding>inflateInternal(inflater, R.layout.fragment_finance_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentFinanceCreditBinding>inflateInternal(inflater, R.layout.fragment_finance_credit, null, false, component);
  }

  @NonNull
  public static FragmentFinanceCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_finance_credit.
    return (FragmentFinanceCreditBinding)bind(component, view, R.layout.fragment_finance_credit);
  }
}
