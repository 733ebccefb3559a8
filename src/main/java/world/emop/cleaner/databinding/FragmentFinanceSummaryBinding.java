/*
 * Gives typed access to the finance summary layout. Each named view is a final field, and six
 * bindable variables are kept: a FinanceViewModel and five Runnable click actions. The setters are
 * abstract, so a concrete subclass such as FragmentFinanceSummaryBindingImpl stores each value,
 * marks it dirty and schedules a rebind; the getters here only read back what was stored. Callers
 * get an instance from the static inflate or bind factories, then set the view model and actions
 * before the views show any data.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import world.emop.cleaner.R;
import world.emop.cleaner.finance.vm.FinanceViewModel;

/**
 * Abstract so that the view lookup and update logic live in the subclass; every view field is
 * assigned once in the constructor and never changes afterwards.
 */
public abstract class FragmentFinanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPerformance;

  @NonNull
  public final MaterialButton btnTransactionHistory;

  @NonNull
  public final CardView cardCredit;

  @NonNull
  public final CardView cardDeposit;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout pnlFinanceBackground;

  @NonNull
  public final CardView pnlNextPayout;

  @NonNull
  public final TextView txtBalanceFractional;

  @NonNull
  public final TextView txtBalanceInteger;

  @NonNull
  public final TextView txtBalanceLabel;

  @NonNull
  public final TextView txtCreditLabel;

  @NonNull
  public final TextView txtDepositLabel;

  @NonNull
  public final TextView txtNextPayoutAmount;

  @NonNull
  public final TextView txtNextPayoutLabel;

  /**
   * Null until setViewModel runs; the subclass reads this field directly during binding rather
   * than through the getter.
   */
  @Bindable
  protected FinanceViewModel mViewModel;

  /**
   * Host-supplied action that the subclass attaches as the click handler of the credit card; the
   * setter accepts null.
   */
  @Bindable
  protected Runnable mShowCredit;

  @Bindable
  protected Runnable mShowDeposit;

  @Bindable
  protected Runnable mShowTransactions;

  @Bindable
  protected Runnable mShowNextPayout;

  @Bindable
  protected Runnable mShowPerformance;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class tracks, which the subclass passes as one for the state LiveData.
   */
  protected FragmentFinanceSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPerformance, MaterialButton btnTransactionHistory,
      CardView cardCredit, CardView cardDeposit, Guideline centerGuideline,
      ConstraintLayout pnlFinanceBackground, CardView pnlNextPayout,
      TextView txtBalanceFractional, TextView txtBalanceInteger, TextView txtBalanceLabel,
      TextView txtCreditLabel, TextView txtDepositLabel, TextView txtNextPayoutAmount,
      TextView txtNextPayoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPerformance = btnPerformance;
    this.btnTransactionHistory = btnTransactionHistory;
    this.cardCredit = cardCredit;
    this.cardDeposit = cardDeposit;
    this.centerGuideline = centerGuideline;
    this.pnlFinanceBackground = pnlFinanceBackground;
    this.pnlNextPayout = pnlNextPayout;
    this.txtBalanceFractional = txtBalanceFractional;
    this.txtBalanceInteger = txtBalanceInteger;
    this.txtBalanceLabel = txtBalanceLabel;
    this.txtCreditLabel = txtCreditLabel;
    this.txtDepositLabel = txtDepositLabel;
    this.txtNextPayoutAmount = txtNextPayoutAmount;
    this.txtNextPayoutLabel = txtNextPayoutLabel;
  }

  /**
   * Implementations store the value and raise a dirty bit so the next binding pass reapplies it.
   */
  public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

  /**
   * Returns whatever the last setter stored, or null before any call.
   */
  @Nullable
  public FinanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowCredit(@Nullable Runnable showCredit);

  @Nullable
  public Runnable getShowCredit() {
    return mShowCredit;
  }

  public abstract void setShowDeposit(@Nullable Runnable showDeposit);

  @Nullable
  public Runnable getShowDeposit() {
    return mShowDeposit;
  }

  public abstract void setShowTransactions(@Nullable Runnable showTransactions);

  @Nullable
  public Runnable getShowTransactions() {
    return mShowTransactions;
  }

  public abstract void setShowNextPayout(@Nullable Runnable showNextPayout);

  @Nullable
  public Runnable getShowNextPayout() {
    return mShowNextPayout;
  }

  public abstract void setShowPerformance(@Nullable Runnable showPerformance);

  @Nullable
  public Runnable getShowPerformance() {
    return mShowPerformance;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_finance_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_finance_summary, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one; the cast relies on that
   * view coming from this layout.
   */
  @NonNull
  public static FragmentFinanceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFinanceSummaryBinding)bind(component, view, R.layout.fragment_finance_summary);
  }
}
