/*
 * Binds the order screen layout to an OrderViewModel and three RecyclerViewConfig variables, and
 * pushes their values into the views. The setters and the LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a copy of those bits, clears
 * them, and recomputes only the view groups whose mask overlaps them. Five LiveData sources from
 * the view model are observed through slots 0 to 4: state, main panel visibility, default tasks,
 * upholstery groups and carpet groups. Each slot has its own bit, while 0x100 marks a new view
 * model and 0x200 a full invalidation that every mask includes. Most of the screen comes from the
 * single state value: its flags drive visibility, its order data feeds text and the OrderBindings
 * adapters, and its accept-button config styles btnAccept.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.time.Duration;
import java.util.List;

import world.emop.cleaner.R;
import world.emop.cleaner.binding.OrderBindings;
import world.emop.cleaner.common.DataState;
import world.emop.cleaner.common.binding.CommonAdapters;
import world.emop.cleaner.common.binding.RecyclerViewAdapters;
import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.core.utils.StringHolder;
import world.emop.cleaner.data.CleanTask;
import world.emop.cleaner.data.Client;
import world.emop.cleaner.data.Order;
import world.emop.cleaner.data.OrderId;
import world.emop.cleaner.data.SubscriptionDetails;
import world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel;
import world.emop.cleaner.screens.order.vm.OrderTypeBadgeConfig;
import world.emop.cleaner.screens.order.vm.OrderViewModel;
import world.emop.cleaner.screens.order.vm.OrderViewModelState;

/**
 * Each mboundViewN field is named by its slot N in the bindings array filled by mapBindings; every
 * one is final and assigned once in the private constructor, alongside the view fields held by
 * FragmentOrderBinding.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    /**
     * A null include table means mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 47 to 54 of the bindings array; these views receive no
     * values in executeBindings and are located by id only so they can be handed to the base
     * class, for example R.id.pnlChips lands in slot 54 and reaches the super constructor as the
     * ChipGroup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerStatusAddress, 47);
        sViewsWithIds.put(R.id.dividerAddressAmount, 48);
        sViewsWithIds.put(R.id.txtOrdersLabel, 49);
        sViewsWithIds.put(R.id.dividerOrdersHeader, 50);
        sViewsWithIds.put(R.id.txtClientLabel, 51);
        sViewsWithIds.put(R.id.dividerClientHeader, 52);
        sViewsWithIds.put(R.id.txtDirtLevelLabel, 53);
        sViewsWithIds.put(R.id.pnlChips, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final world.emop.cleaner.common.view.DataContainer mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView31;
    @NonNull
    private final world.emop.cleaner.common.view.NoticeView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.view.View mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView19;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView21;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private RunnableImpl mViewModelRefreshDataJavaLangRunnable;

    /**
     * mapBindings walks the root and fills a 55-entry array, indices 0 to 54, with the tagged
     * views and the id-mapped views, then the private constructor takes that array.
     */
    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast once to its expected view type, so a layout whose view at a slot has
     * another type fails here with ClassCastException rather than later during binding.
     */
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots the base binding allocates; it matches the
        // LiveData slots 0 to 4 registered in executeBindings and switched on in onFieldChange, so
        // adding an observed source means raising this count as well.
        super(bindingComponent, root, 5
            , (world.emop.cleaner.screens.order.ui.view.OrderActionButton) bindings[46]
            , (world.emop.cleaner.screens.order.ui.view.OrderCancelButton) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.material.chip.ChipGroup) bindings[54]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (world.emop.cleaner.common.view.PhoneNumberView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to
        // locate it; this is done for the base-class views and the local mboundView fields alike.
        this.btnAccept.setTag(null);
        this.btnCancel.setTag(null);
        this.btnLocation.setTag(null);
        this.btnShowSubscriptionOrders.setTag(null);
        this.dividerDirtLevelHeader.setTag(null);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (world.emop.cleaner.common.view.DataContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (world.emop.cleaner.common.view.NoticeView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.card.MaterialCardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.card.MaterialCardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (androidx.recyclerview.widget.RecyclerView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.recyclerview.widget.RecyclerView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pnlActions.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAddressBadge.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAmountLabel.setTag(null);
        this.txtClientName.setTag(null);
        this.txtClientPhone.setTag(null);
        this.txtClientRating.setTag(null);
        this.txtDirtLevel.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTariff.setTag(null);
        this.txtTime.setTag(null);
        this.txtTimeLabel.setTag(null);
        this.txtZoneExtraPay.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view,
        // including the notice texts that only that bit triggers.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200; since every mask tested in executeBindings
     * includes 0x200, the next pass recomputes all view groups anyway, so no earlier bit needs to
     * survive.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending work; the check uses the same lock under which setters and
     * change callbacks set bits, so it never sees a half-written value.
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
     * Dispatches by numeric id to the typed setter: 39 subscription orders config, 42 team members
     * config, 7 clean tasks config, 45 view model. Any other id returns false and changes nothing;
     * a value of the wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setSubscriptionOrdersRecyclerConfig((RecyclerViewConfig) variable);
        }
        else if (42 == variableId) {
            setTeamMembersRecyclerConfig((RecyclerViewConfig) variable);
        }
        else if (7 == variableId) {
            setCleanTasksRecyclerConfig((RecyclerViewConfig) variable);
        }
        else if (45 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and sets bit 0x20, so only the subscription orders list under mask 0x220
     * rebinds; property listeners get the same id 39 that setVariable uses before the rebind is
     * requested.
     */
    @Override
    public void setSubscriptionOrdersRecyclerConfig(@Nullable RecyclerViewConfig SubscriptionOrdersRecyclerConfig) {
        this.mSubscriptionOrdersRecyclerConfig = SubscriptionOrdersRecyclerConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x40 limits the rebind to the team members list, the block under mask 0x240.
     */
    @Override
    public void setTeamMembersRecyclerConfig(@Nullable RecyclerViewConfig TeamMembersRecyclerConfig) {
        this.mTeamMembersRecyclerConfig = TeamMembersRecyclerConfig;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x80 limits the rebind to the clean tasks list, the block under mask 0x280.
     */
    @Override
    public void setCleanTasksRecyclerConfig(@Nullable RecyclerViewConfig CleanTasksRecyclerConfig) {
        this.mCleanTasksRecyclerConfig = CleanTasksRecyclerConfig;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every view model mask (0x301, 0x302, 0x304, 0x308, 0x310 and 0x300), so
     * a new view model re-reads all five LiveData sources, re-registers their slots and rebuilds
     * the refresh listener. Setting null leaves every state-derived value at its default, so
     * flag-bound views receive false.
     */
    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index passed to updateLiveDataRegistration, so cases 0 to 4 must
     * stay in step with those calls and with the count 5 given to the base class. Returning true
     * reports that a bit was set and a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.screens.order.vm.OrderViewModelState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMainPanelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultTasks((androidx.lifecycle.LiveData<java.util.List<world.emop.cleaner.data.CleanTask>>) object, fieldId);
            case 3 :
                return onChangeViewModelUpholsteryGroupItems((androidx.lifecycle.LiveData<java.util.List<world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelCarpetGroupItems((androidx.lifecycle.LiveData<java.util.List<world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData reports, sets the state bit 0x1; any
     * other fieldId returns false and triggers nothing.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.screens.order.vm.OrderViewModelState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the main panel card block under mask 0x302 reads.
     */
    private boolean onChangeViewModelIsMainPanelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMainPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the default tasks panel blocks under mask 0x304 read.
     */
    private boolean onChangeViewModelDefaultTasks(androidx.lifecycle.LiveData<java.util.List<world.emop.cleaner.data.CleanTask>> ViewModelDefaultTasks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8; the upholstery panel and its task groups rebind together under mask 0x308.
     */
    private boolean onChangeViewModelUpholsteryGroupItems(androidx.lifecycle.LiveData<java.util.List<world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel>> ViewModelUpholsteryGroupItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; the carpet panel and its task groups rebind together under mask 0x310.
     */
    private boolean onChangeViewModelCarpetGroupItems(androidx.lifecycle.LiveData<java.util.List<world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel>> ViewModelCarpetGroupItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first, each defaulting to false, zero or null, and then
     * writes to views in groups guarded by the bits that can change them. For example, a
     * defaultTasks update sets only 0x4, so only the two blocks testing 0x304 run and the
     * state-driven views keep their current values.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change arriving while views are
        // being written sets a fresh bit and schedules another pass instead of being cleared with
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the configs and view model once into locals keeps one pass on a single set of
        // values even if a setter runs meanwhile.
        RecyclerViewConfig subscriptionOrdersRecyclerConfig = mSubscriptionOrdersRecyclerConfig;
        RecyclerViewConfig teamMembersRecyclerConfig = mTeamMembersRecyclerConfig;
        RecyclerViewConfig cleanTasksRecyclerConfig = mCleanTasksRecyclerConfig;
        OrderViewModel viewModel = mViewModel;
        RunnableImpl viewModelRefreshDataJavaLangRunnable = null;
        LiveData<OrderViewModelState> viewModelState = null;
        OrderViewModelState viewModelStateValue = null;
        OrderViewModelState.AcceptButtonConfig viewModelStateAcceptButtonConfig = null;
        boolean viewModelStateClientVisible = false;
        boolean viewModelStateSubscriptionOrdersVisible = false;
        boolean viewModelStateBusy = false;
        DataState viewModelStateDataState = null;
        boolean viewModelStateTeamVisible = false;
        boolean viewModelStateChipsVisible = false;
        Order viewModelStateData = null;
        boolean viewModelStateSubscription = false;
        boolean viewModelStateCommentVisible = false;
        boolean viewModelStatePickupKeysCommentVisible = false;
        boolean viewModelStateListVisible = false;
        boolean viewModelStateCancelAvailable = false;
        boolean viewModelStateShowAllSubscriptionOrdersVisible = false;
        boolean viewModelStateAcceptButtonVisible = false;
        boolean viewModelStateRefreshing = false;
        boolean viewModelStateAmountNoticeVisible = false;
        boolean acceptButtonSwipeMode = false;
        StringHolder acceptButtonTitle = null;
        int acceptButtonColorId = 0;
        boolean viewModelStateNotBusy = false;
        boolean viewModelStateNotSubscription = false;
        OrderId dataId = null;
        String dataPickupKeysComment = null;
        String dataZone = null;
        String dataComment = null;
        SubscriptionDetails dataSubscriptionDetails = null;
        boolean dataStudio = false;
        Client dataClient = null;
        OrderTypeBadgeConfig dataOrderTypeBadge = null;
        Duration dataCleanDuration = null;
        boolean dataIdHistory = false;
        boolean dataZoneVisible = false;
        boolean dataClientMissing = false;
        boolean dataClientVisible = false;
        String subscriptionType = null;
        String clientFullName = null;
        String clientPhone = null;
        float clientRating = 0.0F;
        String amountLabel = null;
        String timeLabel = null;
        String clientRatingText = null;
        LiveData<Boolean> viewModelIsMainPanelVisible = null;
        Boolean viewModelIsMainPanelVisibleGetValue = null;
        boolean mainPanelVisible = false;
        LiveData<List<CleanTask>> viewModelDefaultTasks = null;
        List<CleanTask> viewModelDefaultTasksGetValue = null;
        int viewModelDefaultTasksGetValueSize = 0;
        boolean defaultTasksVisible = false;
        LiveData<List<OrderTaskGroupModel>> viewModelUpholsteryGroupItems = null;
        List<OrderTaskGroupModel> viewModelUpholsteryGroupItemsGetValue = null;
        int viewModelUpholsteryGroupItemsGetValueSize = 0;
        boolean upholsteryGroupItemsVisible = false;
        LiveData<List<OrderTaskGroupModel>> viewModelCarpetGroupItems = null;
        List<OrderTaskGroupModel> viewModelCarpetGroupItemsGetValue = null;
        int viewModelCarpetGroupItemsGetValueSize = 0;
        boolean carpetGroupItemsVisible = false;
        boolean actionsVisible = false;

        // Mask 0x301 covers a state update, a new view model and a full invalidation; every value
        // derived from the state, its order data and the order's client is computed only inside
        // this block.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Slot 0 is pointed at the current state LiveData so a later change reaches
                // onChangeViewModelState; with a null view model the slot is given null and the
                // state values below keep their defaults.
                updateLiveDataRegistration(0, viewModelState);

                // getValue can be null before the LiveData has received a value, which is handled
                // like a missing state.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                // With a null state value every flag here stays false and every object null, so
                // each view bound to these flags receives false in the write block.
                if (viewModelStateValue != null) {
                    viewModelStateClientVisible = viewModelStateValue.isClientVisible();
                    viewModelStateSubscriptionOrdersVisible = viewModelStateValue.isSubscriptionOrdersVisible();
                    viewModelStateAcceptButtonConfig = viewModelStateValue.getAcceptButtonConfig();
                    viewModelStateBusy = viewModelStateValue.isBusy();
                    viewModelStateDataState = viewModelStateValue.getDataState();
                    viewModelStateTeamVisible = viewModelStateValue.isTeamVisible();
                    viewModelStateChipsVisible = viewModelStateValue.isChipsVisible();
                    viewModelStateData = viewModelStateValue.getData();
                    viewModelStateSubscription = viewModelStateValue.isSubscription();
                    viewModelStateCommentVisible = viewModelStateValue.isCommentVisible();
                    viewModelStatePickupKeysCommentVisible = viewModelStateValue.isPickupKeysCommentVisible();
                    viewModelStateListVisible = viewModelStateValue.isListVisible();
                    viewModelStateCancelAvailable = viewModelStateValue.isCancelAvailable();
                    viewModelStateShowAllSubscriptionOrdersVisible = viewModelStateValue.isShowAllSubscriptionOrdersVisible();
                    viewModelStateAcceptButtonVisible = viewModelStateValue.isAcceptButtonVisible();
                    viewModelStateRefreshing = viewModelStateValue.isRefreshing();
                    viewModelStateAmountNoticeVisible = viewModelStateValue.isAmountNoticeVisible();
                }

            if ((dirtyFlags & 0x301L) != 0) {
                if(viewModelStateAcceptButtonVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Without an accept button config the button gets a null title, colour id 0 and
                // swipe mode false.
                if (viewModelStateAcceptButtonConfig != null) {
                    // read viewModel.state.getValue().getAcceptButtonConfig().getSwipeMode()
                    acceptButtonSwipeMode = viewModelStateAcceptButtonConfig.getSwipeMode();
                    // read viewModel.state.getValue().getAcceptButtonConfig().getTitle()
                    acceptButtonTitle = viewModelStateAcceptButtonConfig.getTitle();
                    // read viewModel.state.getValue().getAcceptButtonConfig().getColorId()
                    acceptButtonColorId = viewModelStateAcceptButtonConfig.getColorId();
                }

                // read !(viewModel.state.getValue().isBusy())
                viewModelStateNotBusy = !(viewModelStateBusy);
                // read !(viewModel.state.getValue().isSubscription())
                viewModelStateNotSubscription = !(viewModelStateSubscription);

                // Order fields are read only when the state carries data; with no data dataClient
                // stays null, so dataClientMissing is true and mboundView24 receives true, while
                // the name, phone and rating views receive false.
                if (viewModelStateData != null) {
                    dataId = viewModelStateData.getId();
                    dataPickupKeysComment = viewModelStateData.getPickupKeysComment();
                    dataZone = viewModelStateData.getZone();
                    dataComment = viewModelStateData.getComment();
                    dataSubscriptionDetails = viewModelStateData.getSubscriptionDetails();
                    dataStudio = viewModelStateData.isStudio();
                    dataClient = viewModelStateData.getClient();
                    dataOrderTypeBadge = viewModelStateData.getOrderTypeBadge();
                    dataCleanDuration = viewModelStateData.getCleanDuration();
                }

                // isHistory picks the wording of the amount and time labels below; a missing id
                // counts as not history and gives the estimated labels.
                if (dataId != null) {
                    // read viewModel.state.getValue().getData().getId().isHistory()
                    dataIdHistory = dataId.isHistory();
                }

            if ((dirtyFlags & 0x301L) != 0) {
                if(dataIdHistory) {
                        dirtyFlags |= 0xA000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }

                // read viewModel.state.getValue().getData().getZone() != null
                dataZoneVisible = (dataZone) != null;

                // read viewModel.state.getValue().getData().getClient() == null
                dataClientMissing = (dataClient) == null;

                // read viewModel.state.getValue().getData().getClient() != null
                dataClientVisible = (dataClient) != null;

                // The subscription type text stays null when the order has no subscription
                // details.
                if (dataSubscriptionDetails != null) {
                    // read viewModel.state.getValue().getData().getSubscriptionDetails().getType()
                    subscriptionType = dataSubscriptionDetails.getType();
                }

                // Without a client, clientRating stays 0.0F and clientRatingText becomes "0.0",
                // but the rating view is then given dataClientVisible false.
                if (dataClient != null) {
                    // read viewModel.state.getValue().getData().getClient().getFullName()
                    clientFullName = dataClient.getFullName();
                    // read viewModel.state.getValue().getData().getClient().getPhone()
                    clientPhone = dataClient.getPhone();
                    // read viewModel.state.getValue().getData().getClient().getRating()
                    clientRating = dataClient.getRating();
                }

                // history orders show the final amount and time, others the estimated ones
                amountLabel = txtAmountLabel.getResources().getString(dataIdHistory ? R.string.order_amount : R.string.order_estimated_amount);
                // Resources are taken from each label view itself, so the looked-up string follows
                // that view's configuration.
                timeLabel = txtTimeLabel.getResources().getString(dataIdHistory ? R.string.order_time : R.string.order_estimated_time);
                // Formats with one decimal in the default locale, so a rating of 4.0F gives "4.0"
                // in an English locale and may use a comma separator in others.
                clientRatingText = String.format("%.1f", Float.valueOf(clientRating));
        }

        // Mask 0x302 handles only the main panel LiveData, registered in slot 1; state changes
        // never touch it.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMainPanelVisible
                    viewModelIsMainPanelVisible = viewModel.isMainPanelVisible();
                }
                updateLiveDataRegistration(1, viewModelIsMainPanelVisible);

                if (viewModelIsMainPanelVisible != null) {
                    // read viewModel.isMainPanelVisible.getValue()
                    viewModelIsMainPanelVisibleGetValue = viewModelIsMainPanelVisible.getValue();
                }

                // safeUnbox turns a null Boolean, for example before the LiveData has a value,
                // into false, so the main panel card receives false until a value arrives.
                mainPanelVisible = ViewDataBinding.safeUnbox(viewModelIsMainPanelVisibleGetValue);
        }
        // Slot 2 observes defaultTasks; only the list's size is used, and the list itself is not
        // pushed to any view here.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultTasks
                    viewModelDefaultTasks = viewModel.getDefaultTasks();
                }
                updateLiveDataRegistration(2, viewModelDefaultTasks);

                if (viewModelDefaultTasks != null) {
                    // read viewModel.defaultTasks.getValue()
                    viewModelDefaultTasksGetValue = viewModelDefaultTasks.getValue();
                }

                // A null list leaves the size at 0, so the default tasks panel receives false
                // exactly as for an empty list; a list of 3 tasks gives true.
                if (viewModelDefaultTasksGetValue != null) {
                    // read viewModel.defaultTasks.getValue().size()
                    viewModelDefaultTasksGetValueSize = viewModelDefaultTasksGetValue.size();
                }

                // read viewModel.defaultTasks.getValue().size() > 0
                defaultTasksVisible = (viewModelDefaultTasksGetValueSize) > (0);
        }
        // Slot 3 observes the upholstery groups; the list is kept alongside its size because it is
        // passed, null included, to OrderBindings.orderTaskGroups.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.upholsteryGroupItems
                    viewModelUpholsteryGroupItems = viewModel.getUpholsteryGroupItems();
                }
                updateLiveDataRegistration(3, viewModelUpholsteryGroupItems);

                if (viewModelUpholsteryGroupItems != null) {
                    // read viewModel.upholsteryGroupItems.getValue()
                    viewModelUpholsteryGroupItemsGetValue = viewModelUpholsteryGroupItems.getValue();
                }

                if (viewModelUpholsteryGroupItemsGetValue != null) {
                    // read viewModel.upholsteryGroupItems.getValue().size()
                    viewModelUpholsteryGroupItemsGetValueSize = viewModelUpholsteryGroupItemsGetValue.size();
                }

                // read viewModel.upholsteryGroupItems.getValue().size() > 0
                upholsteryGroupItemsVisible = (viewModelUpholsteryGroupItemsGetValueSize) > (0);
        }
        // Mask 0x300 has no LiveData bit, so the refresh listener is rebuilt only when the view
        // model is set or everything is invalidated, not on each state change.
        if ((dirtyFlags & 0x300L) != 0) {

            if (viewModel != null) {

                        // One RunnableImpl is created lazily and reused across passes, with
                        // setValue swapping its view model; with a null view model this block is
                        // skipped and the local stays null, so the swipe layout gets a null
                        // listener.
                        if (mViewModelRefreshDataJavaLangRunnable == null) {
                            mViewModelRefreshDataJavaLangRunnable = new RunnableImpl();
                        }
                    // setValue returns the same instance for a non-null view model, so the local
                    // and the field refer to one listener object.
                    viewModelRefreshDataJavaLangRunnable = mViewModelRefreshDataJavaLangRunnable.setValue(viewModel);
            }
        }
        // Slot 4 observes the carpet groups with the same rule as the other lists: a null list
        // counts as empty and gives false.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carpetGroupItems
                    viewModelCarpetGroupItems = viewModel.getCarpetGroupItems();
                }
                updateLiveDataRegistration(4, viewModelCarpetGroupItems);

                if (viewModelCarpetGroupItems != null) {
                    // read viewModel.carpetGroupItems.getValue()
                    viewModelCarpetGroupItemsGetValue = viewModelCarpetGroupItems.getValue();
                }

                if (viewModelCarpetGroupItemsGetValue != null) {
                    // read viewModel.carpetGroupItems.getValue().size()
                    viewModelCarpetGroupItemsGetValueSize = viewModelCarpetGroupItemsGetValue.size();
                }

                // read viewModel.carpetGroupItems.getValue().size() > 0
                carpetGroupItemsVisible = (viewModelCarpetGroupItemsGetValueSize) > (0);
        }

        // The actions panel shows when either action applies: accept visible gives true whatever
        // cancel is; accept hidden with cancel available gives true; both false gives false.
        if ((dirtyFlags & 0x301L) != 0) {

            // read (viewModelStateAcceptButtonVisible) ? (true) : (viewModelStateCancelAvailable)
            actionsVisible = (viewModelStateAcceptButtonVisible) ? (true) : (viewModelStateCancelAvailable);
        }

        // Both buttons receive the negation of isBusy, so they are disabled while the state is
        // busy. mboundView3 receives the negation of isSubscription while mboundView4 and
        // mboundView5 receive isSubscription itself. mboundView39, 40 and 41 share the pickup keys
        // flag. The client name, phone and rating share dataClientVisible, and mboundView24 takes
        // its inverse. The OrderBindings adapters all receive the same order object, null when the
        // state has no data.
        if ((dirtyFlags & 0x301L) != 0) {

            // read btnAccept.setEnabled
            btnAccept.setEnabled(viewModelStateNotBusy);
            // read btnAccept.setText
            OrderBindings.androidText(btnAccept, acceptButtonTitle);
            // read btnAccept.setVisibility
            CommonAdapters.visibility(btnAccept, viewModelStateAcceptButtonVisible);
            // read btnAccept.setColor
            btnAccept.setColor(acceptButtonColorId);
            // read btnAccept.setSwipeMode
            btnAccept.setSwipeMode(acceptButtonSwipeMode);
            // read btnCancel.setEnabled
            btnCancel.setEnabled(viewModelStateNotBusy);
            // read btnCancel.setVisibility
            CommonAdapters.visibility(btnCancel, viewModelStateCancelAvailable);
            // read btnLocation.setOrder
            OrderBindings.location(btnLocation, viewModelStateData);
            // read btnShowSubscriptionOrders.setVisibility
            CommonAdapters.visibility(btnShowSubscriptionOrders, viewModelStateShowAllSubscriptionOrdersVisible);
            // read dividerDirtLevelHeader.setVisibility
            CommonAdapters.visibility(dividerDirtLevelHeader, viewModelStateListVisible);
            // read mboundView0.setRefreshing
            mboundView0.setRefreshing(viewModelStateRefreshing);
            // read mboundView1.setState
            mboundView1.setDataState(viewModelStateDataState);
            // read mboundView18.setVisibility
            CommonAdapters.visibility(mboundView18, viewModelStateAmountNoticeVisible);
            // read mboundView19.setVisibility
            CommonAdapters.visibility(mboundView19, viewModelStateSubscriptionOrdersVisible);
            // read mboundView2.setOrder
            OrderBindings.orderCard(mboundView2, viewModelStateData);
            // read mboundView23.setVisibility
            CommonAdapters.visibility(mboundView23, viewModelStateClientVisible);
            // read mboundView24.setVisibility
            CommonAdapters.visibility(mboundView24, dataClientMissing);
            // read mboundView3.setVisibility
            CommonAdapters.visibility(mboundView3, viewModelStateNotSubscription);
            // read mboundView3.setDateTime
            OrderBindings.dateTime(mboundView3, viewModelStateData);
            // read mboundView36.setVisibility
            CommonAdapters.visibility(mboundView36, viewModelStateTeamVisible);
            // read mboundView38.setVisibility
            CommonAdapters.visibility(mboundView38, viewModelStateChipsVisible);
            // read mboundView39.setVisibility
            CommonAdapters.visibility(mboundView39, viewModelStatePickupKeysCommentVisible);
            // read mboundView4.setVisibility
            CommonAdapters.visibility(mboundView4, viewModelStateSubscription);
            // read mboundView40.setVisibility
            CommonAdapters.visibility(mboundView40, viewModelStatePickupKeysCommentVisible);
            // read mboundView41.setText
            TextViewBindingAdapter.setText(mboundView41, dataPickupKeysComment);
            // read mboundView41.setVisibility
            CommonAdapters.visibility(mboundView41, viewModelStatePickupKeysCommentVisible);
            // read mboundView42.setVisibility
            CommonAdapters.visibility(mboundView42, viewModelStateCommentVisible);
            // read mboundView43.setText
            TextViewBindingAdapter.setText(mboundView43, dataComment);
            // read mboundView5.setText
            TextViewBindingAdapter.setText(mboundView5, subscriptionType);
            // read mboundView5.setVisibility
            CommonAdapters.visibility(mboundView5, viewModelStateSubscription);
            // read mboundView6.setOrderTariffSubTypeBadge
            OrderBindings.orderTariffSubTypeBadge(mboundView6, viewModelStateData);
            // read mboundView8.setOrderCardPanel
            OrderBindings.orderCardPanel(mboundView8, viewModelStateData);
            // read pnlActions.setVisibility
            CommonAdapters.visibility(pnlActions, actionsVisible);
            // read txtAddress.setOrderAddress
            OrderBindings.address(txtAddress, viewModelStateData);
            // read txtAddressBadge.setVisibility
            CommonAdapters.visibility(txtAddressBadge, dataStudio);
            // read txtAmount.setCleanPrice
            OrderBindings.cleanPrice(txtAmount, viewModelStateData);
            // read txtAmountLabel.setText
            TextViewBindingAdapter.setText(txtAmountLabel, amountLabel);
            // read txtClientName.setText
            TextViewBindingAdapter.setText(txtClientName, clientFullName);
            // read txtClientName.setVisibility
            CommonAdapters.visibility(txtClientName, dataClientVisible);
            // read txtClientPhone.setText
            TextViewBindingAdapter.setText(txtClientPhone, clientPhone);
            // read txtClientPhone.setVisibility
            CommonAdapters.visibility(txtClientPhone, dataClientVisible);
            // read txtClientRating.setText
            TextViewBindingAdapter.setText(txtClientRating, clientRatingText);
            // read txtClientRating.setVisibility
            CommonAdapters.visibility(txtClientRating, dataClientVisible);
            // read txtDirtLevel.setDirtLevel
            OrderBindings.dirtLevel(txtDirtLevel, viewModelStateData);
            // read txtStatus.setStatus
            OrderBindings.status(txtStatus, viewModelStateData);
            // read txtTariff.setOrderTypeBadge
            OrderBindings.orderTypeBadge(txtTariff, dataOrderTypeBadge);
            // read txtTime.setCleanDuration
            OrderBindings.cleanDuration(txtTime, dataCleanDuration);
            // read txtTimeLabel.setText
            TextViewBindingAdapter.setText(txtTimeLabel, timeLabel);
            // read txtZoneExtraPay.setVisibility
            CommonAdapters.visibility(txtZoneExtraPay, dataZoneVisible);
        }
        // The refresh listener is written under the same 0x300 mask that built it, so state
        // updates never replace it.
        if ((dirtyFlags & 0x300L) != 0) {

            // read mboundView0.setOnRefreshListener
            CommonAdapters.onRefreshListener(mboundView0, viewModelRefreshDataJavaLangRunnable);
        }
        // The notice title and text come from fixed string resources, so only the
        // full-invalidation bit sets them: once after construction and again after each
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            // read mboundView18.setText
            mboundView18.setText(mboundView18.getResources().getString(R.string.order_estimated_amount_info_text));
            // read mboundView18.setTitle
            mboundView18.setTitle(mboundView18.getResources().getString(R.string.order_estimated_amount_info_title));
        }
        // Each RecyclerViewConfig is bound only when its own bit or the full-invalidation bit is
        // set, here 0x20; a null config is passed to the adapter unchanged.
        if ((dirtyFlags & 0x220L) != 0) {

            // read mboundView21.setRecyclerViewConfig
            RecyclerViewAdapters.bindRecyclerViewConfig(mboundView21, subscriptionOrdersRecyclerConfig);
        }
        // The main panel card follows isMainPanelVisible alone, independent of the state value.
        if ((dirtyFlags & 0x302L) != 0) {

            // read mboundView22.setVisibility
            CommonAdapters.visibility(mboundView22, mainPanelVisible);
        }
        // The default tasks panel follows only the size check, receiving true only for a non-empty
        // list.
        if ((dirtyFlags & 0x304L) != 0) {

            // read mboundView28.setVisibility
            CommonAdapters.visibility(mboundView28, defaultTasksVisible);
        }
        // The clean tasks list rebinds on bit 0x80 or a full invalidation.
        if ((dirtyFlags & 0x280L) != 0) {

            // read mboundView31.setRecyclerViewConfig
            RecyclerViewAdapters.bindRecyclerViewConfig(mboundView31, cleanTasksRecyclerConfig);
        }
        // Visibility and content change together, so an empty or null carpet list gives false to
        // the panel and the same null or empty list to orderTaskGroups.
        if ((dirtyFlags & 0x310L) != 0) {

            // read mboundView32.setVisibility
            CommonAdapters.visibility(mboundView32, carpetGroupItemsVisible);
            // read mboundView33.setTaskGroups
            OrderBindings.orderTaskGroups(mboundView33, viewModelCarpetGroupItemsGetValue);
        }
        // Same pairing for the upholstery groups: the panel's flag and the task groups passed to
        // orderTaskGroups come from one LiveData value.
        if ((dirtyFlags & 0x308L) != 0) {

            // read mboundView34.setVisibility
            CommonAdapters.visibility(mboundView34, upholsteryGroupItemsVisible);
            // read mboundView35.setTaskGroups
            OrderBindings.orderTaskGroups(mboundView35, viewModelUpholsteryGroupItemsGetValue);
        }
        // The team members list rebinds on bit 0x40 or a full invalidation.
        if ((dirtyFlags & 0x240L) != 0) {

            // read mboundView37.setRecyclerViewConfig
            RecyclerViewAdapters.bindRecyclerViewConfig(mboundView37, teamMembersRecyclerConfig);
        }
    }

    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * The view model that run() calls; each rebind under mask 0x300 with a non-null view model
         * overwrites it.
         */
        private OrderViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise, so the result can be passed
         * straight to the listener adapter and a missing view model yields no listener.
         */
        public RunnableImpl setValue(OrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Calls refreshData on the last stored view model; executeBindings hands this instance out
         * only after setValue received a non-null value.
         */
        @Override
        public void run() {
            this.value.refreshData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
