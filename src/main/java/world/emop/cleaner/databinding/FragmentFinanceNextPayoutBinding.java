/*
 * Inflates or binds the next-payout finance layout and exposes six of its views as public final
 * fields set once in the constructor. It carries four bindable values: a FinanceViewModel held as
 * the summary model, a FinanceNextPayoutViewModel, a RecyclerViewConfig and a Runnable for
 * refreshing. Each value has a getter that reads its protected field and an abstract setter for a
 * subclass to implement. Every factory resolves to R.layout.fragment_finance_next_payout through
 * inflateInternal or bind.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;
import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel;
import world.emop.cleaner.finance.vm.FinanceViewModel;

public abstract class FragmentFinanceNextPayoutBinding extends ViewDataBinding {
  /**
   * Non-null views from the layout; being final, the same instances stay for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout pnlNextPayout;

  @NonNull
  public final CoordinatorLayout pnlRoot;

  @NonNull
  public final TextView txtDate1;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtNextPayoutAmount;

  @NonNull
  public final TextView txtNextPayoutLabel;

  /**
   * Typed as FinanceViewModel, the type the credit and deposit bindings take as their viewModel.
   */
  @Bindable
  protected FinanceViewModel mSummaryViewModel;

  /**
   * Here viewModel is the payout-specific model, unlike the credit and deposit bindings, so the
   * two must not be swapped.
   */
  @Bindable
  protected FinanceNextPayoutViewModel mViewModel;

  @Bindable
  protected RecyclerViewConfig mRecyclerConfig;

  /**
   * Held as a plain Runnable rather than derived from a view model method, so the caller decides
   * what refresh runs; null is accepted.
   */
  @Bindable
  protected Runnable mDoRefresh;

  /**
   * The six view arguments are stored in the order given, so a subclass must pass them matching
   * the field names.
   */
  protected FragmentFinanceNextPayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pnlNextPayout, CoordinatorLayout pnlRoot, TextView txtDate1,
      TextView txtDate2, TextView txtNextPayoutAmount, TextView txtNextPayoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnlNextPayout = pnlNextPayout;
    this.pnlRoot = pnlRoot;
    this.txtDate1 = txtDate1;
    this.txtDate2 = txtDate2;
    this.txtNextPayoutAmount = txtNextPayoutAmount;
    this.txtNextPayoutLabel = txtNextPayoutLabel;
  }

  public abstract void setSummaryViewModel(@Nullable FinanceViewModel summaryViewModel);

  @Nullable
  public FinanceViewModel getSummaryViewModel() {
    return mSummaryViewModel;
  }

  public abstract void setViewModel(@Nullable FinanceNextPayoutViewModel viewModel);

  @Nullable
  public FinanceNextPayoutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig);

  @Nullable
  public RecyclerViewConfig getRecyclerConfig() {
    return mRecyclerConfig;
  }

  public abstract void setDoRefresh(@Nullable Runnable doRefresh);

  @Nullable
  public Runnable getDoRefresh() {
    return mDoRefresh;
  }

  @NonNull
  public static FragmentFinanceNextPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component; the deprecated overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceNextPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinanceNextPayoutBinding>inflateInternal(inflater, R.layout.fragment_finance_next_payout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceNextPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceNextPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the returned root is attached to nothing.
    return ViewDataBinding.<FragmentFinanceNextPayoutBinding>inflateInternal(inflater, R.layout.fragment_finance_next_payout, null, false, component);
  }

  @NonNull
  public static FragmentFinanceNextPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceNextPayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_finance_next_payout.
    return (FragmentFinanceNextPayoutBinding)bind(component, view, R.layout.fragment_finance_next_payout);
  }
}
