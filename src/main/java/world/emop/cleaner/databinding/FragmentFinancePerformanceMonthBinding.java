/*
 * Declares the binding type for the fragment_finance_performance_month layout. It holds four
 * bindable fields, the view model, the levels adapter, the levels divider and a show-total
 * runnable, with public getters and abstract setters left to a subclass. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout.
 * DataBindingUtil's default component is used when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import world.emop.cleaner.R;
import world.emop.cleaner.finance.vm.FinanceViewModel;

public abstract class FragmentFinancePerformanceMonthBinding extends ViewDataBinding {
  @Bindable
  protected world.emop.cleaner.finance.vm.FinanceViewModel mViewModel;

  @Bindable
  protected RecyclerView.Adapter mLevelsAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mLevelsDivider;

  @Bindable
  protected Runnable mShowTotal;

  /**
   * _localFieldCount is passed on to tell the base class how many observed fields the subclass
   * tracks.
   */
  protected FragmentFinancePerformanceMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract, so a subclass decides how a new value is stored and rebound; each getter
   * only returns its field.
   */
  public abstract void setViewModel(@Nullable FinanceViewModel ViewModel);

  @Nullable
  public world.emop.cleaner.finance.vm.FinanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLevelsAdapter(@Nullable RecyclerView.Adapter LevelsAdapter);

  @Nullable
  public RecyclerView.Adapter getLevelsAdapter() {
    return mLevelsAdapter;
  }

  public abstract void setLevelsDivider(@Nullable RecyclerView.ItemDecoration LevelsDivider);

  @Nullable
  public RecyclerView.ItemDecoration getLevelsDivider() {
    return mLevelsDivider;
  }

  public abstract void setShowTotal(@Nullable Runnable ShowTotal);

  @Nullable
  public Runnable getShowTotal() {
    return mShowTotal;
  }

  @NonNull
  public static FragmentFinancePerformanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancePerformanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinancePerformanceMonthBinding>inflateInternal(inflater, R.layout.fragment_finance_performance_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinancePerformanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancePerformanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<FragmentFinancePerformanceMonthBinding>inflateInternal(inflater, R.layout.fragment_finance_performance_month, null, false, component);
  }

  @NonNull
  public static FragmentFinancePerformanceMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancePerformanceMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind receives the layout id together with view, and its result is cast to this type.
    return (FragmentFinancePerformanceMonthBinding) bind(component, view, R.layout.fragment_finance_performance_month);
  }
}
