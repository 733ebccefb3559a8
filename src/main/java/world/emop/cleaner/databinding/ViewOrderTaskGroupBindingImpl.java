/*
 * Concrete binding that renders an OrderTaskGroupModel into the task group layout. The title goes
 * into the text view, the info into an InfoIconView that is visible only when info is non-null,
 * and the item list into the items panel. The dirty mask has two bits: 0x1 for setModel and 0x2
 * for invalidateAll. Either bit makes executeBindings read the model once and reapply all four
 * bindings together.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel;

public class ViewOrderTaskGroupBindingImpl extends ViewOrderTaskGroupBinding {

    /**
     * Both null: no included layouts and no ID-only views, so mapBindings returns just the tagged
     * views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The info icon has no public field in the base binding; it is reached only through this
     * reference during rebinds.
     */
    @NonNull
    private final world.emop.cleaner.screens.order.ui.view.InfoIconView mboundView2;

    public ViewOrderTaskGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout, 1 the title, 2 the info icon and 3 the
        // items panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewOrderTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (world.emop.cleaner.screens.order.ui.view.InfoIconView) bindings[2];
        this.mboundView2.setTag(null);
        this.pnlItems.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are set to their null-model state before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so every binding
                // reruns.
                mDirtyFlags = 0x2L;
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
        // 23: model
        if (23 == variableId) {
            setModel((world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderTaskGroupModel Model) {
        // The field is set before the flag, so the pass triggered below always reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that the model ID changed.
        notifyPropertyChanged(23);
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
            // Reads and clears under the lock so a setModel during the pass leaves a new bit and
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel model = mModel;
        // These defaults are what a null model produces: no title, no info, no items and a hidden
        // info icon.
        boolean modelIsInfoNotNull = false;
        java.lang.String modelTitle = null;
        world.emop.cleaner.core.utils.StringHolder modelInfo = null;
        java.util.List<world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel.Item> modelItems = null;

        // A single model holds all values, so any dirty bit refreshes everything; setModel gives
        // 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.info
                    modelInfo = model.getInfo();
                    // read model.items
                    modelItems = model.getItems();
                }


                // read model.info != null
                modelIsInfoNotNull = (modelInfo) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            world.emop.cleaner.common.binding.CommonAdapters.androidText(this.mboundView2, modelInfo);
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.mboundView2, modelIsInfoNotNull);
            // The item list is passed even when null, and the panel's contents are left to the
            // adapter.
            world.emop.cleaner.binding.OrderBindings.orderTaskGroupItems(this.pnlItems, modelItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
