/*
 * Concrete binding for dialog_order_new_cleaner_content that writes a title built from the Cleaner
 * into one TextView. setCleaner sets bit 0x1L and invalidateAll sets 0x2L, and either bit makes
 * executeBindings rebuild the title and set it with TextViewBindingAdapter.setText. Nothing is
 * observed, so later changes inside the same Cleaner object appear only after setCleaner or
 * invalidateAll is called again.
 */
package world.emop.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import world.emop.cleaner.data.Cleaner;

public class DialogOrderNewCleanerContentBindingImpl extends DialogOrderNewCleanerContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public DialogOrderNewCleanerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogOrderNewCleanerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local field slots because the cleaner is a plain object, not an observable.
    // That is why onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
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
    // 8 is the binding variable id of cleaner
    if (8 == variableId) {
      setCleaner((Cleaner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCleaner(@Nullable Cleaner Cleaner) {
    this.mCleaner = Cleaner;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets listeners on this binding see the new cleaner; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(8);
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
        // The flags are copied and cleared under the lock, so a setCleaner call made during this
        // pass sets its bit again and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String cleanerTitle = null;
    Cleaner cleaner = mCleaner;

    // For example, a full name X produces the text "eMopper X". A null cleaner or a null name
    // produces "eMopper null", because string concatenation renders null as that word.
    if ((dirtyFlags & 0x3L) != 0) {

        if (cleaner != null) {
          // read cleaner.getFullName()
          cleanerTitle = cleaner.getFullName();
        }
        // read ("eMopper ") + (cleaner.getFullName())
        cleanerTitle = ("eMopper ") + (cleanerTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, cleanerTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cleaner
      flag 1 (0x2L): null
    flag mapping end*/
}
