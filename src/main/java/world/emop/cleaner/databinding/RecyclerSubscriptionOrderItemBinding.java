/*
 * Declares the holder type for a subscription order row: a public date TextView, a bindable
 * OrderInfo item with a getter, and an abstract setItem that the implementing class supplies.
 * Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with the
 * recycler_subscription_order_item layout. When no binding component is given, the default
 * component from DataBindingUtil is used.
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

import world.emop.cleaner.R;
import world.emop.cleaner.data.SubscriptionDetails;

public abstract class RecyclerSubscriptionOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @Bindable
  protected SubscriptionDetails.OrderInfo mItem;

  /**
   * txtDate is the only view exposed here, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected RecyclerSubscriptionOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  public abstract void setItem(@Nullable SubscriptionDetails.OrderInfo item);

  @Nullable
  public SubscriptionDetails.OrderInfo getItem() {
    return mItem;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent into the deprecated
   * ones, so all paths share a single inflation routine.
   */
  @NonNull
  public static RecyclerSubscriptionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerSubscriptionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerSubscriptionOrderItemBinding>inflateInternal(inflater, R.layout.recycler_subscription_order_item, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerSubscriptionOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the row is inflated detached, and the root's layout_ attributes have no
   * parent to resolve against.
   */
  @NonNull
  @Deprecated
  public static RecyclerSubscriptionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerSubscriptionOrderItemBinding>inflateInternal(inflater, R.layout.recycler_subscription_order_item, null, false, component);
  }

  @NonNull
  public static RecyclerSubscriptionOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerSubscriptionOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding by layout id returns the binding object for that layout, which is then cast to this
    // type.
    return (RecyclerSubscriptionOrderItemBinding)bind(component, view, R.layout.recycler_subscription_order_item);
  }
}
