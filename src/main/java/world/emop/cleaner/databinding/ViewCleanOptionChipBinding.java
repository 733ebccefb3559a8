/*
 * Declares the data-binding contract for the view_clean_option_chip layout, with one bindable
 * variable holding a CleanTaskChipConfig. A subclass implements setConfig and applies the value;
 * this class keeps the field, the getter and the static factories. Each inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one, which calls the ViewDataBinding helpers with this layout id.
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

import world.emop.cleaner.R;
import world.emop.cleaner.screens.order.vm.CleanTaskChipConfig;

public abstract class ViewCleanOptionChipBinding extends ViewDataBinding {
  @Bindable
  protected CleanTaskChipConfig mConfig;

  protected ViewCleanOptionChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setConfig(@Nullable CleanTaskChipConfig config);

  @Nullable
  public CleanTaskChipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ViewCleanOptionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCleanOptionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id, typed to this abstract
    // class.
    return ViewDataBinding.<ViewCleanOptionChipBinding>inflateInternal(inflater, R.layout.view_clean_option_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCleanOptionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCleanOptionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCleanOptionChipBinding>inflateInternal(inflater, R.layout.view_clean_option_chip, null, false, component);
  }

  @NonNull
  public static ViewCleanOptionChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCleanOptionChipBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind keyed by layout id; the cast assumes the view was
    // inflated from view_clean_option_chip.
    return (ViewCleanOptionChipBinding)bind(component, view, R.layout.view_clean_option_chip);
  }
}
