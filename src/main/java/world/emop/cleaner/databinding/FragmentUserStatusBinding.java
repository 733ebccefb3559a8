/*
 * Declares the binding contract for the user status layout. It holds typed references to six views
 * of that layout plus the bound UserStatusViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_user_status, so the concrete
 * subclass does the view lookup. The view model reaches mViewModel through the abstract
 * setViewModel, which a subclass implements so that a new model schedules a rebind.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import world.emop.cleaner.R;
import world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel;

public abstract class FragmentUserStatusBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat chkOnline;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final View pnlHeader;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  /**
   * Null until a view model is set; getViewModel returns whatever the subclass's setViewModel last
   * stored.
   */
  @Bindable
  protected UserStatusViewModel mViewModel;

  /**
   * The subclass pulls these views out of its mapped view array, and because the fields are final
   * they stay fixed for the binding's lifetime.
   */
  protected FragmentUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat chkOnline, CircleImageView imgAvatar, View pnlHeader, SimpleRatingBar ratingBar,
      TextView txtName, TextView txtRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkOnline = chkOnline;
    this.imgAvatar = imgAvatar;
    this.pnlHeader = pnlHeader;
    this.ratingBar = ratingBar;
    this.txtName = txtName;
    this.txtRating = txtRating;
  }

  /**
   * Implementations store the model and request a rebind, so the views update on the next frame
   * rather than at once.
   */
  public abstract void setViewModel(@Nullable UserStatusViewModel viewModel);

  @Nullable
  public UserStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentUserStatusBinding>inflateInternal(inflater, R.layout.fragment_user_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentUserStatusBinding>inflateInternal(inflater, R.layout.fragment_user_status, null, false, component);
  }

  public static FragmentUserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the matching subclass for this already inflated
    // view.
    return (FragmentUserStatusBinding)bind(component, view, R.layout.fragment_user_status);
  }
}
