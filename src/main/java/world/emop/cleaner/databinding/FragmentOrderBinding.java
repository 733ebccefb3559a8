/*
 * Declares typed references to the id-bearing views of the order screen layout and four bindable
 * variables: the order view model and recycler configurations for clean tasks, team members and
 * subscription orders. The variable setters are abstract, so a concrete subclass decides how each
 * value is stored and rebound, while the getters only read the protected fields back. The static
 * inflate and bind methods all route to ViewDataBinding with this layout's id, using the default
 * binding component unless one is passed.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import world.emop.cleaner.R;
import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.screens.order.vm.OrderViewModel;

/**
 * View references are public finals fixed at construction, so callers reach them directly for the
 * binding's lifetime without further lookups.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final world.emop.cleaner.screens.order.ui.view.OrderActionButton btnAccept;

  @NonNull
  public final world.emop.cleaner.screens.order.ui.view.OrderCancelButton btnCancel;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final MaterialButton btnShowSubscriptionOrders;

  @NonNull
  public final View dividerAddressAmount;

  @NonNull
  public final View dividerClientHeader;

  @NonNull
  public final View dividerDirtLevelHeader;

  @NonNull
  public final View dividerOrdersHeader;

  @NonNull
  public final View dividerStatusAddress;

  @NonNull
  public final ConstraintLayout pnlActions;

  @NonNull
  public final ChipGroup pnlChips;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressBadge;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountLabel;

  @NonNull
  public final TextView txtClientLabel;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final world.emop.cleaner.common.view.PhoneNumberView txtClientPhone;

  @NonNull
  public final TextView txtClientRating;

  @NonNull
  public final TextView txtDirtLevel;

  @NonNull
  public final TextView txtDirtLevelLabel;

  @NonNull
  public final TextView txtOrdersLabel;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTariff;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeLabel;

  @NonNull
  public final TextView txtZoneExtraPay;

  @Bindable
  protected OrderViewModel mViewModel;

  @Bindable
  protected RecyclerViewConfig mCleanTasksRecyclerConfig;

  @Bindable
  protected RecyclerViewConfig mTeamMembersRecyclerConfig;

  @Bindable
  protected RecyclerViewConfig mSubscriptionOrdersRecyclerConfig;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields a
   * subclass may register; every view argument is stored as given, with no null check.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      world.emop.cleaner.screens.order.ui.view.OrderActionButton btnAccept,
      world.emop.cleaner.screens.order.ui.view.OrderCancelButton btnCancel, TextView btnLocation,
      MaterialButton btnShowSubscriptionOrders, View dividerAddressAmount, View dividerClientHeader,
      View dividerDirtLevelHeader, View dividerOrdersHeader, View dividerStatusAddress, ConstraintLayout pnlActions,
      ChipGroup pnlChips, TextView txtAddress, TextView txtAddressBadge, TextView txtAmount, TextView txtAmountLabel,
      TextView txtClientLabel, TextView txtClientName,
      world.emop.cleaner.common.view.PhoneNumberView txtClientPhone, TextView txtClientRating, TextView txtDirtLevel,
      TextView txtDirtLevelLabel, TextView txtOrdersLabel, TextView txtStatus, TextView txtTariff, TextView txtTime,
      TextView txtTimeLabel, TextView txtZoneExtraPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnLocation = btnLocation;
    this.btnShowSubscriptionOrders = btnShowSubscriptionOrders;
    this.dividerAddressAmount = dividerAddressAmount;
    this.dividerClientHeader = dividerClientHeader;
    this.dividerDirtLevelHeader = dividerDirtLevelHeader;
    this.dividerOrdersHeader = dividerOrdersHeader;
    this.dividerStatusAddress = dividerStatusAddress;
    this.pnlActions = pnlActions;
    this.pnlChips = pnlChips;
    this.txtAddress = txtAddress;
    this.txtAddressBadge = txtAddressBadge;
    this.txtAmount = txtAmount;
    this.txtAmountLabel = txtAmountLabel;
    this.txtClientLabel = txtClientLabel;
    this.txtClientName = txtClientName;
    this.txtClientPhone = txtClientPhone;
    this.txtClientRating = txtClientRating;
    this.txtDirtLevel = txtDirtLevel;
    this.txtDirtLevelLabel = txtDirtLevelLabel;
    this.txtOrdersLabel = txtOrdersLabel;
    this.txtStatus = txtStatus;
    this.txtTariff = txtTariff;
    this.txtTime = txtTime;
    this.txtTimeLabel = txtTimeLabel;
    this.txtZoneExtraPay = txtZoneExtraPay;
  }

  /**
   * What a new view model triggers is left to the subclass; getViewModel just returns whatever was
   * last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCleanTasksRecyclerConfig(@Nullable RecyclerViewConfig cleanTasksRecyclerConfig);

  @Nullable
  public RecyclerViewConfig getCleanTasksRecyclerConfig() {
    return mCleanTasksRecyclerConfig;
  }

  public abstract void setTeamMembersRecyclerConfig(@Nullable RecyclerViewConfig teamMembersRecyclerConfig);

  @Nullable
  public RecyclerViewConfig getTeamMembersRecyclerConfig() {
    return mTeamMembersRecyclerConfig;
  }

  public abstract void setSubscriptionOrdersRecyclerConfig(
      @Nullable RecyclerViewConfig subscriptionOrdersRecyclerConfig);

  @Nullable
  public RecyclerViewConfig getSubscriptionOrdersRecyclerConfig() {
    return mSubscriptionOrdersRecyclerConfig;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true, root
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order and returns the binding created for that layout,
    // cast to this type.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_order, since the binding is
    // looked up by that layout id.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
