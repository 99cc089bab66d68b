/*
 * Concrete binding for the download status row that keeps a bit mask of changed inputs and, on
 * each rebind, copies the current string of each changed LiveData into its TextView. Each setter
 * stores its LiveData, registers it in local slot 0 (space used) or 1 (space left), sets that
 * slot's dirty bit and schedules a rebind. Later value changes arrive through onFieldChange, which
 * sets the same bit. executeBindings takes the mask and clears it under the object's lock, then
 * writes only the views whose bit, or the full-refresh bit 0x4, is set.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ItemDownloadStatusBindingImpl extends ItemDownloadStatusBinding {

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

  public ItemDownloadStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the 3 tagged views by index, as the casts below read them: 0 is the
    // LinearLayout root, 1 is the space used text, 2 is the space left text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDownloadStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots, one for each LiveData registration; note that
    // bindings[2] comes before bindings[1] to match the parameter order.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags now that the views are held in fields.
    this.mboundView0.setTag(null);
    this.textSpaceLeft.setTag(null);
    this.textSpaceUsed.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with the full-refresh bit alone and schedules the first
    // pass, which writes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone triggers a full refresh, because both masks tested in executeBindings, 0x5 and
        // 0x6, contain it.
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
    // 55 selects spaceUsed and 54 selects spaceLeft; any other id returns false and changes
    // nothing. A value that is not a LiveData fails the cast with ClassCastException.
    if (55 == variableId) {
      setSpaceUsed((LiveData<String>) variable);
    }
    else if (54 == variableId) {
      setSpaceLeft((LiveData<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpaceUsed(@Nullable LiveData<String> SpaceUsed) {
    // Moves the slot-0 observer from the old LiveData to the new one before the field changes, so
    // only the current object can mark the text dirty; passing null just drops the old observer.
    updateLiveDataRegistration(0, SpaceUsed);
    this.mSpaceUsed = SpaceUsed;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    // Only schedules executeBindings, so the text changes on a later pass, not during this call.
    super.requestRebind();
  }

  @Override
  public void setSpaceLeft(@Nullable LiveData<String> SpaceLeft) {
    updateLiveDataRegistration(1, SpaceLeft);
    this.mSpaceLeft = SpaceLeft;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSpaceUsed((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeSpaceLeft((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSpaceUsed(LiveData<String> SpaceUsed, int fieldId) {
    // Only a whole-value change (fieldId 0) sets the bit; any other id returns false, so no rebind
    // is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpaceLeft(LiveData<String> SpaceLeft, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one locked step means a change made while the views update
      // sets a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<String> spaceUsed = mSpaceUsed;
    androidx.lifecycle.LiveData<String> spaceLeft = mSpaceLeft;
    java.lang.String spaceUsedGetValue = null;
    java.lang.String spaceLeftGetValue = null;

    // 0x5 is spaceUsed's bit 0x1 plus the full-refresh bit 0x4. For example, after setSpaceLeft
    // alone the mask is 0x2, this test fails, and the used-space text is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null LiveData, or one with no value yet, leaves the string null, and setText then clears
      // the text.
      if (spaceUsed != null) {
        // read spaceUsed.getValue()
        spaceUsedGetValue = spaceUsed.getValue();
      }
    }
    // 0x6 is spaceLeft's bit 0x2 plus the full-refresh bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
      if (spaceLeft != null) {
        // read spaceLeft.getValue()
        spaceLeftGetValue = spaceLeft.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpaceLeft, spaceLeftGetValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpaceUsed, spaceUsedGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): spaceUsed
      flag 1 (0x2L): spaceLeft
      flag 2 (0x4L): null
    flag mapping end*/
}
