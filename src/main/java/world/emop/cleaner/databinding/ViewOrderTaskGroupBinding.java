/*
 * Abstract data binding for the task group layout that exposes the items panel and title view plus
 * one bindable OrderTaskGroupModel. A subclass implements the model's setter and turns the model
 * into view content on rebind. The static inflate and bind overloads all lead to inflateInternal
 * or bind with view_order_task_group. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;
import world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel;

public abstract class ViewOrderTaskGroupBinding extends ViewDataBinding {
  /**
   * Container that the rebind fills from the model's item list through
   * OrderBindings.orderTaskGroupItems.
   */
  @NonNull
  public final LinearLayout pnlItems;

  @NonNull
  public final TextView txtTitle;

  /**
   * Whole-model binding: the title, info and items are all read from this one object, so replacing
   * it refreshes every bound view.
   */
  @Bindable
  protected OrderTaskGroupModel mModel;

  protected ViewOrderTaskGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pnlItems, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnlItems = pnlItems;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable OrderTaskGroupModel model);

  @Nullable
  public OrderTaskGroupModel getModel() {
    return mModel;
  }

  /**
   * Inflates under root with the default component; attachToRoot is passed through to decide
   * whether the views join root.
   */
  @NonNull
  public static ViewOrderTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderTaskGroupBinding>inflateInternal(inflater, R.layout.view_order_task_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ViewOrderTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderTaskGroupBinding>inflateInternal(inflater, R.layout.view_order_task_group, null, false, component);
  }

  public static ViewOrderTaskGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderTaskGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout ID and narrows it to this type.
    return (ViewOrderTaskGroupBinding)bind(component, view, R.layout.view_order_task_group);
  }
}
