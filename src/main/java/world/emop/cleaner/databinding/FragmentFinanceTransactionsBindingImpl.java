/*
 * Binds the finance transactions layout to a FinanceViewModel, two click callbacks for the date
 * inputs and a recycler configuration, pushing their values into two date inputs, a data
 * container, a swipe-refresh layout and a list. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. Changes to the model's state LiveData set bit 0x1 through
 * onFieldChange once updateLiveDataRegistration has subscribed to it. executeBindings takes and
 * clears the bits under the object's lock, then updates only the views whose mask overlaps them.
 * Swipe-to-refresh goes through one reused RunnableImpl aimed at the current model.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;

public class FragmentFinanceTransactionsBindingImpl extends FragmentFinanceTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pnlRoot, 5);
        sViewsWithIds.put(R.id.txtFrom, 6);
        sViewsWithIds.put(R.id.txtTill, 7);
    }
    // views
    @NonNull
    private final world.emop.cleaner.common.view.DataContainer mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentFinanceTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 4 hold the expression-bound views cast
        // below, and slots 5 to 7 hold the root panel and the two labels found by the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, the state LiveData, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (world.emop.cleaner.common.view.DateInputView) bindings[3]
            , (world.emop.cleaner.common.view.DateInputView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.dateFrom.setTag(null); 
        this.dateTill.setTag(null); 
        this.mboundView0 = (world.emop.cleaner.common.view.DataContainer) bindings[0];
        this.mboundView0.setTag(null); 
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null); 
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null); 
        setRootTag(root);
        // Runs last so the first rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges, which is enough because bit 0x20 is in every mask
                // tested in executeBindings, so one pass updates every view whatever other bits
                // were set.
                mDirtyFlags = 0x20L;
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
        if (26 == variableId) {
            setPickDateFrom((java.lang.Runnable) variable);
        }
        else if (29 == variableId) {
            setRecyclerConfig((world.emop.cleaner.common.binding.RecyclerViewConfig) variable);
        }
        else if (45 == variableId) {
            setViewModel((world.emop.cleaner.finance.vm.FinanceViewModel) variable);
        }
        else if (27 == variableId) {
            setPickDateTill((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its field before setting its dirty bit, so a binding pass that sees the
     * bit also reads the new value.
     */
    public void setPickDateFrom(@Nullable java.lang.Runnable PickDateFrom) {
        this.mPickDateFrom = PickDateFrom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setRecyclerConfig(@Nullable world.emop.cleaner.common.binding.RecyclerViewConfig RecyclerConfig) {
        this.mRecyclerConfig = RecyclerConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both mask 0x29 and mask 0x28, so a new view model re-reads its state LiveData
     * and re-targets the refresh callback.
     */
    public void setViewModel(@Nullable world.emop.cleaner.finance.vm.FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPickDateTill(@Nullable java.lang.Runnable PickDateTill) {
        this.mPickDateTill = PickDateTill;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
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
        // Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other id returns false and leaves the flags as they are.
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
        // Copies and zeroes the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model, its state LiveData or the state value is null, these null and false
        // defaults are what the date inputs, data container and refresh indicator receive.
        java.lang.Runnable pickDateFrom = mPickDateFrom;
        java.time.LocalDate androidXDatabindingViewDataBindingViewModelTransactionRecordsPeriodTill = null;
        world.emop.cleaner.common.DataState androidXDatabindingViewDataBindingViewModelTransactionRecordsState = null;
        world.emop.cleaner.common.binding.RecyclerViewConfig recyclerConfig = mRecyclerConfig;
        java.lang.Runnable pickDateTill = mPickDateTill;
        world.emop.cleaner.finance.vm.FinanceViewModelState androidXDatabindingViewDataBindingViewModelStateGetValue = null;
        java.time.LocalDate androidXDatabindingViewDataBindingViewModelTransactionRecordsPeriodFrom = null;
        world.emop.cleaner.finance.vm.FinanceViewModel viewModel = mViewModel;
        boolean androidXDatabindingViewDataBindingViewModelStateRefreshing = false;
        java.lang.Runnable ViewModelRefreshTransactionRecordsJavaLangRunnable = null;
        androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> viewModelState = null;

        // Mask 0x29 means state value (0x1), view model (0x8) or full invalidation (0x20). For
        // example, a state emission sets only 0x1, so the values are re-read but the refresh
        // callback stays null and the 0x28 block below is skipped, keeping the listener already
        // set.
        if ((dirtyFlags & 0x29L) != 0) {



                // read viewModel::refreshTransactionRecords
                ViewModelRefreshTransactionRecordsJavaLangRunnable = (((dirtyFlags & 0x28L) != 0) && (viewModel) != null) ? 
            getViewModelRefreshTransactionRecordsJavaLangRunnable(viewModel)
            : null;
                // read viewModel.state
                viewModelState = ((viewModel) != null) ? viewModel.getState() : null;


                // Moves the field 0 subscription to the current state LiveData so its next
                // emission reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelState);


                // read viewModel.state.getValue()
                androidXDatabindingViewDataBindingViewModelStateGetValue = ((viewModelState) != null) ? viewModelState.getValue() : null;
                if (androidXDatabindingViewDataBindingViewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getTransactionRecordsPeriodFrom()
                    androidXDatabindingViewDataBindingViewModelTransactionRecordsPeriodFrom = androidXDatabindingViewDataBindingViewModelStateGetValue.getTransactionRecordsPeriodFrom();
                    // read viewModel.state.getValue().getTransactionRecordsPeriodTill()
                    androidXDatabindingViewDataBindingViewModelTransactionRecordsPeriodTill = androidXDatabindingViewDataBindingViewModelStateGetValue.getTransactionRecordsPeriodTill();
                    // read viewModel.state.getValue().isRefreshing()
                    androidXDatabindingViewDataBindingViewModelStateRefreshing = androidXDatabindingViewDataBindingViewModelStateGetValue.isRefreshing();
                    // read viewModel.state.getValue().getTransactionRecordsState()
                    androidXDatabindingViewDataBindingViewModelTransactionRecordsState = androidXDatabindingViewDataBindingViewModelStateGetValue.getTransactionRecordsState();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.dateFrom, pickDateFrom);
        }
        // Uses the same mask as the read block, so these views get exactly the values read in this
        // pass.
        if ((dirtyFlags & 0x29L) != 0) {

            this.dateFrom.setValue(androidXDatabindingViewDataBindingViewModelTransactionRecordsPeriodFrom);
            this.dateTill.setValue(androidXDatabindingViewDataBindingViewModelTransactionRecordsPeriodTill);
            this.mboundView0.setDataState(androidXDatabindingViewDataBindingViewModelTransactionRecordsState);
            this.mboundView1.setRefreshing(androidXDatabindingViewDataBindingViewModelStateRefreshing);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.dateTill, pickDateTill);
        }
        // Bound only under 0x28, the one case in which the runnable above is computed.
        if ((dirtyFlags & 0x28L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onRefreshListener(this.mboundView1, ViewModelRefreshTransactionRecordsJavaLangRunnable);
        }
        // The list depends only on recyclerConfig, so view model and state changes leave the
        // adapter setup alone.
        if ((dirtyFlags & 0x24L) != 0) {

            world.emop.cleaner.common.binding.RecyclerViewAdapters.bindRecyclerViewConfig(this.mboundView2, recyclerConfig);
        }
    }
    // Listener Stub Implementations
    private RunnableImpl mViewModelRefreshTransactionRecordsJavaLangRunnable;
    /**
     * Keeps one RunnableImpl for the binding's lifetime and repoints it at the given model, so
     * each rebind passes the same listener object.
     */
    private java.lang.Runnable getViewModelRefreshTransactionRecordsJavaLangRunnable(world.emop.cleaner.finance.vm.FinanceViewModel value) {
        if (mViewModelRefreshTransactionRecordsJavaLangRunnable == null) {
            mViewModelRefreshTransactionRecordsJavaLangRunnable = new RunnableImpl();
        }
        return mViewModelRefreshTransactionRecordsJavaLangRunnable.setValue(value);
    }

    public static class RunnableImpl implements java.lang.Runnable {
        private world.emop.cleaner.finance.vm.FinanceViewModel value;
        /**
         * Returns null for a null model so the refresh listener is cleared; the stored value is
         * overwritten either way.
         */
        public RunnableImpl setValue(world.emop.cleaner.finance.vm.FinanceViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            this.value.refreshTransactionRecords();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): pickDateFrom
        flag 2 (0x4L): recyclerConfig
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): pickDateTill
        flag 5 (0x20L): null
    flag mapping end*/
}
