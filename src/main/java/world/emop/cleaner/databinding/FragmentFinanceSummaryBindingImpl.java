/*
 * Connects the finance summary layout to a FinanceViewModel. Setters record the bound variables
 * and raise bits in a shared dirty mask, and the state LiveData is observed through slot 0.
 * executeBindings takes and clears that mask, then pushes only the affected values into the views.
 * A state change (0x1), a new view model (0x40) or full invalidation (0x80) recomputes every text,
 * colour, visibility and style from the current FinanceViewModelState. Each click action has its
 * own bit, so replacing one rewires only its view. The pull-to-refresh gesture goes through a
 * reused RunnableImpl that calls refreshSummary. All reads and writes of the mask are synchronized
 * on the instance.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import java.time.Instant;

import kotlin.Pair;

import world.emop.cleaner.R;
import world.emop.cleaner.binding.FinanceScreenBindings;
import world.emop.cleaner.common.DataState;
import world.emop.cleaner.common.binding.CommonAdapters;
import world.emop.cleaner.common.view.DataContainer;
import world.emop.cleaner.data.CleanerLevel;
import world.emop.cleaner.data.CleanerStatus;
import world.emop.cleaner.data.Money;
import world.emop.cleaner.finance.data.FinanceSummary;
import world.emop.cleaner.finance.vm.FinanceViewModel;
import world.emop.cleaner.finance.vm.FinanceViewModelState;

public class FragmentFinanceSummaryBindingImpl extends FragmentFinanceSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The four id entries place views that have no binding expression
        // into binding slots 17 to 20; slots 0 to 16 hold the views that carry expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCreditLabel, 17);
        sViewsWithIds.put(R.id.txtDepositLabel, 18);
        sViewsWithIds.put(R.id.txtBalanceLabel, 19);
        sViewsWithIds.put(R.id.centerGuideline, 20);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final world.emop.cleaner.common.view.DataContainer mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    private RunnableImpl mViewModelRefreshSummaryJavaLangRunnable;
    // dirty flag bits: 0x1 state, 0x2..0x40 bound variables, 0x80 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the view tree into an array of 21 slots, one for each index the private constructor
     * reads (0 to 20).
     */
    public FragmentFinanceSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields; slot 0 is the state LiveData registered during
        // binding. Array indexes must match the slots assigned when mapping: for example, slot 15
        // is the performance button and slot 20 is the centre guideline.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[16]
            , (CardView) bindings[3]
            , (CardView) bindings[5]
            , (Guideline) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // Clearing the tags removes the markers used to locate bound views, so each view is left
        // without a binding tag of its own.
        this.btnPerformance.setTag(null);
        this.btnTransactionHistory.setTag(null);
        this.cardCredit.setTag(null);
        this.cardDeposit.setTag(null);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DataContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.pnlFinanceBackground.setTag(null);
        this.pnlNextPayout.setTag(null);
        this.txtBalanceFractional.setTag(null);
        this.txtBalanceInteger.setTag(null);
        this.txtNextPayoutAmount.setTag(null);
        this.txtNextPayoutLabel.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it, then
        // invalidates so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with only 0x80 instead of OR-ing it in. Every check in executeBindings
     * includes 0x80, so one pass still refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (30 == variableId) {
            setShowCredit((java.lang.Runnable) variable);
        }
        else if (31 == variableId) {
            setShowDeposit((java.lang.Runnable) variable);
        }
        else if (36 == variableId) {
            setShowTransactions((java.lang.Runnable) variable);
        }
        else if (34 == variableId) {
            setShowPerformance((java.lang.Runnable) variable);
        }
        else if (32 == variableId) {
            setShowNextPayout((java.lang.Runnable) variable);
        }
        else if (45 == variableId) {
            setViewModel((FinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, raise its own bit (credit 0x2, deposit
     * 0x4, transactions 0x8, performance 0x10, next payout 0x20, view model 0x40), notify the
     * property id, then schedule a rebind.
     */
    public void setShowCredit(@Nullable java.lang.Runnable ShowCredit) {
        this.mShowCredit = ShowCredit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setShowDeposit(@Nullable java.lang.Runnable ShowDeposit) {
        this.mShowDeposit = ShowDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setShowTransactions(@Nullable java.lang.Runnable ShowTransactions) {
        this.mShowTransactions = ShowTransactions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setShowPerformance(@Nullable java.lang.Runnable ShowPerformance) {
        this.mShowPerformance = ShowPerformance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setShowNextPayout(@Nullable java.lang.Runnable ShowNextPayout) {
        this.mShowNextPayout = ShowNextPayout;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
    private boolean onChangeViewModelState(LiveData<FinanceViewModelState> ViewModelState, int fieldId) {
        // Field id 0 means the LiveData value itself changed; setting 0x1 makes the next pass
        // re-read the whole state.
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
        // Copying and zeroing the mask under the lock means a setter called during this pass
        // raises a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Runnable mShowCredit = this.mShowCredit;
        java.lang.Runnable mShowDeposit = this.mShowDeposit;
        java.lang.Runnable mShowTransactions = this.mShowTransactions;
        java.lang.Runnable mShowPerformance = this.mShowPerformance;
        java.lang.Runnable mShowNextPayout = this.mShowNextPayout;
        FinanceViewModel viewModel = this.mViewModel;
        // These defaults apply when there is no view model or no emitted state: false flags,
        // colour 0 and null values.
        boolean viewModelRefreshing = false;
        boolean viewModelDepositLowBoolean = false;
        int viewModelDepositColor = 0;
        Instant viewModelNextPayoutDate = null;
        CharSequence viewModelDepositAmount = null;
        RunnableImpl viewModelRefreshSummary = null;
        CleanerLevel viewModelCleanerStatusLevel = null;
        Pair viewModelSummaryPayoutWeek = null;
        java.lang.String viewModelBalanceText = null;
        java.lang.String viewModelBalanceFractionalText = null;
        CharSequence viewModelCreditAmount = null;
        DataState viewModelSummaryDataState = null;
        Money viewModelNextPayoutAmount = null;

        // 0xc1 covers a state change, a new view model or full invalidation, and every
        // state-derived value is recomputed together. In this block, a null deposit-low flag
        // unboxes to false, and the fraction is zero-padded to two digits, so 5 gives ".05". The
        // balance text joins currency and integer with a space, so "EUR" and "12" give "EUR 12".
        // The deposit colour is warning_text when low and default_text otherwise.
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData<FinanceViewModelState> viewModelState = null;
            FinanceViewModelState viewModelStateGetValue = null;
            FinanceSummary viewModelSummary = null;
            java.lang.Boolean viewModelDepositLow = null;
            java.lang.Integer viewModelBalanceFractional = null;
            java.lang.String viewModelBalanceCurrency = null;
            java.lang.String viewModelBalanceInteger = null;
            CleanerStatus viewModelCleanerStatus = null;

                // The refresh runnable depends only on the view model, so it is rebuilt under 0xc0
                // and not on state changes. The listener is applied under the same mask, so the
                // null this local holds otherwise is never pushed. A single RunnableImpl is reused
                // across passes.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read ViewModel.refreshSummary
                    viewModelRefreshSummary = (((mViewModelRefreshSummaryJavaLangRunnable == null) ? (mViewModelRefreshSummaryJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshSummaryJavaLangRunnable).setValue(viewModel));
                }
                // read ViewModel.state
                viewModelState = viewModel != null ? viewModel.getState() : null;

                // Registers the state LiveData in slot 0 so its updates reach onFieldChange;
                // passing null when there is no view model drops the earlier observation.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read ViewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // With no emitted state value, every field keeps its default and the views receive
                // those defaults.
                if (viewModelStateGetValue != null) {
                    // read ViewModel.state.getValue().getDepositAmount()
                    viewModelDepositAmount = viewModelStateGetValue.getDepositAmount();
                    // read ViewModel.state.getValue().getSummary()
                    viewModelSummary = viewModelStateGetValue.getSummary();
                    // read ViewModel.state.getValue().getCreditAmount()
                    viewModelCreditAmount = viewModelStateGetValue.getCreditAmount();
                    // read ViewModel.state.getValue().getBalanceInteger()
                    viewModelBalanceInteger = viewModelStateGetValue.getBalanceInteger();
                    // read ViewModel.state.getValue().getCleanerStatus()
                    viewModelCleanerStatus = viewModelStateGetValue.getCleanerStatus();
                    // read ViewModel.state.getValue().getNextPayoutDate()
                    viewModelNextPayoutDate = viewModelStateGetValue.getNextPayoutDate();
                    // read ViewModel.state.getValue().isDepositLow()
                    viewModelDepositLow = viewModelStateGetValue.isDepositLow();
                    // read ViewModel.state.getValue().getBalanceFractional()
                    viewModelBalanceFractional = viewModelStateGetValue.getBalanceFractional();
                    // read ViewModel.state.getValue().getSummaryDataState()
                    viewModelSummaryDataState = viewModelStateGetValue.getSummaryDataState();
                    // read ViewModel.state.getValue().getNextPayoutAmount()
                    viewModelNextPayoutAmount = viewModelStateGetValue.getNextPayoutAmount();
                    // read ViewModel.state.getValue().isRefreshing()
                    viewModelRefreshing = viewModelStateGetValue.isRefreshing();
                    // read ViewModel.state.getValue().getBalanceCurrency()
                    viewModelBalanceCurrency = viewModelStateGetValue.getBalanceCurrency();
                }


                // Nested reads are null-guarded: a missing summary or cleaner status leaves the
                // payout week or level null instead of throwing.
                if (viewModelSummary != null) {
                    // read ViewModel.state.getValue().getSummary().getPayoutWeek()
                    viewModelSummaryPayoutWeek = viewModelSummary.getPayoutWeek();
                }


                if (viewModelCleanerStatus != null) {
                    // read ViewModel.state.getValue().getCleanerStatus().getLevel()
                    viewModelCleanerStatusLevel = viewModelCleanerStatus.getLevel();
                }
            // read ViewModel.state.getValue().isDepositLow().booleanValue()
            viewModelDepositLowBoolean = ViewDataBinding.safeUnbox(viewModelDepositLow);
            // read String.format(".%02d", ViewModel.state.getValue().getBalanceFractional())
            viewModelBalanceFractionalText = java.lang.String.format(".%02d", viewModelBalanceFractional);
            // read ViewModel.state.getValue().getBalanceCurrency() + " "
            java.lang.String viewModelBalanceCurrencyBlank = viewModelBalanceCurrency + " ";
        if((dirtyFlags & 0xc1L) != 0) {
            if(viewModelDepositLowBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // read ViewModel.state.getValue().isDepositLow().booleanValue() ? @color/warning_text : @color/default_text
            viewModelDepositColor = getColorFromResource(mboundView6, viewModelDepositLowBoolean ? R.color.warning_text : R.color.default_text);
            // read ViewModel.state.getValue().getBalanceCurrency() + " " + ViewModel.state.getValue().getBalanceInteger()
            viewModelBalanceText = viewModelBalanceCurrencyBlank + viewModelBalanceInteger;
        }
        // Each click action is wired only when its own bit or 0x80 is set; for example, 0x90 is
        // the performance bit 0x10 plus full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {
            CommonAdapters.onClick(this.btnPerformance, mShowPerformance);
        }
        // Pushes all state-derived values in one group: refresh spinner, the container's data
        // state, level-based styles and background, amounts, the deposit colour, and the warning
        // icon's visibility, which follows the deposit-low flag.
        if ((dirtyFlags & 0xc1L) != 0) {
            FinanceScreenBindings.financePerformanceButtonStyle(this.btnPerformance, viewModelCleanerStatusLevel);
            this.mboundView0.setRefreshing(viewModelRefreshing);
            this.mboundView1.setDataState(viewModelSummaryDataState);
            FinanceScreenBindings.financeCleanerLevelStatus(this.mboundView10, viewModelCleanerStatusLevel);
            FinanceScreenBindings.financePayoutWeek(this.mboundView14, viewModelSummaryPayoutWeek);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCreditAmount);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDepositAmount);
            this.mboundView6.setTextColor(viewModelDepositColor);
            CommonAdapters.visibility(this.mboundView7, viewModelDepositLowBoolean);
            FinanceScreenBindings.financeBackground(this.pnlFinanceBackground, viewModelCleanerStatusLevel);
            TextViewBindingAdapter.setText(this.txtBalanceFractional, viewModelBalanceFractionalText);
            TextViewBindingAdapter.setText(this.txtBalanceInteger, viewModelBalanceText);
            FinanceScreenBindings.financeNextPayoutAmount(this.txtNextPayoutAmount, viewModelNextPayoutAmount);
            FinanceScreenBindings.financeNextPayoutDate(this.txtNextPayoutLabel, viewModelNextPayoutDate);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CommonAdapters.onClick(this.btnTransactionHistory, mShowTransactions);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            CommonAdapters.onClick(this.cardCredit, mShowCredit);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            CommonAdapters.onClick(this.cardDeposit, mShowDeposit);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            CommonAdapters.onRefreshListener(this.mboundView0, viewModelRefreshSummary);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            CommonAdapters.onClick(this.pnlNextPayout, mShowNextPayout);
        }
    }

    // Refresh listener forwarding to FinanceViewModel.refreshSummary()
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model that run forwards to; it is assigned through setValue before the instance
         * is handed to the refresh listener.
         */
        private FinanceViewModel value;

        /**
         * Returns itself for chaining, or null for a null view model, so a binding without a view
         * model gets no runnable.
         */
        public RunnableImpl setValue(FinanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls refreshSummary on the stored view model; the instance is only handed out after
            // setValue received a non-null value.
            this.value.refreshSummary();
        }
    }
}
