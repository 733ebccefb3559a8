/*
 * Concrete binding for dialog_order_cancel_content that drives one TextView from an
 * OrderViewModel. Setting the model, or a change in its state LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then rereads isCancellationPolicyVisible from the state's
 * current value and applies it with CommonAdapters.visibility. The HTML message is applied only
 * while bit 0x4L is set, and only invalidateAll sets that bit.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import world.emop.cleaner.R;
import world.emop.cleaner.common.binding.CommonAdapters;
import world.emop.cleaner.screens.order.vm.OrderViewModel;
import world.emop.cleaner.screens.order.vm.OrderViewModelState;

public class DialogOrderCancelContentBindingImpl extends DialogOrderCancelContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public DialogOrderCancelContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root and index 1 is the message TextView. There are no
    // included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogOrderCancelContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved; slot 0 observes viewModel.state.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4L is set here, but the visibility block tests the mask 0x7L, so a full
        // invalidation refreshes both the visibility and the HTML text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 is the binding variable id of viewModel
    if (45 == variableId) {
      setViewModel((OrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable OrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2L marks a new model. On the next pass the state LiveData is registered again, so a
      // replaced model's state stops feeding this binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData<OrderViewModelState>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 signals a change of the LiveData's whole value. Setting 0x1L marks the state dirty,
   * and returning true tells the base class to schedule a rebind.
   */
  private boolean onChangeViewModelState(LiveData<OrderViewModelState> ViewModelState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelStateIsCancellationPolicyVisible = false;
    LiveData<OrderViewModelState> viewModelState = null;
    OrderViewModelState viewModelStateGetValue = null;
    OrderViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }
        // Registration runs even when viewModelState is null, which clears any earlier observer in
        // slot 0.
        updateLiveDataRegistration(0, viewModelState);

        if (viewModelState != null) {
          // read viewModel.state.getValue()
          viewModelStateGetValue = viewModelState.getValue();
        }

        // A null anywhere along model, state or value leaves the flag false. For example, a model
        // whose state holds no value yet is bound with visibility false.
        if (viewModelStateGetValue != null) {
          // read viewModel.state.getValue().isCancellationPolicyVisible
          viewModelStateIsCancellationPolicyVisible = viewModelStateGetValue.isCancellationPolicyVisible();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      CommonAdapters.visibility(this.mboundView1, viewModelStateIsCancellationPolicyVisible);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextView mboundView11 = this.mboundView1;
      CommonAdapters.html(mboundView11, mboundView11.getResources().getString(R.string.order_screen_cancel_dialog_message));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
