/*
 * Entry points for inflating or binding dialog_freeze_content through the data binding library.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_freeze_content, and the concrete subclass returned is chosen by the library.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;

public abstract class DialogFreezeContentBinding extends ViewDataBinding {
  @UiThread
  public static DialogFreezeContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @Deprecated
  public static DialogFreezeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreezeContentBinding>inflateInternal(inflater, R.layout.dialog_freeze_content, root, attachToRoot, component);
  }

  @UiThread
  public static DialogFreezeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @Deprecated
  public static DialogFreezeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFreezeContentBinding>inflateInternal(inflater, R.layout.dialog_freeze_content, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_freeze_content, because the layout id passed
   * along is how the library matches the view to this binding type.
   */
  public static DialogFreezeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreezeContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFreezeContentBinding)bind(component, view, R.layout.dialog_freeze_content);
  }

  /**
   * _localFieldCount is how many observable values the subclass watches. The implementation in
   * this package passes 0 because this layout watches none.
   */
  protected DialogFreezeContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
