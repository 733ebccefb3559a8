/*
 * Binds an order-rating dialog layout of four views. Two text views show the price and the address
 * of the order held in the view model's state, and a rating bar both shows and edits a shared
 * Float LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the lock and refreshes only the views whose
 * inputs changed. The rating bar writes back through an inverse listener, so a user's change
 * updates the LiveData, which in turn marks the rating dirty again.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import world.emop.cleaner.binding.OrderBindings;
import world.emop.cleaner.common.binding.SimpleRatingBarAdapter;
import world.emop.cleaner.data.Order;
import world.emop.cleaner.screens.order.vm.OrderViewModel;
import world.emop.cleaner.screens.order.vm.OrderViewModelState;

public class DialogOrderRateContentBindingImpl extends DialogOrderRateContentBinding {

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
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final SimpleRatingBar mboundView3;
    /**
     * Runs when the rating bar reports a change. It reads the bar's current value and stores it in
     * the rating LiveData. That store fires onChangeRating, so the next rebind writes the same
     * value back into the bar. If no rating LiveData is set, the user's change is dropped.
     */
    @NonNull
    private final InverseBindingListener mboundView3ratingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rating.value
            float callbackArg_0 = SimpleRatingBarAdapter.getValue(mboundView3);
            // localize variables for thread safety
            MutableLiveData<Float> rating = mRating;
            if (rating != null) {
                rating.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 marks a change in the view model's state LiveData, 0x2 the rating, 0x4 a new view
     * model and 0x8 a full invalidation. The -1 start value is overwritten by the constructor's
     * call to invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public DialogOrderRateContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views; mapBindings returns them at indexes 0 to 3 in the
        // order the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOrderRateContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData slots: slot 0 for the view model's state and slot 1 for the
        // rating, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((SimpleRatingBar) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views and attaches the rating
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask tested in executeBindings contains that bit, so
                // a full invalidation refreshes all three views and the listener.
                mDirtyFlags = 0x8L;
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
        // Handles ids 45 and 28, the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (45 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else if (28 == variableId) {
            setRating((MutableLiveData<Float>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only the view model reference. Its state LiveData is read and registered later in
     * executeBindings, because which LiveData to observe depends on the current view model.
     */
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setRating(@Nullable MutableLiveData<Float> Rating) {
        // Moves slot 1's observation from any previous LiveData to the new one, or drops it on
        // null, so changes to an old rating no longer mark this binding dirty.
        updateLiveDataRegistration(1, Rating);
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes LiveData change callbacks by slot; returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<OrderViewModelState>) object, fieldId);
            case 1 :
                return onChangeRating((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<OrderViewModelState> ViewModelState, int fieldId) {
        // Only fieldId 0 marks the state dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRating(MutableLiveData<Float> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving while the
        // views update below sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order viewModelStateData = null;
        LiveData<OrderViewModelState> viewModelState = null;
        OrderViewModelState viewModelStateValue = null;
        OrderViewModel viewModel = mViewModel;
        MutableLiveData<Float> rating = mRating;
        Float ratingValue = null;

        // 0xd covers a state change, a new view model and a full invalidation. For example, a new
        // view model alone gives 0x4 & 0xd = 0x4, so the whole state chain is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                // Re-registers slot 0 on the current state LiveData, so a replaced view model's
                // old state stops triggering rebinds; a null view model unregisters it.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateValue = viewModelState.getValue();
                }

                // A null at any link (view model, state or value) leaves the order null, and both
                // binding adapters then receive null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.data
                    viewModelStateData = viewModelStateValue.getData();
                }
        }
        // 0xa covers a rating change or a full invalidation; a view model change alone (0x4 & 0xa
        // = 0) leaves the rating bar untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                if (rating != null) {
                    // read rating.value
                    ratingValue = rating.getValue();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            OrderBindings.cleanPrice(this.mboundView1, viewModelStateData);
            OrderBindings.address(this.mboundView2, viewModelStateData);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            SimpleRatingBarAdapter.setValue(this.mboundView3, ratingValue);
        }
        // The listener never changes, so it is attached only on a full invalidation, not on every
        // rating change.
        if ((dirtyFlags & 0x8L) != 0) {
            SimpleRatingBarAdapter.setValueChangeListener(this.mboundView3, mboundView3ratingAttrChanged);
        }
    }
}
