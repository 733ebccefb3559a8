/*
 * Abstract data binding for the task group item row that exposes its price and title text views
 * and two bindable values, title and count. A subclass implements the setters so that each one
 * marks its value dirty and schedules a rebind. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with the view_order_taks_group_item layout. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ViewOrderTaksGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Last value given to setTitle; the rebind writes it into txtTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null; on rebind a null count leaves the price text null instead of showing
   * a number.
   */
  @Bindable
  protected Integer mCount;

  protected ViewOrderTaksGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  /**
   * Inflates under root with the default component; attachToRoot is passed through to choose
   * whether the new views are added to root.
   */
  @NonNull
  public static ViewOrderTaksGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderTaksGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderTaksGroupItemBinding>inflateInternal(inflater, R.layout.view_order_taks_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ViewOrderTaksGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderTaksGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderTaksGroupItemBinding>inflateInternal(inflater, R.layout.view_order_taks_group_item, null, false, component);
  }

  public static ViewOrderTaksGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderTaksGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout ID and narrows it to this
    // type.
    return (ViewOrderTaksGroupItemBinding)bind(component, view, R.layout.view_order_taks_group_item);
  }
}
