/*
 * Declares the typed binding for the reschedule dialog layout, with the order view model as its
 * one bindable variable. Its static factories either inflate the layout or bind an existing view,
 * all reaching ViewDataBinding with this layout's resource id. The concrete subclass implements
 * setViewModel and performs the view updates.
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

public abstract class DialogOrderRescheduleContentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also flags a rebind; getViewModel only reads it
   * back.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  protected DialogOrderRescheduleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOrderRescheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The short forms pass the default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderRescheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout params and the root is not
    // added to it.
    return ViewDataBinding.<DialogOrderRescheduleContentBinding>inflateInternal(inflater, R.layout.dialog_order_reschedule_content, parent, attachToParent, component);
  }

  @NonNull
  public static DialogOrderRescheduleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderRescheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is left for the caller
    // to attach.
    return ViewDataBinding.<DialogOrderRescheduleContentBinding>inflateInternal(inflater, R.layout.dialog_order_reschedule_content, null, false, component);
  }

  public static DialogOrderRescheduleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderRescheduleContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_order_reschedule_content.
    return (DialogOrderRescheduleContentBinding)bind(component, view, R.layout.dialog_order_reschedule_content);
  }
}
