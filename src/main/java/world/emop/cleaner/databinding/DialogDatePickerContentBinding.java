/*
 * Abstract data binding for dialog_date_picker_content with two bindable variables, a
 * MutableLiveData date and a title string; the generated implementation supplies their setters.
 * Every inflate and bind method loads or attaches that layout through ViewDataBinding, using the
 * default binding component unless one is passed. The date is a LiveData so the implementation can
 * both observe it and write the picker's selection back into it.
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

import java.time.LocalDate;

import world.emop.cleaner.R;

public abstract class DialogDatePickerContentBinding extends ViewDataBinding {
  /**
   * Bindable setters announce changes under generated ids, which setVariable also uses to route
   * values.
   */
  @Bindable
  protected MutableLiveData<LocalDate> mDate;

  @Bindable
  protected String mTitle;

  protected DialogDatePickerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DialogDatePickerContentBindingImpl also registers the LiveData here so that later value
   * changes trigger a rebind.
   */
  public abstract void setDate(@Nullable MutableLiveData<LocalDate> date);

  @Nullable
  public MutableLiveData<LocalDate> getDate() {
    return mDate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogDatePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal create the matching binding class for this
    // layout.
    return ViewDataBinding.<DialogDatePickerContentBinding>inflateInternal(inflater, R.layout.dialog_date_picker_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerContentBinding>inflateInternal(inflater, R.layout.dialog_date_picker_content, null, false, component);
  }

  public static DialogDatePickerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a dialog_date_picker_content layout.
    return (DialogDatePickerContentBinding)bind(component, view, R.layout.dialog_date_picker_content);
  }
}
