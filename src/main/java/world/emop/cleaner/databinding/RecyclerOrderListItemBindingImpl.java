/*
 * Fills one order card in a list from an Order and a click Runnable. Each setter call becomes a
 * dirty bit that is read back once in executeBindings. setShowOrder and setOrder store their
 * value, set bit 0x1 or 0x2 under the object lock and request a rebind. invalidateAll sets 0x4,
 * which falls under both the order mask 0x6 and the click mask 0x5, so every view is redrawn.
 * executeBindings copies and clears the flags, derives labels and visibilities from the order,
 * then pushes them through OrderBindings, CommonAdapters and TextViewBindingAdapter into the views
 * the constructor resolved.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;

public class RecyclerOrderListItemBindingImpl extends RecyclerOrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value are placed by id into slots 16 to 18 of the
        // bindings array; the constructor then passes those slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacerOverlapHelper, 16);
        sViewsWithIds.put(R.id.dividerAddressAmount, 17);
        sViewsWithIds.put(R.id.dividerAmountTime, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills an array of 19 slots, one for each view index used in the private
     * constructor, combining the views it finds with the id map above.
     */
    public RecyclerOrderListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RecyclerOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the public views in a fixed order, so each bindings index here must
        // match the field it lands in; a mismatch shows up as a ClassCastException or as a wrong
        // view being bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Each located view has its tag cleared after lookup, so the tag is free for other uses.
        this.btnLocation.setTag(null);
        this.dividerTimeTeam.setTag(null);
        // The card root and the unnamed text views are kept as private fields because only
        // executeBindings writes to them.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pnlInfo.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAddressBadge.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAmountValue.setTag(null);
        this.txtTariff.setTag(null);
        this.txtTeam.setTag(null);
        this.txtTime.setTag(null);
        this.txtZoneExtraPay.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones starting flags with 0x4, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable ids 33 and 24, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
     * such variable. An object of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setShowOrder((java.lang.Runnable) variable);
        }
        else if (24 == variableId) {
            setOrder((world.emop.cleaner.data.Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting only bit 0x1 means the next pass reruns just the click binding under mask 0x5 and
     * leaves the order-derived views untouched.
     */
    @Override
    public void setShowOrder(@Nullable java.lang.Runnable ShowOrder) {
        this.mShowOrder = ShowOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the order block under mask 0x6 but not the click binding, so replacing the
     * order keeps the current listener.
     */
    @Override
    public void setOrder(@Nullable world.emop.cleaner.data.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Always false because no observable objects are registered, so a field change can never mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset while the lock is held, so a setter called during this
        // pass marks a fresh rebind and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        world.emop.cleaner.screens.order.vm.OrderTypeBadgeConfig orderTypeBadge = null;
        java.lang.String teamText = null;
        java.lang.Runnable showOrder = mShowOrder;
        world.emop.cleaner.data.Order order = mOrder;
        java.lang.Integer cleanersRequired = null;
        world.emop.cleaner.data.OrderId orderId = null;
        boolean orderStudio = false;
        java.time.Duration cleanDuration = null;
        java.lang.String orderZone = null;
        boolean orderHistory = false;
        boolean orderZoneNotNull = false;
        boolean cleanersRequiredGt1 = false;
        boolean showTeam = false;
        java.lang.String amountLabel = null;
        java.lang.String timeLabel = null;

        // When the order is null, every order-derived value stays null or false, and the adapters
        // below receive those defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            if (order != null) {
                // read order.orderTypeBadge
                orderTypeBadge = order.getOrderTypeBadge();
                // read order.id
                orderId = order.getId();
                // read order.cleanersRequired
                cleanersRequired = order.getCleanersRequired();
                // read order.studio
                orderStudio = order.isStudio();
                // read order.zone
                orderZone = order.getZone();
                // read order.cleanDuration
                cleanDuration = order.getCleanDuration();
            }


            // History status comes from the order id. A null id leaves orderHistory false, which
            // selects the estimated amount and estimated time labels.
            if (orderId != null) {
                // read order.id.history
                orderHistory = orderId.isHistory();
            }
            // Bits 0x10/0x40 or 0x8/0x20 record, in the local copy of the flags only, which label
            // branch the history choice took.
            if ((dirtyFlags & 0x6L) != 0) {
                if(orderHistory) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read "x" + cleanersRequired
                teamText = "x" + cleanersRequired;
            // read cleanersRequired ?? 0 > 1
            cleanersRequiredGt1 = androidx.databinding.ViewDataBinding.safeUnbox(cleanersRequired) > 1;
                // read order.zone != null
                orderZoneNotNull = orderZone != null;
                // read order.id.history ? order_amount : order_estimated_amount
                amountLabel = orderHistory ? txtAmount.getResources().getString(R.string.order_amount)
                        : txtAmount.getResources().getString(R.string.order_estimated_amount);
                // read order.id.history ? order_time : order_estimated_time
                timeLabel = txtTime.getResources().getString(orderHistory ? R.string.order_time : R.string.order_estimated_time);
            // Bit 0x100 means more than one cleaner is needed and gates the notHistory read below.
            // For example, cleanersRequired 3 sets 0x100, while a null count unboxes to 0 and sets
            // 0x80.
            if((dirtyFlags & 0x6L) != 0) {
                if(cleanersRequiredGt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // read !order.id.history, only when more than one cleaner is required
        boolean notHistory = ((dirtyFlags & 0x100L) != 0) ? !orderHistory : false;
        // The team widgets show only for a current order that needs several cleaners. With 3
        // cleaners and a non-history id, notHistory and showTeam are both true; a history order or
        // a single cleaner gives false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read cleanersRequired ?? 0 > 1 ? !order.id.history : false
                showTeam = cleanersRequiredGt1 ? notHistory : false;
        }
        // The adapters receive either the whole order or the derived values. dividerTimeTeam,
        // mboundView14 and txtTeam all share showTeam, so the team row appears or hides as one.
        if ((dirtyFlags & 0x6L) != 0) {
            world.emop.cleaner.binding.OrderBindings.location(this.btnLocation, order);
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.dividerTimeTeam, showTeam);
            world.emop.cleaner.binding.OrderBindings.orderCard(this.mboundView0, order);
            world.emop.cleaner.binding.OrderBindings.cleanDuration(this.mboundView13, cleanDuration);
            // teamText joins "x" with the count, so an order needing 3 cleaners shows x3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, teamText);
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.mboundView14, showTeam);
            world.emop.cleaner.binding.OrderBindings.dateTime(this.mboundView2, order);
            world.emop.cleaner.binding.OrderBindings.orderTariffSubTypeBadge(this.mboundView3, order);
            world.emop.cleaner.binding.OrderBindings.orderCardPanel(this.pnlInfo, order);
            world.emop.cleaner.binding.OrderBindings.address(this.txtAddress, order);
            // The address badge follows the order's studio flag alone.
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.txtAddressBadge, orderStudio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, amountLabel);
            world.emop.cleaner.binding.OrderBindings.cleanPrice(this.txtAmountValue, order);
            world.emop.cleaner.binding.OrderBindings.orderTypeBadge(this.txtTariff, orderTypeBadge);
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.txtTeam, showTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, timeLabel);
            // The extra-pay label appears whenever the zone is non-null, including when it is an
            // empty string.
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.txtZoneExtraPay, orderZoneNotNull);
        }
        // This runs after invalidateAll or setShowOrder and rebinds the card's click handler to
        // the current Runnable, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.mboundView0, showOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showOrder
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
