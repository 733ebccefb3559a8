/*
 * Fills the finance credit header from FinanceViewModel. A new view model sets bit 0x2 and a
 * change to its state LiveData sets 0x1; both cause the credit amount text to be reread. Bit 0x4,
 * written by invalidateAll, additionally loads two fixed strings into the NoticeView.
 * executeBindings takes and clears the flags under a lock, then updates only the views whose bits
 * are set.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.BR;
import world.emop.cleaner.R;

public class IncludeFinanceCreditHeaderBindingImpl extends IncludeFinanceCreditHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapBindings finds the views only through
        // their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Notice view whose title and text come from string resources and are set only on a full
     * refresh.
     */
    @NonNull
    private final world.emop.cleaner.common.view.NoticeView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public IncludeFinanceCreditHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array, covering slots 0 to 2 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeFinanceCreditHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the view model's state LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (world.emop.cleaner.common.view.NoticeView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first executeBindings pass therefore sets both the credit amount and the notice
        // strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks used in executeBindings (0x7 and 0x4), so every view is
                // rewritten.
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
        // Only id 45 maps to the view model; any other id returns false.
        if (45 == variableId) {
            setViewModel((world.emop.cleaner.finance.vm.FinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable world.emop.cleaner.finance.vm.FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns only the credit amount block; the notice strings do not depend on the
            // model and are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the state LiveData registered in executeBindings; other ids are ignored.
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> ViewModelState, int fieldId) {
        // BR._all marks the state dirty with 0x1, and returning true tells the caller to schedule
        // a rebind.
        if (fieldId == BR._all) {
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
            // Resetting the flags inside the lock means a change during the update sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelStateCreditAmount = null;
        world.emop.cleaner.finance.vm.FinanceViewModel viewModel = mViewModel;
        java.lang.String mboundView2AndroidStringFinanceScreenCreditPageCreditInfo = null;
        androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> viewModelState = null;
        java.lang.String mboundView2AndroidStringFinanceScreenCreditPageCreditInfoNotice = null;
        world.emop.cleaner.finance.vm.FinanceViewModelState viewModelStateValue = null;

        // Runs on a state change, a new model or a full refresh. A missing model, LiveData or
        // state value leaves the amount null, which clears the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registering null stops observing any earlier LiveData, which is what happens after
            // the model is set to null.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateValue = viewModelState.getValue();
            }


            // The amount is a CharSequence, so any formatting comes with the value itself.
            if (viewModelStateValue != null) {
                // read viewModel.state.getValue().creditAmount
                viewModelStateCreditAmount = viewModelStateValue.getCreditAmount();
            }
        }
        // The strings are read from resources only on a full refresh, because they depend on
        // neither the model nor the state.
        if ((dirtyFlags & 0x4L) != 0) {


                // read @string/finance_screen_credit_page_credit_info
                mboundView2AndroidStringFinanceScreenCreditPageCreditInfo = mboundView2.getResources().getString(R.string.finance_screen_credit_page_credit_info);
                // read @string/finance_screen_credit_page_credit_info_notice
                mboundView2AndroidStringFinanceScreenCreditPageCreditInfoNotice = mboundView2.getResources().getString(R.string.finance_screen_credit_page_credit_info_notice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a state change sets only 0x1, and that reaches this line through the
            // 0x7 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStateCreditAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, so the title and text are set once rather than on every
            // state change.
            this.mboundView2.setTitle(mboundView2AndroidStringFinanceScreenCreditPageCreditInfo);
            this.mboundView2.setText(mboundView2AndroidStringFinanceScreenCreditPageCreditInfoNotice);
        }
    }
}
