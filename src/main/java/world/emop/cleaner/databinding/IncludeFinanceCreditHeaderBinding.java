/*
 * Declares the binding contract for the finance credit header layout. It holds no view references,
 * only the bound FinanceViewModel, from which a subclass reads the credit amount. Every static
 * factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.include_finance_credit_header, so the library creates the concrete subclass that fills
 * the views.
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
import world.emop.cleaner.finance.vm.FinanceViewModel;

public abstract class IncludeFinanceCreditHeaderBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns whatever the subclass stored here.
   */
  @Bindable
  protected FinanceViewModel mViewModel;

  protected IncludeFinanceCreditHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

  @Nullable
  public FinanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeFinanceCreditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFinanceCreditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<IncludeFinanceCreditHeaderBinding>inflateInternal(inflater, R.layout.include_finance_credit_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFinanceCreditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFinanceCreditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<IncludeFinanceCreditHeaderBinding>inflateInternal(inflater, R.layout.include_finance_credit_header, null, false, component);
  }

  public static IncludeFinanceCreditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFinanceCreditHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper create the matching subclass for this existing view.
    return (IncludeFinanceCreditHeaderBinding)bind(component, view, R.layout.include_finance_credit_header);
  }
}
