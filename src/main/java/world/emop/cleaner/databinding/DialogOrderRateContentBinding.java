/*
 * Abstract data-binding entry point for dialog_order_rate_content, with two bindable variables: a
 * MutableLiveData<Float> rating and an OrderViewModel. The getters return whatever the subclass
 * setters last stored. The inflate and bind overloads pass R.layout.dialog_order_rate_content to
 * the data binding library, using DataBindingUtil.getDefaultComponent() where no component is
 * passed.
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
import androidx.lifecycle.MutableLiveData;

import world.emop.cleaner.R;
import world.emop.cleaner.screens.order.vm.OrderViewModel;

public abstract class DialogOrderRateContentBinding extends ViewDataBinding {
  /**
   * The LiveData holder is stored, not a Float value, so setRating swaps the whole holder, and the
   * rating inside it may itself be null.
   */
  @Bindable
  protected MutableLiveData<Float> mRating;

  @Bindable
  protected OrderViewModel mViewModel;

  protected DialogOrderRateContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass that the data binding library supplies; null is
   * permitted.
   */
  public abstract void setRating(@Nullable MutableLiveData<Float> rating);

  @Nullable
  public MutableLiveData<Float> getRating() {
    return mRating;
  }

  /**
   * Also implemented by the subclass; the model is held in mViewModel alongside the rating.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOrderRateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderRateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogOrderRateContentBinding>inflateInternal(inflater, R.layout.dialog_order_rate_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderRateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderRateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderRateContentBinding>inflateInternal(inflater, R.layout.dialog_order_rate_content, null, false, component);
  }

  public static DialogOrderRateContentBinding bind(@NonNull View view) {
    // The view must already be inflated from dialog_order_rate_content; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderRateContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOrderRateContentBinding)bind(component, view, R.layout.dialog_order_rate_content);
  }
}
