/*
 * Binds the reschedule dialog layout, whose single text view shows the date and time of the order
 * found in the view model's state. Setting the view model, or a change in its state LiveData, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads the state chain, keeps
 * LiveData observation pointed at the current state, and hands the order to
 * OrderBindings.cleanDateTime.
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

import world.emop.cleaner.binding.OrderBindings;
import world.emop.cleaner.data.Order;
import world.emop.cleaner.screens.order.vm.OrderViewModel;
import world.emop.cleaner.screens.order.vm.OrderViewModelState;

public class DialogOrderRescheduleContentBindingImpl extends DialogOrderRescheduleContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0x1 is a state LiveData change, 0x2 a new view model and 0x4 a full invalidation. The
   * constructor's invalidateAll replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;

  public DialogOrderRescheduleContentBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two bound views, the root and the text view, come back at indexes 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogOrderRescheduleContentBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One LiveData slot, slot 0, observes the view model's state.
    super(bindingComponent, root, 1);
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
    // Only id 45 belongs to this layout; any other id returns false.
    if (45 == variableId) {
      setViewModel((OrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable OrderViewModel ViewModel) {
    // The state LiveData is not observed here; executeBindings registers it after reading it from
    // this view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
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

  private boolean onChangeViewModelState(
      LiveData<OrderViewModelState> ViewModelState, int fieldId) {
    // Only fieldId 0 marks the state dirty; other ids return false and schedule no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the bits together under the lock keeps a change that arrives during
        // the update for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    OrderViewModel viewModel = mViewModel;
    LiveData<OrderViewModelState> viewModelState = null;
    OrderViewModelState viewModelStateValue = null;
    Order viewModelStateData = null;

    // 0x7 covers all three bits, so any pending change re-reads the whole chain. For example, a
    // state change alone (0x1) still calls viewModel.getState() again.
    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }

            // Called even when the state is null, so clearing or replacing the view model stops
            // observation of the previous state.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.state.value
                viewModelStateValue = viewModelState.getValue();
            }

            if (viewModelStateValue != null) {
                // read viewModel.state.value.data
                viewModelStateData = viewModelStateValue.getData();
            }
    }

    // Uses the same mask as above, so the text refreshes on every pass that has any bit set, and
    // it gets a null order when any link in the chain is null.
    if ((dirtyFlags & 0x7L) != 0) {
      OrderBindings.cleanDateTime(this.mboundView1, viewModelStateData);
    }
  }
}
