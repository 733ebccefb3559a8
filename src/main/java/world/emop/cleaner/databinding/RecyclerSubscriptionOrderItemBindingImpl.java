/*
 * Implements the subscription order row. setItem stores an OrderInfo, marks bit 0x1 and requests a
 * rebind. executeBindings reads the item's datetime and tariff subtype and hands them to
 * OrderBindings for the row background, the badge and the date text. The constructor resolves
 * three views, clears their tags and calls invalidateAll, whose bit 0x2 makes the first pass run
 * every binding. A null item passes null values to all three adapters.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerSubscriptionOrderItemBindingImpl extends RecyclerSubscriptionOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings runs without an id
        // map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Three slots: the root at 0, txtDate at 1 and an unnamed text view at 2.
     */
    public RecyclerSubscriptionOrderItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerSubscriptionOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 matches onFieldChange always returning false, since nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 lies inside mask 0x3 in executeBindings, so an invalidation rebinds all views just
     * as a new item does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 18 is the item variable, the same id that setItem notifies; any other id returns
        // false.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((world.emop.cleaner.data.SubscriptionDetails.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable world.emop.cleaner.data.SubscriptionDetails.OrderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setItem called during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.time.Instant datetime = null;
        world.emop.cleaner.data.TariffSubType tariffSubType = null;
        world.emop.cleaner.data.SubscriptionDetails.OrderInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.datetime
                    datetime = item.getDatetime();
                    // read item.tariffSubType
                    tariffSubType = item.getTariffSubType();
                }


        }
        // The same tariffSubType drives both the root background and the badge, which keeps the
        // two in step.
        if ((dirtyFlags & 0x3L) != 0) {
            world.emop.cleaner.binding.OrderBindings.orderTariffSubTypeBackground(this.mboundView0, tariffSubType);
            world.emop.cleaner.binding.OrderBindings.orderTariffSubTypeBadge(this.mboundView2, tariffSubType);
            world.emop.cleaner.binding.OrderBindings.subscriptionDateTime(this.txtDate, datetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
