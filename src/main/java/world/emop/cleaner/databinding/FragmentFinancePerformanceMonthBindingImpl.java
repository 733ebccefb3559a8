/*
 * Keeps the views of a monthly performance screen in step with a FinanceViewModel and with three
 * more variables: a "show total" Runnable, a RecyclerView adapter and an item decoration. Each
 * setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and runs only the view updates whose mask shares a bit with them. The
 * view model's state LiveData is watched in observer slot 0, so a new state value sets bit 0x1
 * through onFieldChange and re-reads the whole state. The constructor captures all ten views
 * before invalidateAll schedules the first full pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import world.emop.cleaner.R;
import world.emop.cleaner.binding.FinanceScreenBindings;
import world.emop.cleaner.common.DataState;
import world.emop.cleaner.common.binding.CommonAdapters;
import world.emop.cleaner.common.binding.RecyclerViewAdapters;
import world.emop.cleaner.common.view.DataContainer;
import world.emop.cleaner.common.view.NoticeView;
import world.emop.cleaner.data.CleanerLevel;
import world.emop.cleaner.data.CleanerStatus;
import world.emop.cleaner.finance.vm.FinanceViewModel;
import world.emop.cleaner.finance.vm.FinanceViewModelState;

public class FragmentFinancePerformanceMonthBindingImpl extends FragmentFinancePerformanceMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to resolve
     * for this layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView0;
    @NonNull
    private final DataContainer mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final MaterialButton mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final NoticeView mboundView8;
    @NonNull
    private final MaterialButton mboundView9;
    /**
     * These listener wrappers are created once and reused, and each rebind of the view model only
     * swaps the target inside them.
     */
    private RunnableImpl mViewModelRefreshSummaryJavaLangRunnable;
    private RunnableImpl1 mViewModelRequestFreezeJavaLangRunnable;

    public FragmentFinancePerformanceMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views, and indexes 0 to 9 match mboundView0 to
        // mboundView9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFinancePerformanceMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, which executeBindings uses as slot 0 for the view model's
        // state LiveData.
        super(bindingComponent, root, 1
            );
        // All bits are set while the views are cast, so hasPendingBindings reports work during
        // construction; invalidateAll below narrows this to 0x20.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        // The tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (world.emop.cleaner.common.view.DataContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (world.emop.cleaner.common.view.NoticeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any pending bits are replaced by 0x20. Every guard in
            // executeBindings (0x29, 0x28, 0x24, 0x20, 0x30, 0x22) includes 0x20, so the next pass
            // refreshes every view.
            mDirtyFlags = 0x20L;
        }
        // The bindings are scheduled here, not run on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a setter that has not been executed yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException at the cast. An unknown id leaves everything as it was and returns
        // false, so the caller can see that this layout lacks that variable.
        if (35 == variableId) {
            setShowTotal((Runnable) variable);
        }
        else if (21 == variableId) {
            setLevelsAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((world.emop.cleaner.finance.vm.FinanceViewModel) variable);
        }
        else if (22 == variableId) {
            setLevelsDivider((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowTotal(@Nullable Runnable ShowTotal) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // listeners, then request a rebind. The bit decides which blocks run; for example 0x2 only
        // reaches the 0x22 block that wires mboundView9's click.
        this.mShowTotal = ShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setLevelsAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter LevelsAdapter) {
        this.mLevelsAdapter = LevelsAdapter;
        synchronized(this) {
            // For example, bit 0x4 matches only the 0x24 guard, so a new adapter just calls
            // setAdapter and leaves the state-driven views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable world.emop.cleaner.finance.vm.FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches both 0x29, which re-reads the state and re-registers its LiveData,
            // and 0x28, which rebuilds the refresh and freeze listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setLevelsDivider(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration LevelsDivider) {
        this.mLevelsDivider = LevelsDivider;
        synchronized(this) {
            // Bit 0x10 matches only the 0x30 guard, which reapplies the RecyclerView config with
            // the new divider.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot is ignored and
                // returns false.
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> ViewModelState, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; any other field id
        // returns false and leaves the flags unchanged.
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
        // The flags are read and zeroed together under the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every block in this pass sees the same
        // values even if a setter replaces one in the meantime.
        java.lang.Runnable showTotal = mShowTotal;
        androidx.recyclerview.widget.RecyclerView.Adapter levelsAdapter = mLevelsAdapter;
        world.emop.cleaner.finance.vm.FinanceViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration levelsDivider = mLevelsDivider;

        // These defaults reach the views when the view model, its state value or the cleaner
        // status is null. In that case the view is not refreshing, the data state and level are
        // null, frozen is false so its inverse becomes true, and the text is formatted with 0
        // freezes.
        java.lang.Runnable viewModelRequestFreezeJavaLangRunnable = null;
        LiveData<FinanceViewModelState> viewModelState = null;
        boolean viewModelStateValueCleanerStatusFrozen = false;
        boolean viewModelStateValueCleanerStatusNotFrozen = false;
        boolean viewModelStateValueRefreshing = false;
        java.lang.Runnable viewModelRefreshSummaryJavaLangRunnable = null;
        java.lang.String stringFreezesLeft = null;
        DataState viewModelStateValueSummaryDataState = null;
        CleanerLevel viewModelStateValueCleanerStatusLevel = null;

        // 0x29 is state (0x1), viewModel (0x8) and invalidateAll (0x20), meaning any change that
        // can alter the state-derived values.
        if ((dirtyFlags & 0x29L) != 0) {

                // Listeners are rebuilt only on a view model change or a full invalidate, since a
                // new state value does not change which view model they call. With a null view
                // model both stay null.
                if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                    // read viewModel::refreshSummary
                    viewModelRefreshSummaryJavaLangRunnable = ((mViewModelRefreshSummaryJavaLangRunnable == null) ? (mViewModelRefreshSummaryJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshSummaryJavaLangRunnable).setValue(viewModel);
                    // read viewModel::requestFreeze
                    viewModelRequestFreezeJavaLangRunnable = ((mViewModelRequestFreezeJavaLangRunnable == null) ? (mViewModelRequestFreezeJavaLangRunnable = new RunnableImpl1()) : mViewModelRequestFreezeJavaLangRunnable).setValue(viewModel);
                }
                // read viewModel.state
                viewModelState = ((viewModel != null) ? viewModel.getState() : null);

                // read viewModel.state.value
                FinanceViewModelState viewModelStateValue = null;
                // read viewModel.state.value.cleanerStatus
                CleanerStatus viewModelStateValueCleanerStatus = null;
                // read viewModel.state.value.cleanerStatus.freezesAvailable
                int viewModelStateValueCleanerStatusFreezesAvailable = 0;

                // Moves observer slot 0 to the current state LiveData, or to none when it is null,
                // so a replaced view model's old state no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // getValue can be null before the first value is posted, and every later read
                    // is guarded for that.
                    viewModelStateValue = viewModelState.getValue();
                }
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.cleanerStatus
                    viewModelStateValueCleanerStatus = viewModelStateValue.getCleanerStatus();
                    // read viewModel.state.value.refreshing
                    viewModelStateValueRefreshing = viewModelStateValue.isRefreshing();
                    // read viewModel.state.value.summaryDataState
                    viewModelStateValueSummaryDataState = viewModelStateValue.getSummaryDataState();
                }
                // Without a status, level stays null, freezesAvailable stays 0 and frozen stays
                // false.
                if (viewModelStateValueCleanerStatus != null) {
                    // read viewModel.state.value.cleanerStatus.level
                    viewModelStateValueCleanerStatusLevel = viewModelStateValueCleanerStatus.getLevel();
                    // read viewModel.state.value.cleanerStatus.freezesAvailable
                    viewModelStateValueCleanerStatusFreezesAvailable = viewModelStateValueCleanerStatus.getFreezesAvailable();
                    // read viewModel.state.value.cleanerStatus.frozen
                    viewModelStateValueCleanerStatusFrozen = viewModelStateValueCleanerStatus.isFrozen();
                }

                // The count is boxed as the format argument; for example a status with 2 freezes
                // available formats the string with 2.
                stringFreezesLeft = mboundView7.getResources().getString(R.string.finance_screen_performance_month_page_freezes_left_f, Integer.valueOf(viewModelStateValueCleanerStatusFreezesAvailable));
                // the freeze button is only shown while not frozen
                viewModelStateValueCleanerStatusNotFrozen = !viewModelStateValueCleanerStatusFrozen;
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // When the view model is null, both calls receive null listeners.
            CommonAdapters.onRefreshListener(this.mboundView0, viewModelRefreshSummaryJavaLangRunnable);
            CommonAdapters.onClick(this.mboundView6, viewModelRequestFreezeJavaLangRunnable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView0.setRefreshing(viewModelStateValueRefreshing);
            this.mboundView1.setDataState(viewModelStateValueSummaryDataState);
            // mboundView2 and mboundView6 receive opposite booleans from the same frozen flag.
            CommonAdapters.visibility(this.mboundView2, viewModelStateValueCleanerStatusFrozen);
            // The background and level status both take the level, which is null when there is no
            // status.
            FinanceScreenBindings.financeBackground(this.mboundView3, viewModelStateValueCleanerStatusLevel);
            FinanceScreenBindings.financeCleanerLevelStatus(this.mboundView4, viewModelStateValueCleanerStatusLevel);
            CommonAdapters.visibility(this.mboundView6, viewModelStateValueCleanerStatusNotFrozen);
            TextViewBindingAdapter.setText(this.mboundView7, stringFreezesLeft);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs on a new adapter or a full invalidate.
            this.mboundView5.setAdapter(levelsAdapter);
        }
        // Bit 0x20 is set only by invalidateAll, so this runs on the first pass and on full
        // invalidations: it clears the item animator and loads the notice's fixed title and text
        // from resources.
        if ((dirtyFlags & 0x20L) != 0) {

            mboundView5.setItemAnimator(null);
            mboundView8.setText(mboundView8.getResources().getString(R.string.finance_screen_performance_month_page_freeze_info_text));
            mboundView8.setTitle(mboundView8.getResources().getString(R.string.finance_screen_performance_month_page_freeze_info));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a new divider or a full invalidate.
            RecyclerViewAdapters.bindRecyclerViewConfig(this.mboundView5, levelsDivider);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs on a new showTotal Runnable or a full invalidate, and may pass null.
            CommonAdapters.onClick(this.mboundView9, showTotal);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model this wrapper forwards to; it is replaced on each rebind.
         */
        private world.emop.cleaner.finance.vm.FinanceViewModel value;
        public RunnableImpl setValue(world.emop.cleaner.finance.vm.FinanceViewModel value) {
            this.value = value;
            // When the view model is null, null is returned instead of the wrapper, so the view
            // gets no listener rather than one whose run would fail on a null target.
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            // Only reached through an instance that setValue returned, which had a non-null value
            // at that moment.
            value.refreshSummary();
        }
    }
    /**
     * Same wrapper pattern as RunnableImpl, but it forwards to requestFreeze for the freeze
     * button.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private world.emop.cleaner.finance.vm.FinanceViewModel value;
        public RunnableImpl1 setValue(world.emop.cleaner.finance.vm.FinanceViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            value.requestFreeze();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): showTotal
        flag 2 (0x4L): levelsAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): levelsDivider
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
