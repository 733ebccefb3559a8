/*
 * Binds the credit screen layout to a FinanceViewModel and a RecyclerViewConfig. Values from the
 * view model's state LiveData go into a DataContainer, a SwipeRefreshLayout, an amount TextView
 * and a NoticeView, and the config goes to the RecyclerView. Setters and the LiveData change
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bit 1 marks a
 * state change, 2 the view model, 4 the recycler config and 8 a full invalidation, so the masks
 * 11, 10 and 12 choose the work.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import world.emop.cleaner.common.DataState;
import world.emop.cleaner.common.binding.CommonAdapters;
import world.emop.cleaner.common.binding.RecyclerViewAdapters;
import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.common.view.DataContainer;
import world.emop.cleaner.common.view.NoticeView;
import world.emop.cleaner.finance.vm.FinanceViewModel;
import world.emop.cleaner.finance.vm.FinanceViewModelState;

public class FragmentFinanceCreditOldBindingImpl extends FragmentFinanceCreditOldBinding  {

    /**
     * With no includes and no id-only views, every bound view is found through its binding tag, at
     * indexes 0 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The refresh callback is created once and pointed at the current view model on each rebind,
     * so no new listener is allocated.
     */
    private RunnableImpl mViewModelRefreshCreditRecordsJavaLangRunnable;

    // field 0
    private final DataContainer mboundView0;
    // field 1
    private final SwipeRefreshLayout mboundView1;
    // field 2
    private final RecyclerView mboundView2;
    // field 3
    private final TextView mboundView3;
    // field 4
    private final NoticeView mboundView4;

    private long mDirtyFlags = -1L;

    public FragmentFinanceCreditOldBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings collects the 5 tagged views into an array by index, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFinanceCreditOldBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The third argument 1 is the number of observed fields: only the state LiveData,
        // registered under local id 0.
        super(
                bindingComponent,
                root,
                1
        );

        this.mboundView0 = (DataContainer) bindings[0];
        // Each view's binding tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);

        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (NoticeView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 8 is contained in all three masks (11, 10, 12), so
            // this one bit forces a full refresh.
            mDirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    //region boilerplate
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Routes each known variable id to its setter. An unknown id returns false, telling the
        // caller the variable does not belong to this binding.
        if (45 == variableId) {
            setViewModel((FinanceViewModel) value);
        }
        else if (29 == variableId) {
            setRecyclerConfig((RecyclerViewConfig) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinanceViewModel viewModel) {
        // The field is stored before bit 2 is set, so the rebind reads the new view model. Bit 2
        // triggers both a state re-read and a refresh-listener swap.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig) {
        this.mRecyclerConfig = recyclerConfig;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<FinanceViewModelState>) object, fieldId);
        }
        return false;
    }
    //endregion

    //region LiveData
    private boolean onChangeViewModelState(LiveData<FinanceViewModelState> viewModelState, int fieldId) {
        // fieldId 0 means the LiveData value changed. Bit 1 refreshes the state-driven views but
        // not the refresh listener, because mask 10 does not include it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L << 0;
                }
                return true;
            }
        }
        return false;
    }
    //endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean recyclerDirty = false;
        boolean refreshing = false;
        CharSequence valueCompat2 = null;
        DataState state = null;
        CharSequence stringValue2 = null;
        LiveData<FinanceViewModelState> liveData = null;
        FinanceViewModelState value = null;
        Runnable runnable = null;
        RecyclerViewConfig recyclerConfig = null;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // binding set fresh bits and schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinanceViewModel viewModel2 = this.mViewModel;
        RecyclerViewConfig recyclerViewConfig = this.mRecyclerConfig;
        // 11 = state(1) | view model(2) | all(8). Example: a LiveData update alone leaves flags at
        // 1. Then 1 & 11 = 1, so the views update, while 1 & 10 = 0 leaves the listener untouched.
        long k = 11 & dirtyFlags;
        if (k != 0) {
            if (viewModel2 != null) {
                liveData = viewModel2.getState();
            }
            // This runs even when liveData is null, so replacing or clearing the view model moves
            // observation away from the old LiveData.
            updateLiveDataRegistration(
                    0,
                    liveData);
            if (liveData != null) {
                value = liveData.getValue();
            }
            // With no view model or no value yet, the views get null text, a null state and
            // refreshing false.
            if (value != null) {
                state = value.getCreditRecordsState();
                valueCompat2 = value.getCreditAmount();
                stringValue2 = value.getCreditNoticeMessage();
                refreshing = value.isRefreshing();
            }
            if (((dirtyFlags & 10) != 0) && (viewModel2 != null)) {
                if (this.mViewModelRefreshCreditRecordsJavaLangRunnable == null) {
                    this.mViewModelRefreshCreditRecordsJavaLangRunnable = new RunnableImpl();
                }
                // setValue returns null only for a null model; here the model is non-null, so
                // runnable is the cached instance.
                runnable = this.mViewModelRefreshCreditRecordsJavaLangRunnable.setValue(viewModel2);
            }
        }
        // 12 = recycler config(4) | all(8).
        long k2 = 12 & dirtyFlags;
        if (k2 != 0) {
            recyclerDirty = true;
            recyclerConfig = recyclerViewConfig;
        }
        if (k != 0) {
            this.mboundView0.setDataState(state);
            this.mboundView1.setRefreshing(refreshing);
            TextViewBindingAdapter.setText(this.mboundView3, valueCompat2);
            this.mboundView4.setText(stringValue2);
        }
        // If mask 10 matches while the view model is null, runnable stays null and the refresh
        // listener is cleared.
        if ((dirtyFlags & 10) != 0) {
            CommonAdapters.onRefreshListener(this.mboundView1, runnable);
        }
        if (recyclerDirty) {
            RecyclerViewAdapters.bindRecyclerViewConfig(this.mboundView2, recyclerConfig);
        }
    }

    public static class RunnableImpl implements Runnable {
        private FinanceViewModel value;

        public RunnableImpl setValue(FinanceViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to the
            // listener setter to clear it.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls the view model that setValue last stored.
            value.refreshCreditRecords();
        }
    };
}
