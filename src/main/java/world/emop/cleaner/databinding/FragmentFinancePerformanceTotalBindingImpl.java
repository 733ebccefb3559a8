/*
 * Binds a total-performance screen to a FinancePerformanceTotalViewModel. Its state LiveData feeds
 * a swipe refresh, a data container, a membership duration text, an earned amount text and four
 * included table rows, and each row gets hours, jobs and a label. The four rows are child
 * bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to all four, so the rows are refreshed together with this parent. Dirty bits are 0x1 for
 * a new state value, 0x2 for a new view model and 0x4 for a full invalidate.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import world.emop.cleaner.R;
import world.emop.cleaner.binding.FinanceScreenBindings;
import world.emop.cleaner.common.DataState;
import world.emop.cleaner.common.binding.CommonAdapters;
import world.emop.cleaner.common.view.DataContainer;
import world.emop.cleaner.data.Money;
import world.emop.cleaner.finance.data.PerformanceTotal;
import world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel;

public class FragmentFinancePerformanceTotalBindingImpl extends FragmentFinancePerformanceTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots. setIncludes says the view in slot 4 hosts four includes
        // of the same row layout, placed in slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"include_performance_table_row", "include_performance_table_row", "include_performance_table_row", "include_performance_table_row"},
            new int[] {6, 7, 8, 9},
            new int[] {world.emop.cleaner.R.layout.include_performance_table_row, world.emop.cleaner.R.layout.include_performance_table_row, world.emop.cleaner.R.layout.include_performance_table_row, world.emop.cleaner.R.layout.include_performance_table_row});
        sViewsWithIds = new SparseIntArray();
        // imgIcon is found by its id into slot 10 and handed to the superclass constructor.
        sViewsWithIds.put(R.id.imgIcon, 10);
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView0;
    @NonNull
    private final DataContainer mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Unlike the rows, the header is bound directly from slot 5 and may be null; it is not
     * registered as a contained binding.
     */
    @Nullable
    private final IncludePerformanceTableHeaderBinding mboundView41;
    @NonNull
    private final IncludePerformanceTableRowBinding mboundView42;
    @NonNull
    private final IncludePerformanceTableRowBinding mboundView43;
    @NonNull
    private final IncludePerformanceTableRowBinding mboundView44;
    @NonNull
    private final IncludePerformanceTableRowBinding mboundView45;
    /**
     * Reused listener wrapper, retargeted whenever the view model is rebound.
     */
    private RunnableImpl mViewModelRefreshDataJavaLangRunnable;

    public FragmentFinancePerformanceTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 to 4 plain views, 5 the header, 6 to 9 the row bindings
        // and 10 imgIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFinancePerformanceTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the state LiveData, and imgIcon comes from slot 10.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (world.emop.cleaner.common.view.DataContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // If slot 5 holds nothing, no header binding is created.
        this.mboundView41 = bindings[5] != null ? IncludePerformanceTableHeaderBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView42 = (world.emop.cleaner.databinding.IncludePerformanceTableRowBinding) bindings[6];
        // Registers each row as a child of this binding, so the child's rebind requests go through
        // the parent.
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (world.emop.cleaner.databinding.IncludePerformanceTableRowBinding) bindings[7];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (world.emop.cleaner.databinding.IncludePerformanceTableRowBinding) bindings[8];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (world.emop.cleaner.databinding.IncludePerformanceTableRowBinding) bindings[9];
        setContainedBinding(this.mboundView45);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4. All guards (0x7, 0x6, 0x4) include it, so the next pass
            // rewrites every view, label and listener.
            mDirtyFlags = 0x4L;
        }
        // The rows are invalidated too, so their own passes redraw everything when
        // executeBindingsOn runs them.
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if it, or any one of the four rows, has work left.
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only id this layout accepts; any other id returns false.
        if (45 == variableId) {
            setViewModel((world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches the 0x7 guards (state read and view updates) and the 0x6 guards
            // (refresh listener).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row gets the same lifecycle owner, so the rows observe under the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView42.setLifecycleOwner(lifecycleOwner);
        this.mboundView43.setLifecycleOwner(lifecycleOwner);
        this.mboundView44.setLifecycleOwner(lifecycleOwner);
        this.mboundView45.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable here, and it holds the state LiveData registered
                // in executeBindings.
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel.State> ViewModelState, int fieldId) {
        // A change reported as BR._all sets bit 0x1 and returns true; other field ids return false
        // and leave the flags unchanged.
        if (fieldId == world.emop.cleaner.BR._all) {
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
            // The flags are read and cleared under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero and null defaults reach the views when the view model, state or data is missing;
        // for example a null data object puts 0 hours and 0 jobs in all four rows.
        int viewModelStateDataNextDayJobs = 0;
        Money viewModelStateEarnedAmount = null;
        java.lang.String viewModel3ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsNextDay = null;
        int viewModelStateDataWeekendHours = 0;
        int viewModelStateDataSameDayHours = 0;
        java.lang.String viewModel4ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsSameDay = null;
        FinancePerformanceTotalViewModel viewModel = mViewModel;
        java.lang.String viewModel1ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsTotal = null;
        int viewModelStateDataTotalJobs = 0;
        int viewModelStateDataTotalHours = 0;

        int viewModelStateDataWeekendJobs = 0;
        java.lang.Runnable viewModelRefreshDataJavaLangRunnable = null;
        int viewModelStateSameDayJobs = 0;
        LiveData<FinancePerformanceTotalViewModel.State> viewModelState = null;
        java.lang.Integer viewModelStateMembershipDuration = null;
        int viewModelStateDataNextDayHours = 0;
        java.lang.String viewModel2ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsWeekend = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateRefreshing = false;
        DataState viewModelStateDataState = null;

        // 0x7 covers all three bits, so every change re-reads the state.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.state
                viewModelState = ((viewModel != null) ? viewModel.getState() : null);

                // read viewModel.state.value
                FinancePerformanceTotalViewModel.State viewModelStateValue = null;
                // read viewModel.state.value.data
                PerformanceTotal viewModelStateValueData = null;

                // Points observer slot 0 at the current state LiveData, or at none when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
                // The value may be null before the first post, and then every state field keeps
                // its default.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.data
                    viewModelStateValueData = viewModelStateValue.getData();
                    // read viewModel.state.value.refreshing
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStateRefreshing = viewModelStateValue.isRefreshing();
                    // read viewModel.state.value.dataState
                    viewModelStateDataState = viewModelStateValue.getDataState();
                    // read viewModel.state.value.earnedAmount
                    viewModelStateEarnedAmount = viewModelStateValue.getEarnedAmount();
                    // read viewModel.state.value.membershipDuration
                    viewModelStateMembershipDuration = viewModelStateValue.getMembershipDuration();
                }
                // Data can be null while the state exists: refreshing, dataState, amount and
                // duration are still read, but all eight counts stay 0.
                if (viewModelStateValueData != null) {
                    // read viewModel.state.value.data.nextDayJobs
                    viewModelStateDataNextDayJobs = viewModelStateValueData.getNextDayJobs();
                    // read viewModel.state.value.data.weekendHours
                    viewModelStateDataWeekendHours = viewModelStateValueData.getWeekendHours();
                    // read viewModel.state.value.data.sameDayHours
                    viewModelStateDataSameDayHours = viewModelStateValueData.getSameDayHours();
                    // read viewModel.state.value.data.totalJobs
                    viewModelStateDataTotalJobs = viewModelStateValueData.getTotalJobs();
                    // read viewModel.state.value.data.totalHours
                    viewModelStateDataTotalHours = viewModelStateValueData.getTotalHours();
                    // read viewModel.state.value.data.weekendJobs
                    viewModelStateDataWeekendJobs = viewModelStateValueData.getWeekendJobs();
                    // read viewModel.state.value.data.sameDayJobs
                    viewModelStateSameDayJobs = viewModelStateValueData.getSameDayJobs();
                    // read viewModel.state.value.data.nextDayHours
                    viewModelStateDataNextDayHours = viewModelStateValueData.getNextDayHours();
                }

                // The listener is only rebuilt when the view model changed or everything was
                // invalidated, not on a new state value alone.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::refreshData
                    viewModelRefreshDataJavaLangRunnable = ((mViewModelRefreshDataJavaLangRunnable == null) ? (mViewModelRefreshDataJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshDataJavaLangRunnable).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when there is no view model.
            CommonAdapters.onRefreshListener(this.mboundView0, viewModelRefreshDataJavaLangRunnable);
        }
        // The labels come from resources rather than from state, so they are read only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            viewModel1ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsTotal = getRoot().getResources().getString(R.string.finance_screen_performance_total_page_jobs_total);
            viewModel2ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsWeekend = getRoot().getResources().getString(R.string.finance_screen_performance_total_page_jobs_weekend);
            viewModel3ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsNextDay = getRoot().getResources().getString(R.string.finance_screen_performance_total_page_jobs_next_day);
            viewModel4ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsSameDay = getRoot().getResources().getString(R.string.finance_screen_performance_total_page_jobs_same_day);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelStateRefreshing);
            this.mboundView1.setDataState(viewModelStateDataState);
            // The membership duration is a boxed Integer and may be null when the state is absent.
            FinanceScreenBindings.financeMembershipDuration(this.mboundView2, viewModelStateMembershipDuration);
            FinanceScreenBindings.money(this.mboundView3, viewModelStateEarnedAmount);
            // Row order: 42 gets the totals, 43 weekend, 44 same-day and 45 next-day.
            this.mboundView42.setHours(viewModelStateDataTotalHours);
            this.mboundView42.setJobs(viewModelStateDataTotalJobs);
            this.mboundView43.setHours(viewModelStateDataWeekendHours);
            this.mboundView43.setJobs(viewModelStateDataWeekendJobs);
            this.mboundView44.setHours(viewModelStateDataSameDayHours);
            this.mboundView44.setJobs(viewModelStateSameDayJobs);
            this.mboundView45.setHours(viewModelStateDataNextDayHours);
            this.mboundView45.setJobs(viewModelStateDataNextDayJobs);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView42.setLabel(viewModel1ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsTotal);
            this.mboundView43.setLabel(viewModel2ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsWeekend);
            // The same-day string goes to row 44 and the next-day string to row 45, matching the
            // counts above even though the local names are numbered the other way.
            this.mboundView44.setLabel(viewModel4ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsSameDay);
            this.mboundView45.setLabel(viewModel3ResourcesGetStringIdFinanceScreenPerformanceTotalPageJobsNextDay);
        }
        // Runs each row's pending bindings inside this pass, so the hours, jobs and labels just
        // set reach the rows now instead of in a separate pass.
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model this wrapper forwards to; it is replaced on each rebind.
         */
        private world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel value;
        public RunnableImpl setValue(world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the swipe refresh gets no listener instead of
            // one that would fail when run.
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            // Only reached through an instance returned by setValue with a non-null view model.
            value.refreshData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
