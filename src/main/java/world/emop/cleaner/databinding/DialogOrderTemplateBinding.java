/*
 * Declares the typed binding for a dialog template layout with a cancel button, a submit button
 * and a frame for the dialog's content. It exposes those three views as public fields and holds
 * three bindable variables: a LiveData of the template dialog state and one Runnable for each
 * button. The setters are left to the concrete subclass, and the static factories inflate or bind
 * the layout through ViewDataBinding.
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

public abstract class DialogOrderTemplateBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the subclass and stays fixed for the
   * binding's life.
   */
  @NonNull
  public final ProgressButton btnCancel;

  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Stored as the LiveData itself rather than its value, so getState returns that LiveData, not a
   * TemplateDialogFragment.State.
   */
  @Bindable
  protected LiveData<TemplateDialogFragment.State> mState;

  /**
   * Either Runnable may be null, as the nullable setters allow.
   */
  @Bindable
  protected Runnable mCancel;

  @Bindable
  protected Runnable mSubmit;

  /**
   * _localFieldCount comes from the subclass and sizes the slots the base class uses to observe
   * LiveData.
   */
  protected DialogOrderTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogOrderTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when false, parent only provides
    // layout params.
    return ViewDataBinding.<DialogOrderTemplateBinding>inflateInternal(inflater, R.layout.dialog_order_template, parent, attachToParent, component);
  }

  @NonNull
  public static DialogOrderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderTemplateBinding>inflateInternal(inflater, R.layout.dialog_order_template, null, false, component);
  }

  public static DialogOrderTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_order_template.
    return (DialogOrderTemplateBinding)bind(component, view, R.layout.dialog_order_template);
  }
}
