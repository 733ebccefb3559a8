/*
 * Exposes the views of the recycler_order_list_item layout as final fields and holds the row's
 * Order plus a click action, both set through abstract setters and read back by the getters.
 * Instances come from the static inflate or bind methods, which all resolve to that layout with
 * either a caller-given or the default binding component.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;
import world.emop.cleaner.data.Order;

public abstract class RecyclerOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocation;

  /**
   * The dividers are typed as plain View, so callers can change only generic view properties, such
   * as visibility, through these fields.
   */
  @NonNull
  public final View dividerAddressAmount;

  @NonNull
  public final View dividerAmountTime;

  @NonNull
  public final View dividerTimeTeam;

  @NonNull
  public final View pnlInfo;

  /**
   * A Space takes room without drawing; it is held only as a reference and has no bindable value
   * of its own.
   */
  @NonNull
  public final Space spacerOverlapHelper;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressBadge;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final TextView txtTariff;

  @NonNull
  public final TextView txtTeam;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtZoneExtraPay;

  /**
   * Row data arrives as one Order rather than as separate text values; getOrder returns whatever
   * setOrder last stored, and null until then.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Callback stored by setShowOrder and returned unchanged by getShowOrder; null until a setter
   * runs.
   */
  @Bindable
  protected Runnable mShowOrder;

  /**
   * _localFieldCount reserves observable slots in the base class; the constructor only stores the
   * view references it is handed.
   */
  protected RecyclerOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocation, View dividerAddressAmount, View dividerAmountTime,
      View dividerTimeTeam, View pnlInfo, Space spacerOverlapHelper, TextView txtAddress,
      TextView txtAddressBadge, TextView txtAmount, TextView txtAmountValue, TextView txtTariff,
      TextView txtTeam, TextView txtTime, TextView txtZoneExtraPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.dividerAddressAmount = dividerAddressAmount;
    this.dividerAmountTime = dividerAmountTime;
    this.dividerTimeTeam = dividerTimeTeam;
    this.pnlInfo = pnlInfo;
    this.spacerOverlapHelper = spacerOverlapHelper;
    this.txtAddress = txtAddress;
    this.txtAddressBadge = txtAddressBadge;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtTariff = txtTariff;
    this.txtTeam = txtTeam;
    this.txtTime = txtTime;
    this.txtZoneExtraPay = txtZoneExtraPay;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setShowOrder(@Nullable Runnable showOrder);

  @Nullable
  public Runnable getShowOrder() {
    return mShowOrder;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, which fits a list item
   * returned to an adapter.
   */
  @NonNull
  public static RecyclerOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerOrderListItemBinding>inflateInternal(inflater, R.layout.recycler_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static RecyclerOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOrderListItemBinding>inflateInternal(inflater, R.layout.recycler_order_list_item, null, false, component);
  }

  public static RecyclerOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from recycler_order_list_item and casts the base-class result to this
   * type.
   */
  @Deprecated
  public static RecyclerOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerOrderListItemBinding)bind(component, view, R.layout.recycler_order_list_item);
  }
}
