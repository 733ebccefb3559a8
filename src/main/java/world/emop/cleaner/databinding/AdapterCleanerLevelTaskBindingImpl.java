/*
 * Data binding for a level-task row. setItem stores a LevelTaskAdapterItem and sets a dirty bit.
 * executeBindings later reads the item's level, progress and completion once and pushes them into
 * the circular progress indicator, the completed image and three text views. Bit 0x1 comes from
 * setItem and bit 0x2 from invalidateAll; either bit runs the whole binding block. No observable
 * fields are watched, so a change inside the same item appears only after setItem or invalidateAll
 * is called again.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.R;

public class AdapterCleanerLevelTaskBindingImpl extends AdapterCleanerLevelTaskBinding  {

    /**
     * Both stay null: no included layouts and no id-only views, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterCleanerLevelTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout and index 2 the ImageView, while the
        // other four views go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterCleanerLevelTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressIndicator.setTag(null);
        this.txtHeader.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2 alone; executeBindings checks 0x3, so this still
                // rebinds everything from the current mItem.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the flags; the all-ones starting value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id that setItem also notifies; any other id leaves the binding untouched and
        // returns false.
        if (18 == variableId) {
            setItem((world.emop.cleaner.finance.ui.FinancePerformanceMonthFragment.LevelTaskAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable world.emop.cleaner.finance.ui.FinancePerformanceMonthFragment.LevelTaskAdapterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its item property changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setItem arriving during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        world.emop.cleaner.finance.ui.FinancePerformanceMonthFragment.LevelTaskAdapterItem item = mItem;
        world.emop.cleaner.data.CleanerLevel itemLevel = null;
        int itemProgress = 0;
        int itemLevelMinOrders = 0;
        boolean itemIsCompleted = false;
        java.lang.String itemLevelTitle = null;
        java.lang.String txtHeaderAndroidStringFinanceScreenPerformanceMonthPageLevelFItemLevelTitle = null;

        // Example: after setItem only, flags are 0x1 and 0x1 & 0x3 is 1, so the block runs; with
        // both bits clear nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves level null, progress 0 and completed false.
                if (item != null) {
                    // read item.level
                    itemLevel = item.getLevel();
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.isCompleted
                    itemIsCompleted = item.isCompleted();
                }


                // Without a level, minOrders stays 0 and the title null, and the header string is
                // still formatted with that null argument.
                if (itemLevel != null) {
                    // read item.level.minOrders
                    itemLevelMinOrders = itemLevel.getMinOrders();
                    // read item.level.title
                    itemLevelTitle = itemLevel.getTitle();
                }


                // read @string/finance_screen_performance_month_page_level_f(item.level.title)
                txtHeaderAndroidStringFinanceScreenPerformanceMonthPageLevelFItemLevelTitle = txtHeader.getResources().getString(R.string.finance_screen_performance_month_page_level_f, itemLevelTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            world.emop.cleaner.binding.FinanceScreenBindings.financeLevelCompleted(this.mboundView2, itemLevel);
            // The image gets the level-based completed binding and, separately, its visibility
            // from isCompleted.
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.mboundView2, itemIsCompleted);
            world.emop.cleaner.binding.FinanceScreenBindings.financeLevelProgress(this.progressIndicator, itemLevel);
            // Progress and the level's minOrders go in together, for example 7 and 10; both are 0
            // when the item or level is null.
            world.emop.cleaner.common.binding.CommonAdapters.setProgress(this.progressIndicator, itemProgress, itemLevelMinOrders);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, txtHeaderAndroidStringFinanceScreenPerformanceMonthPageLevelFItemLevelTitle);
            // These two adapters get the whole item, which may be null.
            world.emop.cleaner.binding.FinanceScreenBindings.financeLevelState(this.txtTitle, item);
            world.emop.cleaner.binding.FinanceScreenBindings.financeLevelTarget(this.txtSubtitle, item);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
