/*
 * Keeps the user status layout in step with UserStatusViewModel. Setting a view model, or a change
 * in its state LiveData, marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads the state once and pushes the name, avatar, rating, version, cleaner level and online
 * status into the views. Bit 0x1 means the state value changed, 0x2 means a new view model was
 * set, and 0x4 means a full redraw that also attaches the switch listener. The switch forwards
 * clicks through mCallback1 to toggleOnline, while three other views forward to close or logout
 * through reusable Runnable holders.
 */
package world.emop.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import world.emop.cleaner.BR;
import world.emop.cleaner.R;

public class FragmentUserStatusBindingImpl extends FragmentUserStatusBinding implements world.emop.cleaner.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pnlHeader has an id but no binding expression, so it is registered here for mapBindings
        // to put in slot 11 of the view array.
        sViewsWithIds.put(R.id.pnlHeader, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Background view whose look follows the cleaner level.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Clicking this view logs out.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Button that closes the screen, like the root view.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Shows the formatted version text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the cleaner level status.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private RunnableImpl mViewModelLogoutJavaLangRunnable;
    /**
     * Both holders are created on first use in executeBindings and then reused, each time pointed
     * at the current view model.
     */
    private RunnableImpl1 mViewModelCloseJavaLangRunnable;

    // OnClick Listeners
    private final java.lang.Runnable mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentUserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array, matching slots 0 to 11 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the view model's state LiveData,
        // watched through updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers used to locate the views during mapping.
        this.chkOnline.setTag(null);
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingBar.setTag(null);
        this.txtName.setTag(null);
        this.txtRating.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new world.emop.cleaner.generated.callback.Runnable(this, 1);
        // The first executeBindings pass therefore fills every view and attaches the switch
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x7, 0x6 and 0x4) includes 0x4, so this
                // makes all blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; that method clears the bits under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, as the view model; any other id returns false to tell the caller
        // the variable does not belong to this layout.
        if (45 == variableId) {
            setViewModel((world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel ViewModel) {
        // A null model is allowed; executeBindings then resets the state views to false, 0 or null
        // and passes null click handlers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the state block (mask 0x7) so the new model's LiveData is observed, and
            // the listener block (mask 0x6) so close and logout point at it. The switch callback
            // needs no update because it reads mViewModel on every click.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the view model property changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the state LiveData registered in executeBindings; changes to any
            // other id are ignored.
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<world.emop.cleaner.screens.userstatus.vm.UserStatusViewModelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<world.emop.cleaner.screens.userstatus.vm.UserStatusViewModelState> ViewModelState, int fieldId) {
        // BR._all marks the state dirty with 0x1. Returning true tells the caller to schedule a
        // rebind, while false leaves the change unhandled.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateFullName = null;
        java.lang.String viewModelStateVersion = null;
        java.lang.String viewModelStateAvatarUrl = null;
        boolean viewModelStateCanToggleOnline = false;
        // Read once into a local so every step of this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel viewModel = mViewModel;
        java.lang.String viewModelStateOnlineText = null;
        world.emop.cleaner.data.CleanerLevel viewModelStateCleanerStatusLevel = null;
        androidx.lifecycle.LiveData<world.emop.cleaner.screens.userstatus.vm.UserStatusViewModelState> viewModelState = null;
        java.lang.Runnable viewModelCloseAndroidViewViewOnClickViewModelCloseJavaLangObjectNull = null;
        world.emop.cleaner.screens.userstatus.vm.UserStatusViewModelState viewModelStateValue = null;
        float viewModelStateRating = 0.0f;
        boolean viewModelStateIsOnline = false;
        world.emop.cleaner.data.CleanerStatus viewModelStateCleanerStatus = null;
        java.lang.Runnable viewModelLogoutAndroidViewViewOnClickViewModelLogoutJavaLangObjectNull = null;

        // Runs on a state change, a new view model or a full refresh. Every value starts at a
        // default, so a missing model, LiveData or state value leaves false, 0.0 or null for the
        // views.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registration happens even with null, which stops observing any previous LiveData;
            // slot 0 matches the case handled in onFieldChange.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateValue = viewModelState.getValue();
            }


            if (viewModelStateValue != null) {
                // read viewModel.state.getValue().canToggleOnline
                viewModelStateCanToggleOnline = viewModelStateValue.getCanToggleOnline();
                // read viewModel.state.getValue().cleanerStatus
                viewModelStateCleanerStatus = viewModelStateValue.getCleanerStatus();
                // read viewModel.state.getValue().rating
                viewModelStateRating = viewModelStateValue.getRating();
                // read viewModel.state.getValue().fullName
                viewModelStateFullName = viewModelStateValue.getFullName();
                // read viewModel.state.getValue().formatVersion(getRoot().getContext())
                viewModelStateVersion = viewModelStateValue.formatVersion(getRoot().getContext());
                // read viewModel.state.getValue().avatarUrl
                viewModelStateAvatarUrl = viewModelStateValue.getAvatarUrl();
                // read viewModel.state.getValue().isOnline
                viewModelStateIsOnline = viewModelStateValue.isOnline();
                // read viewModel.state.getValue().isOnline()
                viewModelStateIsOnline = viewModelStateValue.isOnline();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateIsOnline) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // When cleanerStatus is null the level stays null, and the header background and
                // level status adapters receive that null.
                if (viewModelStateCleanerStatus != null) {
                    // read viewModel.state.getValue().cleanerStatus.level
                    viewModelStateCleanerStatusLevel = viewModelStateCleanerStatus.getLevel();
                }


                // read viewModel.state.getValue().isOnline ? "Online" : "Offline"
                viewModelStateOnlineText = viewModelStateIsOnline ? "Online" : "Offline";
        }
        // Runs only on a new view model or a full refresh, because the close and logout targets
        // depend only on which model is bound.
        if ((dirtyFlags & 0x6L) != 0) {



                // setValue re-points the reused holder. Without a view model the local stays null,
                // and that null becomes the click handler.
                if (viewModel != null) {
                    // read viewModel::logout
                    viewModelLogoutAndroidViewViewOnClickViewModelLogoutJavaLangObjectNull = (((mViewModelLogoutJavaLangRunnable == null) ? (mViewModelLogoutJavaLangRunnable = new RunnableImpl()) : mViewModelLogoutJavaLangRunnable).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::close
                    viewModelCloseAndroidViewViewOnClickViewModelCloseJavaLangObjectNull = (((mViewModelCloseJavaLangRunnable == null) ? (mViewModelCloseJavaLangRunnable = new RunnableImpl1()) : mViewModelCloseJavaLangRunnable).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // isOnline drives both the check state and the text: true gives Online, while false or
            // an absent state gives Offline. The switch is enabled only when canToggleOnline is
            // true.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkOnline, viewModelStateIsOnline);
            this.chkOnline.setEnabled(viewModelStateCanToggleOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkOnline, viewModelStateOnlineText);
            // These UserStatusScreenBindings adapters receive the raw values, which are null
            // whenever the state is absent.
            world.emop.cleaner.screens.userstatus.ui.UserStatusScreenBindings.userStatusAvatar(this.imgAvatar, viewModelStateAvatarUrl);
            world.emop.cleaner.screens.userstatus.ui.UserStatusScreenBindings.userStatusHeaderBackground(this.mboundView1, viewModelStateCleanerStatusLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStateVersion);
            world.emop.cleaner.screens.userstatus.ui.UserStatusScreenBindings.userStatusCleanerLevelStatus(this.mboundView4, viewModelStateCleanerStatusLevel);
            // The same rating value feeds both the bar and the txtRating adapter, so the two
            // always show the same number.
            this.ratingBar.setRating(viewModelStateRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelStateFullName);
            world.emop.cleaner.screens.userstatus.ui.UserStatusScreenBindings.userStatusRating(this.txtRating, viewModelStateRating);
        }
        // Only on a full refresh: mCallback1 never changes and looks up the view model when
        // clicked, so it is never reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.chkOnline, this.mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root and mboundView2 both close the screen.
            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.mboundView0, viewModelCloseAndroidViewViewOnClickViewModelCloseJavaLangObjectNull);
            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.mboundView10, viewModelLogoutAndroidViewViewOnClickViewModelLogoutJavaLangObjectNull);
            world.emop.cleaner.common.binding.CommonAdapters.onClick(this.mboundView2, viewModelCloseAndroidViewViewOnClickViewModelCloseJavaLangObjectNull);
        }
    }
    // callback impls
    public final void _internalCallbackRun(int sourceId ) {
        // The model is read at click time, so a click with no model bound does nothing. sourceId
        // is not checked because mCallback1 is the only callback this binding creates.
        world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // viewModel.toggleOnline()
            viewModel.toggleOnline();
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{
        /**
         * The view model that run forwards to; it is replaced on each rebind.
         */
        private world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel value;
        public RunnableImpl setValue(world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight through as
            // an absent click handler.
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            value.logout();
        }
    }
    /**
     * Same pattern as RunnableImpl, but it forwards to close; it is attached to the root and
     * mboundView2.
     */
    public static class RunnableImpl1 implements java.lang.Runnable{
        private world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel value;
        public RunnableImpl1 setValue(world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            value.close();
        }
    }
}
