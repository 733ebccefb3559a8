/*
 * Binds a label, a job count and an hour count to three TextViews in a performance table row,
 * formatting the two counts through string resources. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then rewrites only the views whose inputs
 * changed, and the 0x8 bit stands for the full first pass. The two guidelines are found by id
 * through sViewsWithIds and passed to the base class.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.R;

public class IncludePerformanceTableRowBindingImpl extends IncludePerformanceTableRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map puts the two guidelines at indices 4 and 5, after the root and the three text
        // views at 0 to 3. That is why mapBindings is asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jobsGuideline, 4);
        sViewsWithIds.put(R.id.hoursGuideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludePerformanceTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludePerformanceTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, so onFieldChange always returns false. Index 5 is passed
        // as the hours guideline and index 4 as the jobs guideline, matching the id map.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings (0x9, 0xa, 0xc), so this rewrites
                // all three texts.
                mDirtyFlags = 0x8L;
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
        // Ids 20, 19 and 17 route to setLabel, setJobs and setHours, the same ids each setter
        // passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException,
        // and an unknown id returns false.
        if (20 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setJobs((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setHours((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // 0x1 marks the label; the 0x9 mask picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setJobs(@Nullable java.lang.Integer Jobs) {
        this.mJobs = Jobs;
        synchronized(this) {
            // 0x2 marks jobs; the 0xa mask picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHours(@Nullable java.lang.Integer Hours) {
        this.mHours = Hours;
        synchronized(this) {
            // 0x4 marks hours; the 0xc mask picks it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter called during the pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Integer jobs = mJobs;
        java.lang.Integer hours = mHours;
        java.lang.String stringValueOfJobsF = null;
        java.lang.String stringValueOfHoursF = null;

        // 0xa is jobs (0x2) plus the first pass (0x8). Example: after only setJobs(3), dirtyFlags
        // is 0x2, so only the jobs text is reformatted, and the 0x9 and 0xc blocks leave the label
        // and hours views unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            // read @string/finance_screen_performance_jobs_f with jobs
            stringValueOfJobsF = mboundView2.getResources().getString(R.string.finance_screen_performance_jobs_f, jobs);
        }
        // 0xc is hours (0x4) plus the first pass (0x8); the boxed value, null included, goes
        // straight to getString as the format argument.
        if ((dirtyFlags & 0xcL) != 0) {
            // read @string/finance_screen_performance_hours_f with hours
            stringValueOfHoursF = mboundView3.getResources().getString(R.string.finance_screen_performance_hours_f, hours);
        }
        // 0x9 is label (0x1) plus the first pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfJobsF);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfHoursF);
        }
    }
    /**
     * The constructor overwrites this initial value before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): jobs
        flag 2 (0x4L): hours
        flag 3 (0x8L): null
    flag mapping end*/
}
