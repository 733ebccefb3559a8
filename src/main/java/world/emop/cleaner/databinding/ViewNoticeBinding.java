/*
 * Abstract data-binding class for the view_notice layout: a title, a message and an expand button,
 * plus two bindable variables. One is a Runnable that toggles the state and the other is an
 * ObservableBoolean holding whether the notice is expanded. The subclass implements the two
 * setters and applies them to the views; this class holds the view fields, the getters and the
 * factories. Each overload without a component supplies the default component and forwards to its
 * deprecated counterpart, which calls the ViewDataBinding helpers with the view_notice layout id.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;

public abstract class ViewNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setToggleExpanded runs.
   */
  @Bindable
  protected Runnable mToggleExpanded;

  /**
   * Stored so the getter can return it; the subclass also registers on this object for change
   * notifications.
   */
  @Bindable
  protected ObservableBoolean mExpanded;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for expanded.
   */
  protected ViewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExpand, TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setToggleExpanded(@Nullable Runnable toggleExpanded);

  @Nullable
  public Runnable getToggleExpanded() {
    return mToggleExpanded;
  }

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  @Nullable
  public ObservableBoolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoticeBinding>inflateInternal(inflater, R.layout.view_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoticeBinding>inflateInternal(inflater, R.layout.view_notice, null, false, component);
  }

  @NonNull
  public static ViewNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_notice.
    return (ViewNoticeBinding)bind(component, view, R.layout.view_notice);
  }
}
