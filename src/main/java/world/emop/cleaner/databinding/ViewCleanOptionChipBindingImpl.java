/*
 * Implements the chip binding. It keeps the layout's root TextView and tracks pending changes in a
 * bit mask. On each binding pass it hands the TextView and the current config to
 * OrderBindings.orderCleanOptionChip. setConfig, directly or through setVariable, sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings clears the mask and applies the config when either bit
 * is set.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.binding.OrderBindings;
import world.emop.cleaner.screens.order.vm.CleanTaskChipConfig;

public class ViewCleanOptionChipBindingImpl extends ViewCleanOptionChipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 means the config changed and 0x2 means a full rebind was requested. The initial -1 has
   * every bit set, but the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final TextView mboundView0;

  public ViewCleanOptionChipBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the one tagged view (count 1) into the array; with no includes and no
    // extra ids, index 0 is the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewCleanOptionChipBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    // Clears the binding tag on the view after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked because setters may run on other threads while executeBindings reads and clears the
    // mask.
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
    boolean variableSet = true;
    // 10 is the id of the "config" variable
    if (10 == variableId) {
      setConfig((CleanTaskChipConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConfig(@Nullable CleanTaskChipConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a change that arrives during this pass sets a
    // fresh bit and triggers another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CleanTaskChipConfig config = mConfig;

    // 0x3 covers both a config change and a full invalidate. For example, right after construction
    // the mask is 0x2, so the first pass calls the adapter even if the config is still null.
    if ((dirtyFlags & 0x3L) != 0) {

        OrderBindings.orderCleanOptionChip(this.mboundView0, config);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The config is not observed, so no field change ever triggers a rebind here.
    return false;
  }
}
