/*
 * Binds the deposit layout's three views to a FinanceViewModel and a RecyclerViewConfig using
 * dirty-flag bits. Each setter, and each change on the observed state LiveData, ORs in a bit and
 * asks for a rebind. executeBindings snapshots and clears the bits under the lock, then runs only
 * the blocks whose masks match. Pull-to-refresh is wired through one reused RunnableImpl that
 * calls FinanceViewModel.refreshDepositRecords.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFinanceDepositBindingImpl extends FragmentFinanceDepositBinding {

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
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final world.emop.cleaner.common.view.DataContainer mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private RunnableImpl mViewModelRefreshDepositRecordsAndroidxDatabindingViewDataBindingNullable;

    public FragmentFinanceDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three view slots, read below as the SwipeRefreshLayout at 0, the DataContainer at 1
        // and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, later registered on viewModel.state.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (world.emop.cleaner.common.view.DataContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies every binding even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xb, 0xa, 0xc), and assigning it discards the
                // all-ones initial value, so the next pass rebinds everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and reports false.
        if (45 == variableId) {
            setViewModel((world.emop.cleaner.finance.vm.FinanceViewModel) variable);
        }
        else if (29 == variableId) {
            setRecyclerConfig((world.emop.cleaner.common.binding.RecyclerViewConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable world.emop.cleaner.finance.vm.FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x2 is in 0xb and 0xa, a new model re-reads state and rebuilds the listener
            // without rebinding the RecyclerView config.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setRecyclerConfig(@Nullable world.emop.cleaner.common.binding.RecyclerViewConfig RecyclerConfig) {
        this.mRecyclerConfig = RecyclerConfig;
        synchronized(this) {
            // Only mask 0xc contains 0x4, so only the RecyclerView binding reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> ViewModelState, int fieldId) {
        // Only fieldId 0 is acted on; it sets 0x1, found only in mask 0xb, so refreshing and the
        // data state are re-read and the listener is left as is.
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
            // Snapshot and clear happen together, so bits set by a change during binding survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> viewModelState = null;
        world.emop.cleaner.finance.vm.FinanceViewModel viewModel = mViewModel;
        world.emop.cleaner.common.binding.RecyclerViewConfig recyclerConfig = mRecyclerConfig;
        java.lang.Runnable viewModelRefreshDepositRecordsAndroidxDatabindingViewDataBindingNullable = null;
        // Bound as-is when the model, its state LiveData or that LiveData's value is null.
        boolean viewModelStateIsRefreshing = false;
        world.emop.cleaner.common.DataState viewModelStateDepositRecordsState = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called with null too, so swapping models detaches slot 0 from the previous
                // LiveData before tracking the new one.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    world.emop.cleaner.finance.vm.FinanceViewModelState viewModelStateValue = viewModelState.getValue();


                    if (viewModelStateValue != null) {
                        // read viewModel.state.value.depositRecordsState
                        viewModelStateDepositRecordsState = viewModelStateValue.getDepositRecordsState();
                        // read viewModel.state.value.refreshing
                        viewModelStateIsRefreshing = viewModelStateValue.isRefreshing();
                    }
                }
        // Placed inside the 0xb block, yet since 0xa ⊂ 0xb it runs whenever 0x2 or 0x8 is present.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel::refreshDepositRecords
                    viewModelRefreshDepositRecordsAndroidxDatabindingViewDataBindingNullable = (((mViewModelRefreshDepositRecordsAndroidxDatabindingViewDataBindingNullable == null) ? (mViewModelRefreshDepositRecordsAndroidxDatabindingViewDataBindingNullable = new RunnableImpl()) : mViewModelRefreshDepositRecordsAndroidxDatabindingViewDataBindingNullable).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            world.emop.cleaner.common.binding.RecyclerViewAdapters.bindRecyclerViewConfig(this.mboundView2, recyclerConfig);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after setRecyclerConfig alone dirtyFlags is 0x4, and 0x4 & 0xa is 0, so the
            // listener stays as it was.
            world.emop.cleaner.common.binding.CommonAdapters.onRefreshListener(this.mboundView0, viewModelRefreshDepositRecordsAndroidxDatabindingViewDataBindingNullable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With dirtyFlags 0x4, 0x4 & 0xb is 0, so these are skipped too; with 0x1 they run.
            this.mboundView0.setRefreshing(viewModelStateIsRefreshing);
            this.mboundView1.setDataState(viewModelStateDepositRecordsState);
        }
    }
    // Listener Stub Implementations

    public static class RunnableImpl implements java.lang.Runnable {
        private world.emop.cleaner.finance.vm.FinanceViewModel value;
        public RunnableImpl setValue(world.emop.cleaner.finance.vm.FinanceViewModel value) {
            this.value = value;
            // Returning this allows the chained call to yield the listener itself.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void run() {
            value.refreshDepositRecords();
    }
}
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): recyclerConfig
        flag 3 (0x8L): null
    flag mapping end*/
}
