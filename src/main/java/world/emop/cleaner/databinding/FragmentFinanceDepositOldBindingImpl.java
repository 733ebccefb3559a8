/*
 * Binds the deposit screen layout to a FinanceViewModel and a RecyclerViewConfig. The state
 * LiveData supplies a records state, a refreshing flag, the deposit and overdraft amounts, a
 * notice message and a low-deposit flag. The low-deposit flag also picks the amount text color and
 * drives a FrameLayout's visibility. Setters and the LiveData callback set bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes them. Here bit 1 is a state change, 2 the
 * recycler config, 4 the view model and 8 a full invalidation, so the masks 13, 12 and 10 choose
 * the work.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

public class FragmentFinanceDepositOldBindingImpl extends FragmentFinanceDepositOldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pnlRoot has an id but no binding tag, so it goes into slot 7 of the bindings array,
        // after the tagged views 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(world.emop.cleaner.R.id.pnlRoot, 7);
    }

    private RunnableImpl mViewModelRefreshDepositRecordsJavaLangRunnable;

    // field 0
    private final DataContainer mboundView0;
    // field 1
    private final SwipeRefreshLayout mboundView1;
    // field 2
    private final RecyclerView mboundView2;
    // field 3
    private final TextView mboundView3;
    // field 4
    private final FrameLayout mboundView4;
    // field 5
    private final TextView mboundView5;
    // field 6
    private final NoticeView mboundView6;

    private long mDirtyFlags = -1L;

    public FragmentFinanceDepositOldBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 8 slots: seven tagged views plus pnlRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFinanceDepositOldBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // One observed field (the state LiveData). pnlRoot is passed up to the base class field
        // instead of being kept here.
        super(
                bindingComponent,
                root,
                1,
                (CoordinatorLayout) bindings[7]
        );

        this.mboundView0 = (DataContainer) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (NoticeView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is contained in every mask (13, 12, 10), so on its own it forces all views to
            // refresh.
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
        if (29 == variableId) {
            setRecyclerConfig((RecyclerViewConfig) value);
        }
        else if (45 == variableId) {
            setViewModel((FinanceViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecyclerConfig(@Nullable RecyclerViewConfig recyclerConfig) {
        // In this class bit 2 is the recycler config. It reaches only the RecyclerView, through
        // mask 10.
        this.mRecyclerConfig = recyclerConfig;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FinanceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks the view model. Masks 13 and 12 both include it, so a new view model
            // re-reads the state and swaps the refresh listener.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<FinanceViewModelState>) object, fieldId);
        }
        return false;
    }
    //endregion

    //region LiveData
    private boolean onChangeViewModelState(LiveData<FinanceViewModelState> viewModelState, int fieldId) {
        switch (fieldId) {
            // A LiveData value change sets bit 1, which only mask 13 covers, so the refresh
            // listener is kept.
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
        int colorWarningText = 0;
        CharSequence valueCompat = null;
        boolean booleanValue = false;
        boolean refreshing = false;
        CharSequence valueCompat2 = null;
        DataState state = null;
        CharSequence stringValue2 = null;
        RecyclerViewConfig recyclerConfig = null;
        LiveData<FinanceViewModelState> liveData = null;
        FinanceViewModelState value = null;
        Runnable runnable = null;
        Boolean depositLow = null;
        boolean anonymousObject = false;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes made during binding
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerViewConfig viewModel2 = this.mRecyclerConfig;
        final FinanceViewModel viewModel3 = this.mViewModel;
        // 13 = state(1) | view model(4) | all(8). Example: setRecyclerConfig alone leaves flags at
        // 2. Then 2 & 13 = 0 and 2 & 12 = 0, so only the RecyclerView is rebound.
        final long l = 13 & dirtyFlags;
        if (l != 0) {
            if (viewModel3 != null) {
                liveData = viewModel3.getState();
            }
            // Re-registering, even with null, moves observation to the current view model's
            // LiveData.
            updateLiveDataRegistration(
                    0,
                    liveData);
            if (liveData != null) {
                value = liveData.getValue();
            }
            if (value != null) {
                depositLow = value.isDepositLow();
                stringValue2 = value.getDepositNoticeMessage();
                refreshing = value.isRefreshing();
                valueCompat = value.getDepositAmount();
                state = value.getDepositRecordsState();
                valueCompat2 = value.getOverdraftDepositAmount();
            }
            // safeUnbox turns a null flag (no view model or no value) into false. Then the default
            // color is used and false is passed to the visibility adapter.
            anonymousObject = ViewDataBinding.safeUnbox(depositLow);
            if (l != 0L) {
                if (anonymousObject) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }
            // A low deposit selects warning_text and anything else selects default_text. The color
            // is resolved through mboundView3.
            if (!anonymousObject) {
                colorWarningText = this.getColorFromResource(this.mboundView3, world.emop.cleaner.R.color.default_text);
            }
            else {
                colorWarningText = this.getColorFromResource(this.mboundView3, world.emop.cleaner.R.color.warning_text);
            }
            if (((dirtyFlags & 12) != 0) && (viewModel3 != null)) {
                if (this.mViewModelRefreshDepositRecordsJavaLangRunnable == null) {
                    this.mViewModelRefreshDepositRecordsJavaLangRunnable = new RunnableImpl();
                }
                // Points the cached refresh callback at the current view model.
                runnable = this.mViewModelRefreshDepositRecordsJavaLangRunnable.setValue(viewModel3);
            }
        }
        // 10 = recycler config(2) | all(8).
        final long l2 = 10 & dirtyFlags;
        if (l2 != 0) {
            booleanValue = true;
            recyclerConfig = viewModel2;
        }
        if (l != 0) {
            this.mboundView0.setDataState(state);
            this.mboundView1.setRefreshing(refreshing);
            TextViewBindingAdapter.setText(this.mboundView3, valueCompat);
            this.mboundView3.setTextColor(colorWarningText);
            // The low-deposit flag drives the FrameLayout's visibility through the shared adapter.
            CommonAdapters.visibility(mboundView4, anonymousObject);
            TextViewBindingAdapter.setText(this.mboundView5, valueCompat2);
            this.mboundView6.setText(stringValue2);
        }
        if ((dirtyFlags & 12) != 0) {
            // A null runnable, from a null view model, clears the refresh listener.
            CommonAdapters.onRefreshListener(this.mboundView1, runnable);
        }
        if (booleanValue) {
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
            value.refreshDepositRecords();
        }
    };
}
