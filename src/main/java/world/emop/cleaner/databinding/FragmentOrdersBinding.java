/*
 * Declares the orders list screen binding: a data container, a swipe-refresh layout and one
 * bindable recycler configuration whose setter a subclass implements. Its static inflate and bind
 * helpers all go through ViewDataBinding with the fragment_orders layout id, taking the default
 * binding component unless one is given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import world.emop.cleaner.R;
import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.common.view.DataContainer;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final DataContainer dataContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Protected so the implementing setter can store the value that executeBindings later reads;
   * null until set.
   */
  @Bindable
  protected RecyclerViewConfig mRecyclerConfig;

  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataContainer dataContainer, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainer = dataContainer;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig);

  @Nullable
  public RecyclerViewConfig getRecyclerConfig() {
    return mRecyclerConfig;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_orders for this cast to succeed.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
