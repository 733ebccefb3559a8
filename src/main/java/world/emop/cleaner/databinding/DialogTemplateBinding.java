/*
 * Abstract data-binding base for the dialog_template layout. It holds the cancel and submit
 * ProgressButtons, the content frame and three bindable fields: a LiveData of
 * TemplateDialogFragment.State and the cancel and submit Runnables. The static inflate and bind
 * factories go through ViewDataBinding and DataBindingUtil with that layout id and return the
 * concrete binding. Subclasses implement the setters, which must store into the protected fields
 * that the getters read.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import world.emop.cleaner.R;
import world.emop.cleaner.common.ui.TemplateDialogFragment;
import world.emop.cleaner.uikit.view.ProgressButton;

public abstract class DialogTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnCancel;

  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Written only by the subclass setter. The getter returns whatever was last stored, which is
   * null before any set.
   */
  @Bindable
  protected LiveData<TemplateDialogFragment.State> mState;

  @Bindable
  protected Runnable mCancel;

  @Bindable
  protected Runnable mSubmit;

  protected DialogTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnCancel, ProgressButton btnSubmit, FrameLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.viewContent = viewContent;
  }

  public abstract void setState(@Nullable LiveData<TemplateDialogFragment.State> state);

  @Nullable
  public LiveData<TemplateDialogFragment.State> getState() {
    return mState;
  }

  public abstract void setCancel(@Nullable Runnable cancel);

  @Nullable
  public Runnable getCancel() {
    return mCancel;
  }

  public abstract void setSubmit(@Nullable Runnable submit);

  @Nullable
  public Runnable getSubmit() {
    return mSubmit;
  }

  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.dialog_template and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogTemplateBinding>inflateInternal(inflater, R.layout.dialog_template, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTemplateBinding>inflateInternal(inflater, R.layout.dialog_template, null, false, component);
  }

  @NonNull
  public static DialogTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by looking up the binding for the dialog_template layout, then casts
    // the result.
    return (DialogTemplateBinding)bind(component, view, R.layout.dialog_template);
  }
}
