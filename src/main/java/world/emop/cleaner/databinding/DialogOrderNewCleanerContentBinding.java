/*
 * Abstract data-binding entry point for dialog_order_new_cleaner_content, with one bindable
 * variable, a Cleaner. Every inflate and bind overload passes
 * R.layout.dialog_order_new_cleaner_content to the data binding library, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. The subclass's setCleaner
 * stores the value and schedules a rebind.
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
import world.emop.cleaner.data.Cleaner;

public abstract class DialogOrderNewCleanerContentBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to build the title text; it may be null.
   */
  @Bindable
  protected Cleaner mCleaner;

  protected DialogOrderNewCleanerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the cleaner, sets its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setCleaner(@Nullable Cleaner cleaner);

  @Nullable
  public Cleaner getCleaner() {
    return mCleaner;
  }

  @NonNull
  public static DialogOrderNewCleanerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderNewCleanerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderNewCleanerContentBinding>inflateInternal(inflater, R.layout.dialog_order_new_cleaner_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderNewCleanerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderNewCleanerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderNewCleanerContentBinding>inflateInternal(inflater, R.layout.dialog_order_new_cleaner_content, null, false, component);
  }

  public static DialogOrderNewCleanerContentBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderNewCleanerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOrderNewCleanerContentBinding)bind(component, view, R.layout.dialog_order_new_cleaner_content);
  }
}
