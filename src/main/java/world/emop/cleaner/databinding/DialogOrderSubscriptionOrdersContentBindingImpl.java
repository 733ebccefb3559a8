/*
 * Binds the subscription-orders dialog layout by passing the RecyclerViewConfig variable to
 * RecyclerViewAdapters.bindRecyclerViewConfig for its RecyclerView. No LiveData is observed, so a
 * rebind happens only when the config is set again or the binding is invalidated. Both of those
 * paths set a bit in mDirtyFlags and request a rebind, and executeBindings then applies the
 * current config.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import world.emop.cleaner.common.binding.RecyclerViewAdapters;
import world.emop.cleaner.common.binding.RecyclerViewConfig;

public class DialogOrderSubscriptionOrdersContentBindingImpl extends DialogOrderSubscriptionOrdersContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  /**
   * Bit 0x1 is a new config and 0x2 a full invalidation; the constructor's invalidateAll replaces
   * the -1 start value.
   */
  private long mDirtyFlags = -1L;

  public DialogOrderSubscriptionOrdersContentBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogOrderSubscriptionOrdersContentBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero LiveData slots, which is why onFieldChange has nothing to route.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
    boolean variableSet = true;
    // Accepts only id 29, the id setRecyclerConfig passes to notifyPropertyChanged.
    if (29 == variableId) {
      setRecyclerConfig((RecyclerViewConfig) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setRecyclerConfig(@Nullable RecyclerViewConfig RecyclerConfig) {
    // A null config is stored as is and handed to the adapter on the next rebind.
    this.mRecyclerConfig = RecyclerConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with no observed fields there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RecyclerViewConfig recyclerConfig = mRecyclerConfig;

    // 0x3 matches either bit. Setting the same config object again still re-applies it, because
    // the setter flags 0x1 without comparing.
    if ((dirtyFlags & 0x3L) != 0) {
      RecyclerViewAdapters.bindRecyclerViewConfig(this.mboundView1, recyclerConfig);
    }
  }
}
