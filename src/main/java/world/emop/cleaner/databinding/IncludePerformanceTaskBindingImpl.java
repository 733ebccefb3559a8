/*
 * Binds a title, a bonus, a current count and a target into a task card. The title goes to one
 * TextView, "to reach the target and get … bonus" to the subtitle, "current / target" to a count
 * text, the two counts to a progress indicator, and current reaching target drives an image and
 * the visibility of the count text and indicator. Setters set bits 0x1 to 0x8, and 0x10 marks the
 * first full pass. executeBindings recomputes only the groups whose bits are set.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludePerformanceTaskBindingImpl extends IncludePerformanceTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all six views, including the title, subtitle and indicator, come from
        // the layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludePerformanceTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludePerformanceTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the progress indicator, 5 the subtitle and 4 the title. Indices 2 and 3, an
        // image and a count text, are kept only in this class.
        super(bindingComponent, root, 0
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressIndicator.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask in executeBindings (0x13, 0x18, 0x14), so all views
                // are rewritten.
                mDirtyFlags = 0x10L;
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
        // Ids 41, 12, 43 and 5 route to setTarget, setCurrent, setTitle and setBonus, the same ids
        // each setter notifies. The wrong type throws ClassCastException, and an unknown id
        // returns false.
        if (41 == variableId) {
            setTarget((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setCurrent((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBonus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable java.lang.Integer Target) {
        this.mTarget = Target;
        synchronized(this) {
            // 0x1 marks the target; it shares the 0x13 group with current, since both feed the
            // comparison and the count text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable java.lang.Integer Current) {
        this.mCurrent = Current;
        synchronized(this) {
            // 0x2 marks current, in the same 0x13 group as target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x4 marks the title; only the 0x14 block reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable java.lang.String Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            // 0x8 marks the bonus; only the 0x18 block reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during the pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer target = mTarget;
        java.lang.Integer current = mCurrent;
        java.lang.String title = mTitle;
        java.lang.String bonus = mBonus;
        int targetInt0 = 0;
        boolean currentGreaterThanOrEqualTarget = false;
        int currentInt1 = 0;
        java.lang.String currentStringTargetJavaLangString = null;

        // 0x13 is target, current or the first pass. safeUnbox turns null into 0 for the
        // comparison and the progress. The text, however, concatenates the boxed values. Example:
        // current 7 and target 10 give false and "7 / 10". A null current with target 5 gives 0 >=
        // 5, false, and "null / 5". Both null give 0 >= 0, true.
        if ((dirtyFlags & 0x13L) != 0) {
            // read target
            targetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(target);
            // read current
            currentInt1 = androidx.databinding.ViewDataBinding.safeUnbox(current);



            // read current >= target
            currentGreaterThanOrEqualTarget = currentInt1 >= targetInt0;
            // read (current + " / ") + target
            currentStringTargetJavaLangString = (current + " / ") + target;
        }

        java.lang.String stringBuilderToString = null;
        // 0x18 is bonus or the first pass; a null bonus becomes the word null inside the sentence.
        if ((dirtyFlags & 0x18L) != 0) {


            // read ("to reach the target and get " + bonus) + " bonus"
            stringBuilderToString = "to reach the target and get " + bonus + " bonus";
        }
        // The image's visibility and the invisible flag on the count text and indicator all take
        // the same comparison result, so all three switch together when current reaches target.
        // setProgress gets the unboxed counts.
        if ((dirtyFlags & 0x13L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.mboundView2, currentGreaterThanOrEqualTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentStringTargetJavaLangString);
            world.emop.cleaner.common.binding.CommonAdapters.invisible(this.mboundView3, currentGreaterThanOrEqualTarget);
            world.emop.cleaner.common.binding.CommonAdapters.invisible(this.progressIndicator, currentGreaterThanOrEqualTarget);
            world.emop.cleaner.common.binding.CommonAdapters.setProgress(this.progressIndicator, currentInt1, targetInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the subtitle depends on the bonus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, stringBuilderToString);
        }
        // 0x14 is title or the first pass.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    /**
     * The constructor overwrites this initial value before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): current
        flag 2 (0x4L): title
        flag 3 (0x8L): bonus
        flag 4 (0x10L): null
    flag mapping end*/
}
