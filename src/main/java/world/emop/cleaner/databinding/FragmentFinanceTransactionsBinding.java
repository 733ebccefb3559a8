/*
 * Gives typed access to the finance transactions layout. The two date inputs, their labels and the
 * root coordinator are exposed as final fields. Four bindable variables are held: the
 * FinanceViewModel, a RecyclerViewConfig, and two Runnable actions for picking the start and end
 * dates. The setters are abstract, so a concrete subclass decides how each value reaches the
 * views; the getters return the stored value, or null before it is set. Instances come from the
 * static inflate overloads, which create the layout, or from bind, which attaches to an existing
 * view of it.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;
import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.common.view.DateInputView;
import world.emop.cleaner.finance.vm.FinanceViewModel;

public abstract class FragmentFinanceTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final DateInputView dateFrom;

  @NonNull
  public final DateInputView dateTill;

  @NonNull
  public final CoordinatorLayout pnlRoot;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTill;

  @Bindable
  protected FinanceViewModel mViewModel;

  @Bindable
  protected RecyclerViewConfig mRecyclerConfig;

  @Bindable
  protected Runnable mPickDateFrom;

  @Bindable
  protected Runnable mPickDateTill;

  /**
   * Stores views already located by a subclass; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected FragmentFinanceTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateInputView dateFrom, DateInputView dateTill,
      CoordinatorLayout pnlRoot, TextView txtFrom, TextView txtTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFrom = dateFrom;
    this.dateTill = dateTill;
    this.pnlRoot = pnlRoot;
    this.txtFrom = txtFrom;
    this.txtTill = txtTill;
  }

  public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

  @Nullable
  public FinanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The recycler setup is held like the other variables: null until set, and returned as-is by the
   * getter.
   */
  public abstract void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig);

  @Nullable
  public RecyclerViewConfig getRecyclerConfig() {
    return mRecyclerConfig;
  }

  public abstract void setPickDateFrom(@Nullable Runnable pickDateFrom);

  @Nullable
  public Runnable getPickDateFrom() {
    return mPickDateFrom;
  }

  public abstract void setPickDateTill(@Nullable Runnable pickDateTill);

  @Nullable
  public Runnable getPickDateTill() {
    return mPickDateTill;
  }

  @NonNull
  public static FragmentFinanceTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinanceTransactionsBinding>inflateInternal(inflater, R.layout.fragment_finance_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentFinanceTransactionsBinding>inflateInternal(inflater, R.layout.fragment_finance_transactions, null, false, component);
  }

  @NonNull
  public static FragmentFinanceTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must come from this layout.
    return (FragmentFinanceTransactionsBinding)bind(component, view, R.layout.fragment_finance_transactions);
  }
}
