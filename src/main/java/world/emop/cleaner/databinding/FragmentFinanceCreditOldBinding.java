/*
 * Abstract data-binding class for the fragment_finance_credit_old layout that exposes two bindable
 * variables, a FinanceViewModel and a RecyclerViewConfig. The setters are abstract, so a concrete
 * subclass supplies how each value is stored and applied. The getters return the protected fields,
 * which stay null until set. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's ID, and both bind overloads end in ViewDataBinding's bind with that same layout
 * ID. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking ones.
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

public abstract class FragmentFinanceCreditOldBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel. Both setters accept null, so callers of either getter must handle
   * null.
   */
  @Bindable
  protected FinanceViewModel mViewModel;

  @Bindable
  protected RecyclerViewConfig mRecyclerConfig;

  /**
   * Protected, so only subclasses construct it. All three arguments are passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentFinanceCreditOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

  public FinanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig);

  public RecyclerViewConfig getRecyclerConfig() {
    return mRecyclerConfig;
  }

  @NonNull
  public static FragmentFinanceCreditOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCreditOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it if attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentFinanceCreditOldBinding>inflateInternal(inflater, R.layout.fragment_finance_credit_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceCreditOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCreditOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so as with LayoutInflater, parent-dependent layout_ attributes
    // on the root are not applied.
    return ViewDataBinding.<FragmentFinanceCreditOldBinding>inflateInternal(inflater, R.layout.fragment_finance_credit_old, null, false, component);
  }

  @NonNull
  public static FragmentFinanceCreditOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceCreditOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so an explicit cast to this type is
    // needed.
    return (FragmentFinanceCreditOldBinding)bind(component, view, R.layout.fragment_finance_credit_old);
  }
}
