/*
 * Binds a dialog layout to a LiveData of TemplateDialogFragment.State and two Runnables. The
 * layout has cancel and submit ProgressButtons and a content frame. Each setter stores its value,
 * sets one dirty bit under the object's monitor and requests a rebind. Changes to the LiveData's
 * value come back through onFieldChange and set the same bit as setState. executeBindings takes
 * and clears the bits, then refreshes only the view groups whose masks match: button titles,
 * visibility, enabled and progress state for the state bit, and each click handler for its own
 * Runnable bit. Bit 0x8 from invalidateAll matches every group.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.R;

public class DialogOrderTemplateBindingImpl extends DialogOrderTemplateBinding  {

    /**
     * There are no included layouts. viewContent is found by its resource id and stored at index 3
     * of the bindings array.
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

    public DialogOrderTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: index 0 is the root layout, 1
        // the cancel button, 2 the submit button and 3 viewContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOrderTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which setState uses for
        // the LiveData.
        super(bindingComponent, root, 1
            , (world.emop.cleaner.uikit.view.ProgressButton) bindings[1]
            , (world.emop.cleaner.uikit.view.ProgressButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags that were read while mapping the bound views.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass refreshes every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x8. That bit is inside all three masks
                // used in executeBindings (0x9, 0xc, 0xa), so a full refresh follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 from construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, with an unchecked cast of the argument. An
        // unknown id changes nothing and returns false.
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
        // Points observable slot 0 at the new LiveData in place of any earlier one, so later value
        // changes reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // Sets the bit before asking for a rebind. Several setter calls made before the pass runs
        // merge into one set of bits.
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
        // Slot 0 is the only observable slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<world.emop.cleaner.common.ui.TemplateDialogFragment.State> State, int fieldId) {
        // A fieldId of 0 means the LiveData's value as a whole changed. Marking the state bit and
        // returning true leads to a rebind. Other field ids are ignored.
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
            // Flags are copied and cleared under the lock, so a setter that runs during the
            // binding pass sets bits for the next pass and none are lost.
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

        // Mask 0x9 is the state bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // If the LiveData or its value is null, every local keeps its default: the titles
                // stay null and the booleans stay false. Cancel then ends up enabled, because
                // cancelEnable is the negation of submitInProgress, which is false.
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


            // Submit is enabled only when the state is valid and no cancel is in progress. For
            // example, isValid true with cancelInProgress true gives false, and isValid false
            // gives false in every case.
            if((dirtyFlags & 0x9L) != 0) {
                if(isValid) {
                        //read !state.getValue().getCancelInProgress()
                        submitEnable = !cancelInProgress;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each button's visibility argument is true only when its title is non-null. Cancel is
            // disabled while a submit is in progress.
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.btnCancel, cancelVisible);
            this.btnCancel.setEnabled(cancelEnable);
            this.btnCancel.showProgress(cancelInProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, cancelState);
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.btnSubmit, submitVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, submitState);
            this.btnSubmit.showProgress(submitInProgress);
            this.btnSubmit.setEnabled(submitEnable);
        }
        // Mask 0xc is the cancel bit 0x4 or 0x8. For example, after only setSubmit, dirtyFlags is
        // 0x2. Then 0x2&0x9 and 0x2&0xc are both 0, while 0x2&0xa is 0x2, so only the submit
        // handler is rebound.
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
