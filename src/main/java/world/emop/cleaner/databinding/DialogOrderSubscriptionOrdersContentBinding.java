/*
 * Declares the typed binding for the subscription-orders dialog layout, whose one bindable
 * variable is a RecyclerViewConfig. The static inflate and bind factories all reach
 * ViewDataBinding with this layout's resource id, and the short forms pass the default binding
 * component. The concrete subclass implements setRecyclerConfig and applies the config to the
 * list.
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

public abstract class DialogOrderSubscriptionOrdersContentBinding extends ViewDataBinding {
  /**
   * Read back by getRecyclerConfig and written by the subclass setter, which also requests a
   * rebind.
   */
  @Bindable
  protected RecyclerViewConfig mRecyclerConfig;

  protected DialogOrderSubscriptionOrdersContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig);

  @Nullable
  public RecyclerViewConfig getRecyclerConfig() {
    return mRecyclerConfig;
  }

  @NonNull
  public static DialogOrderSubscriptionOrdersContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component from DataBindingUtil, so callers need not pick one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSubscriptionOrdersContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent or only takes its layout
    // params.
    return ViewDataBinding.<DialogOrderSubscriptionOrdersContentBinding>inflateInternal(inflater, R.layout.dialog_order_subscription_orders_content, parent, attachToParent, component);
  }

  @NonNull
  public static DialogOrderSubscriptionOrdersContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSubscriptionOrdersContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<DialogOrderSubscriptionOrdersContentBinding>inflateInternal(inflater, R.layout.dialog_order_subscription_orders_content, null, false, component);
  }

  public static DialogOrderSubscriptionOrdersContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSubscriptionOrdersContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (DialogOrderSubscriptionOrdersContentBinding)bind(component, view, R.layout.dialog_order_subscription_orders_content);
  }
}
