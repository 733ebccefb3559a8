/*
 * Connects the dialog_template layout's two ProgressButtons to a LiveData of
 * TemplateDialogFragment.State and to cancel and submit Runnables. Setters record the value, set a
 * dirty bit under the object's lock and request a rebind. The observer on the LiveData marks the
 * same bit when the value changes. executeBindings reads and resets the bits, derives each
 * button's title, visibility, enabled and progress state from the current value, and reapplies the
 * click Runnables. Each step runs only when its mask matches, and bit 0x8 from invalidateAll
 * covers all of them.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.R;

public class DialogTemplateBindingImpl extends DialogTemplateBinding  {

    /**
     * No included layouts. viewContent is resolved by resource id into slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewContent, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: the root ConstraintLayout at 0, cancel at 1, submit at 2 and
        // viewContent at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, is kept for the state LiveData.
        super(bindingComponent, root, 1
            , (world.emop.cleaner.uikit.view.ProgressButton) bindings[1]
            , (world.emop.cleaner.uikit.view.ProgressButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags on bound views once mapping has read them.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x8 set so the first pass applies titles, states and click handlers together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. 0x8 is part of the 0x9, 0xc and 0xa masks,
                // so nothing is skipped on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids route to setState, setSubmit and setCancel in turn. Any other id is
        // rejected with false.
        if (37 == variableId) {
            setState((androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State>) variable);
        }
        else if (38 == variableId) {
            setSubmit((java.lang.Runnable) variable);
        }
        else if (6 == variableId) {
            setCancel((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State> State) {
        // Moves the observer in slot 0 onto the new LiveData, replacing the previous one. Value
        // changes then arrive via onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // The rebind is only requested here. The dirty bit decides which views it touches.
        super.requestRebind();
    }
    @Override
    public void setSubmit(@Nullable java.lang.Runnable Submit) {
        this.mSubmit = Submit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCancel(@Nullable java.lang.Runnable Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is handled. Others report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State> State, int fieldId) {
        // fieldId 0 marks a change of the whole value. The state bit is set and true is returned
        // so that a rebind follows.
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
            // Snapshot-and-reset under the lock keeps bits set by setters that run during the pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State> state = mState;
        java.lang.Runnable submit = mSubmit;
        java.lang.Runnable cancel = mCancel;
        world.emop.cleaner.common.ui.TemplateDialogFragment.State stateValue = null;
        boolean cancelVisible = false;
        boolean submitVisible = false;
        boolean submitEnable = false;
        java.lang.String cancelState = null;
        java.lang.String submitState = null;
        boolean cancelInProgress = false;
        boolean isValid = false;
        boolean cancelEnable = false;
        boolean submitInProgress = false;

        // 0x9 joins the state bit 0x1 and the full bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null LiveData or a null value keeps the defaults: null titles and false flags.
                // The result is both buttons with visibility false, cancel enabled because
                // submitInProgress is false, and submit disabled.
                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }


                if (stateValue != null) {
                    // read state.getValue().getCancelTitle()
                    cancelState = stateValue.getCancelTitle();
                    // read state.getValue().isValid()
                    isValid = stateValue.isValid();
                    // read state.getValue().getCancelInProgress()
                    cancelInProgress = stateValue.getCancelInProgress();
                    // read state.getValue().getSubmitTitle()
                    submitState = stateValue.getSubmitTitle();
                    // read state.getValue().getSubmitInProgress()
                    submitInProgress = stateValue.getSubmitInProgress();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isValid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read state.getValue().getCancelTitle() != null
                cancelVisible = (cancelState) != (null);
                // read state.getValue().getSubmitTitle() != null
                submitVisible = (submitState) != (null);
                // read !state.getValue().getSubmitInProgress()
                cancelEnable = !submitInProgress;


            // submitEnable is isValid and not cancelInProgress. For example, valid with no cancel
            // running gives true, valid with a cancel running gives false, and invalid gives
            // false.
            if((dirtyFlags & 0x9L) != 0) {
                if(isValid) {
                        //read !state.getValue().getCancelInProgress()
                        submitEnable = !cancelInProgress;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // cancelEnable is the negation of submitInProgress, so a running submit disables
            // cancel.
            this.btnCancel.setEnabled(cancelEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, cancelState);
            // The visibility argument is true only for a non-null title.
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.btnCancel, cancelVisible);
            this.btnCancel.showProgress(cancelInProgress);
            this.btnSubmit.setEnabled(submitEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, submitState);
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.btnSubmit, submitVisible);
            this.btnSubmit.showProgress(submitInProgress);
        }
        // 0xc is the cancel bit 0x4 plus 0x8. For example, after only setCancel, dirtyFlags is
        // 0x4. Both 0x4&0x9 and 0x4&0xa are 0, so only the cancel handler is reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.btnCancel, cancel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.btnSubmit, submit);
        }
    }
    // dirty bits: 0x1 state, 0x2 submit, 0x4 cancel, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
