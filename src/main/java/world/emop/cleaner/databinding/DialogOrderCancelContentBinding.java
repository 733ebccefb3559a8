/*
 * Abstract data-binding entry point for dialog_order_cancel_content, holding the bindable
 * OrderViewModel that the layout reads. The inflate and bind overloads pass
 * R.layout.dialog_order_cancel_content to the data binding library, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass implements
 * setViewModel, which stores the model and also flags a rebind.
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
import world.emop.cleaner.screens.order.vm.OrderViewModel;

public abstract class DialogOrderCancelContentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read again each time executeBindings runs. It may
   * be null.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  protected DialogOrderCancelContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. A null model is
   * accepted and leads to the message view being bound with visibility false.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOrderCancelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root; otherwise root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCancelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderCancelContentBinding>inflateInternal(inflater, R.layout.dialog_order_cancel_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderCancelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCancelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderCancelContentBinding>inflateInternal(inflater, R.layout.dialog_order_cancel_content, null, false, component);
  }

  public static DialogOrderCancelContentBinding bind(@NonNull View view) {
    // The view must come from dialog_order_cancel_content; the deprecated overload lets a caller
    // pass an explicit component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderCancelContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOrderCancelContentBinding)bind(component, view, R.layout.dialog_order_cancel_content);
  }
}
