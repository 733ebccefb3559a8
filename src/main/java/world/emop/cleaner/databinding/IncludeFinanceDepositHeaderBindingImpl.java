/*
 * Binds a FinanceViewModel's state LiveData to a deposit header of five views: a text with the
 * deposit amount, colored by whether the deposit is low, a frame whose visibility follows the same
 * flag, a text with the overdraft deposit amount, and a notice view given the minimum deposit and
 * a fixed title. Setting the view model or a change in the observed LiveData sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads the
 * state step by step with null checks, and pushes the values to the views. The LiveData is watched
 * through local field slot 0 and registered again on each pass, so a new view model's state
 * replaces the old one.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.R;

public class IncludeFinanceDepositHeaderBindingImpl extends IncludeFinanceDepositHeaderBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index map, and all five
     * bindings entries come from the layout's tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final world.emop.cleaner.common.view.NoticeView mboundView4;

    public IncludeFinanceDepositHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, matching indices 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeFinanceDepositHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 holds viewModel.state in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        // mDirtyFlags is set to all ones here, and invalidateAll at the end of the constructor
        // replaces it with 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (world.emop.cleaner.common.view.NoticeView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so binding lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that sets every view and is the only bit that sets
                // the notice title, so this forces a full first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and the value must be a FinanceViewModel or the cast
        // throws ClassCastException; any other id returns false and changes nothing.
        if (45 == variableId) {
            setViewModel((world.emop.cleaner.finance.vm.FinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable world.emop.cleaner.finance.vm.FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the viewModel bit; the next pass reads the new model's state and moves the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, the state LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> ViewModelState, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; returning true reports the binding dirty,
        // with 0x1 set for the next pass, while other field ids are ignored.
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateDepositLowViewGETDEFAULT_TEXTViewGETWARNING_TEXT = false;
        java.lang.Boolean viewModelStateIsDepositLow = null;
        java.lang.CharSequence viewModelStateDepositAmount = null;
        world.emop.cleaner.finance.vm.FinanceViewModel viewModel = mViewModel;
        world.emop.cleaner.data.Money viewModelStateMinDeposit = null;
        java.lang.CharSequence viewModelStateOverdraftDepositAmount = null;
        androidx.lifecycle.LiveData<world.emop.cleaner.finance.vm.FinanceViewModelState> viewModelState = null;
        int viewModelStateDepositLowViewGETWARNING_TEXTViewGETDEFAULT_TEXT = 0;
        world.emop.cleaner.finance.vm.FinanceViewModelState viewModelStateValue = null;

        // Any of state (0x1), viewModel (0x2) or the first pass (0x4) recomputes every value. A
        // null view model, LiveData or state value leaves the later reads at their null defaults.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This runs even when viewModelState is null, so slot 0 always follows the current
                // view model.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no state value, all four fields stay null and the views below receive
                // nulls.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().isDepositLow()
                    viewModelStateIsDepositLow = viewModelStateValue.isDepositLow();
                    // read viewModel.state.getValue().depositAmount
                    viewModelStateDepositAmount = viewModelStateValue.getDepositAmount();
                    // read viewModel.state.getValue().minDeposit
                    viewModelStateMinDeposit = viewModelStateValue.getMinDeposit();
                    // read viewModel.state.getValue().overdraftDepositAmount
                    viewModelStateOverdraftDepositAmount = viewModelStateValue.getOverdraftDepositAmount();
                }


                // read viewModel.state.getValue().isDepositLow()
                viewModelStateDepositLowViewGETDEFAULT_TEXTViewGETWARNING_TEXT = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateIsDepositLow);
            // The safeUnbox just above turns a null isDepositLow into false. 0x10 and 0x8 mark the
            // two color branches in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                // Example: isDepositLow true sets 0x10 and picks warning_text; false or null sets
                // 0x8 and picks default_text.
                if(viewModelStateDepositLowViewGETDEFAULT_TEXTViewGETWARNING_TEXT) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.state.getValue().isDepositLow() ? @color/warning_text : @color/default_text
                viewModelStateDepositLowViewGETWARNING_TEXTViewGETDEFAULT_TEXT = viewModelStateDepositLowViewGETDEFAULT_TEXTViewGETWARNING_TEXT ? getColorFromResource(mboundView1, R.color.warning_text) : getColorFromResource(mboundView1, R.color.default_text);
        }
        // The same mask as the compute block, so the five view updates always run together with
        // the values just computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStateDepositAmount);
            this.mboundView1.setTextColor(viewModelStateDepositLowViewGETWARNING_TEXTViewGETDEFAULT_TEXT);
            // The frame's visibility follows the unboxed low-deposit flag through
            // CommonAdapters.visibility.
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.mboundView2, viewModelStateDepositLowViewGETDEFAULT_TEXTViewGETWARNING_TEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStateOverdraftDepositAmount);
            // The notice gets the minimum deposit, which is null while there is no state value.
            world.emop.cleaner.binding.FinanceScreenBindings.financeDepositNotice(this.mboundView4, viewModelStateMinDeposit);
        }
        // The title string never changes, so it is set only on the 0x4 pass from construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            world.emop.cleaner.common.view.NoticeView viewMboundView4 = this.mboundView4;
            viewMboundView4.setTitle(viewMboundView4.getResources().getString(R.string.finance_screen_deposit_page_deposit_info));
        }
    }
    /**
     * The constructor overwrites this initial value before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().isDepositLow() ? @color/warning_text : @color/default_text
        flag 4 (0x10L): viewModel.state.getValue().isDepositLow() ? @color/warning_text : @color/default_text
    flag mapping end*/
}
