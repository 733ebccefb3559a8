/*
 * Binds the next-payout finance screen to two view models. The list model's LiveData state drives
 * the date texts, the panel selection, the data state and the refresh spinner. The summary model's
 * state supplies the payout amount and the payout date. Setters and LiveData change handlers only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Panel clicks go through _internalCallbackRun to
 * selectList, and after construction every access to mDirtyFlags holds the lock on this.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.R;

public class FragmentFinanceNextPayoutBindingImpl extends FragmentFinanceNextPayoutBinding implements world.emop.cleaner.generated.callback.Runnable.Listener {

    /**
     * sIncludes stays null because nothing is included; sViewsWithIds maps pnlRoot and
     * pnlNextPayout to slots 9 and 10 of the array mapBindings fills, which the constructor casts
     * to the coordinator and linear layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pnlRoot, 9);
        sViewsWithIds.put(R.id.pnlNextPayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final world.emop.cleaner.common.view.DataContainer mboundView0;
    // listeners
    @Nullable
    private final java.lang.Runnable mCallback2;
    @Nullable
    private final java.lang.Runnable mCallback3;

    public FragmentFinanceNextPayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views (slots 0 to 10) from root; slots 0 to 8 are the views
        // whose tags are cleared below, and 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceNextPayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is viewModel.state and field 1 is
        // summaryViewModel.state, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        // Each captured view's tag is reset to null, and setRootTag then tags root with this
        // binding.
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (world.emop.cleaner.common.view.DataContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate1.setTag(null);
        this.txtDate2.setTag(null);
        this.txtNextPayoutAmount.setTag(null);
        this.txtNextPayoutLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new world.emop.cleaner.generated.callback.Runnable(this, 1);
        mCallback3 = new world.emop.cleaner.generated.callback.Runnable(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by variable id to the matching setter. An unrecognised id changes nothing and
     * returns false. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setRecyclerConfig((world.emop.cleaner.common.binding.RecyclerViewConfig) variable);
        }
        else if (15 == variableId) {
            setDoRefresh((java.lang.Runnable) variable);
        }
        else if (40 == variableId) {
            setSummaryViewModel((world.emop.cleaner.finance.vm.FinanceViewModel) variable);
        }
        else if (45 == variableId) {
            setViewModel((world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x4, 0x8, 0x10 or 0x20 here and below),
     * notifies using the same id setVariable matched, and schedules a rebind. The new value is not
     * compared with the old one, so setting the same object still rebinds.
     */
    public void setRecyclerConfig(@Nullable world.emop.cleaner.common.binding.RecyclerViewConfig RecyclerConfig) {
        this.mRecyclerConfig = RecyclerConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setDoRefresh(@Nullable java.lang.Runnable DoRefresh) {
        this.mDoRefresh = DoRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSummaryViewModel(@Nullable world.emop.cleaner.finance.vm.FinanceViewModel SummaryViewModel) {
        this.mSummaryViewModel = SummaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State>) object, fieldId);
            case 1 :
                return onChangeSummaryViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State> ViewModelState, int fieldId) {
        // Only fieldId 0, the LiveData value itself, sets bit 0x1; the true result reports that
        // the binding became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> SummaryViewModelState, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        world.emop.cleaner.common.binding.RecyclerViewConfig recyclerConfig = mRecyclerConfig;
        java.time.Instant viewModelNextPayoutDate = null;
        world.emop.cleaner.data.Money viewModelNextPayoutAmount = null;
        boolean viewModelIsRefreshingViewModelIsRefreshingViewModelInvViewModelViewModelIsRefreshing = false;
        java.lang.Runnable doRefresh = mDoRefresh;
        world.emop.cleaner.common.DataState viewModelDataState = null;
        java.lang.String viewModelList2Dates = null;
        boolean viewModelIsRefreshing = false;
        boolean summaryViewModelIsRefreshing = false;
        java.lang.String viewModelList1Dates = null;
        world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State.ListType viewModelCurrentList = null;
        boolean viewModelCurrentListFINANCE1 = false;
        boolean viewModelCurrentListFINANCE2 = false;
        world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel viewModel = mViewModel;
        world.emop.cleaner.finance.vm.FinanceViewModel summaryViewModel = mSummaryViewModel;
        androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> summaryViewModelStateZRef = null;
        world.emop.cleaner.finance.vm.FinanceViewModelState summaryViewModelStateZ = null;

        // Mask 0x52 covers invalidation, a new summaryViewModel, or a change in the summary state.
        // This block re-registers observer 1 and reads the amount and date, which stay null if the
        // model, its LiveData or the value is null.
        if ((dirtyFlags & 0x52L) != 0) {



                if (summaryViewModel != null) {
                    // read summaryViewModel.state
                    summaryViewModelStateZRef = summaryViewModel.getState();
                }
                updateLiveDataRegistration(1, summaryViewModelStateZRef);


                if (summaryViewModelStateZRef != null) {
                    // read summaryViewModel.state.getValue()
                    summaryViewModelStateZ = summaryViewModelStateZRef.getValue();
                }


                if (summaryViewModelStateZ != null) {
                    // read summaryViewModel.state.getValue().nextPayoutAmount
                    viewModelNextPayoutAmount = summaryViewModelStateZ.getNextPayoutAmount();
                    // read summaryViewModel.state.getValue().nextPayoutDate
                    viewModelNextPayoutDate = summaryViewModelStateZ.getNextPayoutDate();
                }
        }
        // Mask 0x73 is every input of the refresh spinner: both models, both states, or
        // invalidation. For example, if only the summary state changes (0x2), this block still
        // re-reads the list state, because the spinner combines both.
        if ((dirtyFlags & 0x73L) != 0) {


                // read viewModel.state
                androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State> viewModelStateZRef = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateZRef = viewModel.getState();
                }
                updateLiveDataRegistration(0, viewModelStateZRef);


                // read viewModel.state.getValue()
                world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State viewModelStateZ = null;
                if (viewModelStateZRef != null) {
                    // read viewModel.state.getValue()
                    viewModelStateZ = viewModelStateZRef.getValue();
                }

                // Mask 0x61 narrows to the list model's own inputs. With a null state, currentList
                // stays null, so both FINANCE comparisons are false and neither panel is selected.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelStateZ != null) {
                            // read viewModel.state.getValue().dataState
                            viewModelDataState = viewModelStateZ.getDataState();
                            // read viewModel.state.getValue().currentList
                            viewModelCurrentList = viewModelStateZ.getCurrentList();
                            // read viewModel.state.getValue().list2Dates
                            viewModelList2Dates = viewModelStateZ.getList2Dates();
                            // read viewModel.state.getValue().list1Dates
                            viewModelList1Dates = viewModelStateZ.getList1Dates();
                        }
                        viewModelCurrentListFINANCE1 = (viewModelCurrentList) == (world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State.ListType.FINANCE1);
                        viewModelCurrentListFINANCE2 = (viewModelCurrentList) == (world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State.ListType.FINANCE2);
                }

                if (viewModelStateZ != null) {
                    // read viewModel.state.getValue().isRefreshing
                    viewModelIsRefreshing = viewModelStateZ.isRefreshing();
                }

                // These bits are set only on the local copy. 0x80 (list not refreshing) makes the
                // next block consult the summary state; 0x100 leaves summaryViewModelIsRefreshing
                // false.
                if (viewModelIsRefreshing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // the summary state is only read when the list itself is not refreshing
        if ((dirtyFlags & 0x80L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.state
                    summaryViewModelStateZRef = summaryViewModel.getState();
                }
                // Registering observer 1 here keeps the summary LiveData watched even when the
                // 0x52 block did not run, for example when only the list state changed.
                updateLiveDataRegistration(1, summaryViewModelStateZRef);


                if (summaryViewModelStateZRef != null) {
                    // read summaryViewModel.state.getValue()
                    summaryViewModelStateZ = summaryViewModelStateZRef.getValue();
                }


                if (summaryViewModelStateZ != null) {
                    // read summaryViewModel.state.getValue().isRefreshing
                    summaryViewModelIsRefreshing = summaryViewModelStateZ.isRefreshing();
                }
        }

        // Example: list refreshing gives true without reading the summary; list not refreshing and
        // summary refreshing gives true; both false, or both states null, gives false.
        if ((dirtyFlags & 0x73L) != 0) {

                // viewModel.state.getValue().isRefreshing ? true : summaryViewModel.state.getValue().isRefreshing
                viewModelIsRefreshingViewModelIsRefreshingViewModelInvViewModelViewModelIsRefreshing = viewModelIsRefreshing ? true : summaryViewModelIsRefreshing;
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView0.setDataState(viewModelDataState);
            // At most one panel is selected, because currentList can equal only one of FINANCE1
            // and FINANCE2.
            this.mboundView5.setSelected(viewModelCurrentListFINANCE1);
            this.mboundView7.setSelected(viewModelCurrentListFINANCE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate1, viewModelList1Dates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate2, viewModelList2Dates);
        }
        // The refresh listener and the recycler config are rebound only on their own bit (0x8 or
        // 0x4) or on a full invalidation.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            world.emop.cleaner.common.binding.CommonAdapters.onRefreshListener(this.mboundView1, doRefresh);
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // api target 1

            this.mboundView1.setRefreshing(viewModelIsRefreshingViewModelIsRefreshingViewModelInvViewModelViewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            world.emop.cleaner.common.binding.RecyclerViewAdapters.bindRecyclerViewConfig(this.mboundView2, recyclerConfig);
        }
        // The click runnables are fixed final fields, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.mboundView5, mCallback2);
            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.mboundView7, mCallback3);
        }
        // The amount and date text is set by FinanceScreenBindings; null values reach it when the
        // summary model, its LiveData or its value is absent.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            world.emop.cleaner.binding.FinanceScreenBindings.financeNextPayoutAmount(this.txtNextPayoutAmount, viewModelNextPayoutAmount);
            world.emop.cleaner.binding.FinanceScreenBindings.financeNextPayoutDate(this.txtNextPayoutLabel, viewModelNextPayoutDate);
        }
    }
    // callback impls
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel viewModel = mViewModel;



        // A null view model makes the click do nothing, and any sourceId other than 1 or 2 also
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectList(world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State.ListType.FINANCE1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectList(world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State.ListType.FINANCE2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): summaryViewModel.state
        flag 2 (0x4L): recyclerConfig
        flag 3 (0x8L): doRefresh
        flag 4 (0x10L): summaryViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.state.getValue().isRefreshing ? true : summaryViewModel.state.getValue().isRefreshing
        flag 8 (0x100L): viewModel.state.getValue().isRefreshing ? true : summaryViewModel.state.getValue().isRefreshing
    flag mapping end*/
}
