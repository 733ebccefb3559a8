/*
 * Two-way binding between a MutableLiveData<LocalDate> and a DatePicker, plus a one-way title
 * text. Setters set dirty bits (0x1 date, 0x2 title, 0x4 full refresh) and request a rebind.
 * executeBindings then pushes the title and the LiveData's current value into the views, and
 * installs the picker listener on a full refresh only. That listener writes the picked date back
 * into the same LiveData. setDate registers that LiveData as local field 0, so the write returns
 * through onFieldChange and marks the date dirty again.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.time.LocalDate;

import world.emop.cleaner.binding.DatePickerAdapter;

public class DialogDatePickerContentBindingImpl extends DialogDatePickerContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final DatePicker mboundView2;
    /**
     * Reads the picker's date and stores it in whichever LiveData is set when the change happens;
     * with no date set, the selection is dropped.
     */
    @NonNull
    private final InverseBindingListener mboundView2dateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of date.value
            LocalDate callbackArg_0 = DatePickerAdapter.getValue(mboundView2);
            // localize variables for thread safety
            MutableLiveData<LocalDate> date = mDate;
            if (date != null) {
                date.setValue(callbackArg_0);
            }
        }
    };
    /**
     * -1 sets every bit, so the binding counts as pending from construction until invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;


    public DialogDatePickerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root, the title TextView and the DatePicker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setDate fills with the date LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((DatePicker) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but executeBindings tests 0x5 and 0x6, so date and title are
                // pushed as well.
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
        // 13 and 43 are the ids that setDate and setTitle notify; any other id returns false.
        if (13 == variableId) {
            setDate((MutableLiveData<LocalDate>) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable MutableLiveData<LocalDate> Date) {
        // Registering slot 0 routes this LiveData's value changes to onFieldChange; a new or null
        // value replaces the earlier registration.
        updateLiveDataRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((MutableLiveData<LocalDate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(MutableLiveData<LocalDate> Date, int fieldId) {
        // fieldId 0 is a change of the LiveData's whole value, and it marks only the date bit.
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
            // Flags are copied and cleared under the lock, so changes during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<LocalDate> date = mDate;
        java.lang.String title = mTitle;
        LocalDate dateGetValue = null;

        // The LiveData value is read only when date or full refresh is pending; a null LiveData
        // leaves dateGetValue null, and that null is still pushed to the picker.
        if ((dirtyFlags & 0x5L) != 0) {

                if (date != null) {
                    // read date.getValue()
                    dateGetValue = date.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Example: after setTitle alone the flags are 0x2, so 0x2 & 0x5 is 0 and the picker keeps
        // its date while 0x2 & 0x6 updates the title.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            DatePickerAdapter.setValue(this.mboundView2, dateGetValue);
        }
        // Attached only on a full refresh; the listener reads mDate when it fires, so swapping the
        // date later needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            DatePickerAdapter.setValueChangeListener(this.mboundView2, mboundView2dateAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
