/*
 * Keeps the finance-transaction row's views in step with its bound values through a bit mask of
 * pending changes. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind; setVariable routes numeric variable ids to those setters, and a change inside the
 * expanded observable sets bit 0x1 through onFieldChange. executeBindings later takes and clears
 * the mask, derives visibility, rotation and text only for the bits that are set, and writes them
 * to the views. mDirtyFlags is shared by all these paths, so each read and write of it happens
 * inside synchronized(this).
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;

public class RecyclerFinanceTransactionItemBindingImpl extends RecyclerFinanceTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No sub-layouts are included; the two guidelines carry no binding tag, so they are found
        // by id and put into slots 9 and 10 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
    }
    /**
     * Root ConstraintLayout, kept so the row-wide click handler can be attached to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerFinanceTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an 11-slot array: slot 0 is the root, slots 1 to 8
        // are the tagged views, and 9 and 10 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerFinanceTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setExpanded uses; slot 10
        // becomes guidelineEnd and slot 9 guidelineStart, the reverse of their declaration order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find views during mapping are reset to null once each view is stored.
        this.imgArrow.setTag(null);
        this.imgToggleState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmountFractional.setTag(null);
        this.txtAmountInteger.setTag(null);
        this.txtComment.setTag(null);
        this.txtDetails.setTag(null);
        this.txtOrderId.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the catch-all bit: every mask that writes a view in executeBindings
                // includes it, so this one bit forces all views to be rewritten.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings has consumed
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setDetails((String) variable);
        }
        else if (3 == variableId) {
            setArrowColor((Integer) variable);
        }
        else if (33 == variableId) {
            setShowOrder((Runnable) variable);
        }
        else if (1 == variableId) {
            setAmountFractional((String) variable);
        }
        else if (9 == variableId) {
            setComment((String) variable);
        }
        else if (25 == variableId) {
            setOrderNumber((Long) variable);
        }
        else if (44 == variableId) {
            setToggleExpanded((Runnable) variable);
        }
        else if (16 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (43 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setArrowRotation((Integer) variable);
        }
        else if (2 == variableId) {
            setAmountInteger((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable String Details) {
        // Every setter follows the same four steps: store the value, set its own bit under the
        // lock, notify property listeners with its id, then schedule a rebind; the bit decides
        // which views executeBindings touches, here 0x2 for the txtDetails text.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setArrowColor(@Nullable Integer ArrowColor) {
        this.mArrowColor = ArrowColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowOrder(@Nullable Runnable ShowOrder) {
        this.mShowOrder = ShowOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAmountFractional(@Nullable String AmountFractional) {
        this.mAmountFractional = AmountFractional;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrderNumber(@Nullable Long OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setToggleExpanded(@Nullable Runnable ToggleExpanded) {
        this.mToggleExpanded = ToggleExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        // Registration comes before the store so the listener moves from the previous observable
        // to this one; null unregisters slot 0.
        updateRegistration(0, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setArrowRotation(@Nullable Integer ArrowRotation) {
        this.mArrowRotation = ArrowRotation;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAmountInteger(@Nullable String AmountInteger) {
        this.mAmountInteger = AmountInteger;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean ExpandedIn, int fieldId) {
        // Only field id 0 marks the expanded bit; returning true lets the base class schedule the
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so a setter running during this pass sets
        // fresh bits that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from a single set of values.
        java.lang.String details = mDetails;
        java.lang.Integer arrowColor = mArrowColor;
        java.lang.Runnable showOrder = mShowOrder;
        java.lang.String amountFractional = mAmountFractional;
        java.lang.String comment = mComment;
        java.lang.Long orderNumber = mOrderNumber;
        java.lang.Runnable toggleExpanded = mToggleExpanded;
        androidx.databinding.ObservableBoolean expanded = mExpanded;
        java.lang.String title = mTitle;
        java.lang.Integer arrowRotation = mArrowRotation;
        java.lang.String amountInteger = mAmountInteger;

        int androidxDatabindingViewDataBindingSafeUnboxArrowColor = 0;
        java.lang.String orderNumberText = null;
        boolean expandedBoolean = false;
        int arrowExpandedInt270Int90 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxArrowRotation = 0;
        boolean commentNotNull = false;
        boolean orderNumberNotZero = false;
        boolean txtOrderIdVisible = false;
        boolean txtCommentVisible = false;

        // 0x804 is arrowColor (0x4) or the catch-all bit.
        if ((dirtyFlags & 0x804L) != 0) {
                // read ViewDataBinding.safeUnbox(arrowColor)
                androidxDatabindingViewDataBindingSafeUnboxArrowColor = androidx.databinding.ViewDataBinding.safeUnbox(arrowColor);
        }
        // Example: orderNumber 1234 gives "#1234".
        if ((dirtyFlags & 0x840L) != 0) {
                // read "#" + orderNumber
                orderNumberText = ("#") + (orderNumber);
        }
        // 0x861 covers expanded, comment and orderNumber, the three inputs whose views depend on
        // expanded; a null observable reads as collapsed.
        if ((dirtyFlags & 0x861L) != 0) {
                if (expanded != null) {
                    // read expanded.get()
                    expandedBoolean = expanded.get();
                }
            // The branch bits record which side of expanded was taken; the checks below read only
            // 0x8000 and 0x20000, the expanded-true bits, to decide whether orderNumberNotZero and
            // commentNotNull get computed.
            if((dirtyFlags & 0x801L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x841L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x821L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: expanded true turns the toggle icon to 270 degrees, false to 90.
            if((dirtyFlags & 0x801L) != 0) {
                // read expanded.get() ? 270 : 90
                arrowExpandedInt270Int90 = (expandedBoolean) ? (270) : (90);
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // read ViewDataBinding.safeUnbox(arrowRotation)
                androidxDatabindingViewDataBindingSafeUnboxArrowRotation = androidx.databinding.ViewDataBinding.safeUnbox(arrowRotation);
        }
        // Evaluated only when expanded is true on the comment path; otherwise commentNotNull stays
        // false, which matches the collapsed result computed below.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read comment != null
                commentNotNull = (comment) != (null);
        }
        // A null orderNumber unboxes to 0, so it counts as zero and keeps the order id hidden.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read ViewDataBinding.safeUnbox(orderNumber) != 0
                orderNumberNotZero = androidx.databinding.ViewDataBinding.safeUnbox(orderNumber) != 0L;
        }
        // Example: expanded true with orderNumber 0 gives false, and expanded false gives false
        // whatever the number.
        if ((dirtyFlags & 0x841L) != 0) {
                // read expanded.get() ? ViewDataBinding.safeUnbox(orderNumber) != 0 : false
                txtOrderIdVisible = ((expandedBoolean) ? (orderNumberNotZero) : (false));
        }
        if ((dirtyFlags & 0x821L) != 0) {
                // read expanded.get() ? comment != null : false
                txtCommentVisible = ((expandedBoolean) ? (commentNotNull) : (false));
        }

        // When the build SDK is below the checked level, the call is skipped and the view keeps
        // its previous state.
        if ((dirtyFlags & 0x804L) != 0) {
            // api target 8
            if(getBuildSdkInt() >= 8) {

                this.imgArrow.setColorFilter(androidxDatabindingViewDataBindingSafeUnboxArrowColor);
            }
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.imgToggleState.setRotation(arrowExpandedInt270Int90);
            }
            // Details follow expanded directly; the flag is handed to the app's
            // CommonAdapters.visibility adapter.
            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.txtDetails, expandedBoolean);
        }

        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.imgArrow.setRotation(androidxDatabindingViewDataBindingSafeUnboxArrowRotation);
            }
        }
        // 0x80 is toggleExpanded; the same runnable goes to the toggle icon and the whole row, so
        // a click on either runs the same action.
        if ((dirtyFlags & 0x880L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.imgToggleState, toggleExpanded);
            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.mboundView0, toggleExpanded);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountFractional, amountFractional);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountInteger, amountInteger);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComment, comment);
        }

        // Comment text and comment visibility use separate masks: the text changes with 0x20
        // alone, while visibility also depends on expanded (0x1).
        if ((dirtyFlags & 0x821L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.txtComment, txtCommentVisible);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetails, details);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.txtOrderId, showOrder);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderId, orderNumberText);
        }

        // Example: setOrderNumber(5) while expanded sets 0x40, which reaches here through 0x841
        // and passes true to the visibility adapter.
        if ((dirtyFlags & 0x841L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.visibility(this.txtOrderId, txtOrderIdVisible);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
