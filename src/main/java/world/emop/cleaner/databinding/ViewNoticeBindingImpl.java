/*
 * Implements the notice binding. Setting expanded registers the ObservableBoolean in observer slot
 * 0, so a later change to its value reaches onFieldChange and sets the same dirty bit as assigning
 * a new object. The mask uses 0x1 for expanded, 0x2 for toggleExpanded and 0x4 for a full
 * invalidate. When 0x1 or 0x4 is set, executeBindings rotates the expand icon and shows or hides
 * the message; when 0x2 or 0x4 is set, it attaches the click handler to the title.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.common.binding.CommonAdapters;

public class ViewNoticeBindingImpl extends ViewNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 4 covers the root and its three children; the constructor's casts show the order
    // root 0, title 1, button 2, message 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 1 is the number of observed fields, matching the slot 0 that setExpanded uses.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.btnExpand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtMessage.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit that both blocks of executeBindings test, so a full invalidate refreshes
        // every view.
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
    // 44 is the id of "toggleExpanded", 16 the id of "expanded"
    if (44 == variableId) {
      setToggleExpanded((java.lang.Runnable) variable);
    }
    else if (16 == variableId) {
      setExpanded((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToggleExpanded(@Nullable java.lang.Runnable ToggleExpanded) {
    this.mToggleExpanded = ToggleExpanded;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
    // updateRegistration moves the listener in slot 0 from any previous ObservableBoolean to this
    // one, so changes on the old object no longer trigger rebinds.
    updateRegistration(0, Expanded);
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists; any other id returns false, which means no rebind.
        return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExpanded(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
    // 0 means any property of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Runnable toggleExpanded = mToggleExpanded;
    androidx.databinding.ObservableBoolean expanded = mExpanded;
    // These defaults apply when expanded is null: the notice counts as collapsed, giving a
    // rotation of 90 and a hidden message.
    boolean expandedGet = false;
    int expandedRotation = 0;

    if ((dirtyFlags & 0x5L) != 0) {



                if (expanded != null) {
                    // read expanded.get()
                    expandedGet = expanded.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // For example, expanded true gives -90 degrees, while false or null gives 90, so
                // the icon turns by 180 degrees between the two states.
                expandedRotation = ((expandedGet) ? (-90) : (90));
    }

    if ((dirtyFlags & 0x5L) != 0) {

        // setRotation needs API 11, hence the SDK check.
        if (getBuildSdkInt() >= 11) {
            this.btnExpand.setRotation(expandedRotation);
        }
        // Passes the boolean as is; how it maps to a visibility value is decided inside
        // CommonAdapters.visibility.
        CommonAdapters.visibility(this.txtMessage, expandedGet);
    }
    // Runs when toggleExpanded changed or on a full invalidate; a null runnable is passed through
    // unchanged.
    if ((dirtyFlags & 0x6L) != 0) {

            CommonAdapters.onClick(this.txtTitle, toggleExpanded);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
