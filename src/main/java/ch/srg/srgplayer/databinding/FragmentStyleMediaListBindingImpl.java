/*
 * Drives the empty-state text of fragment_style_media_list from the isEmpty variable: a true value
 * makes emptyView visible, while false or null hides it with View.GONE. setIsEmpty stores the
 * value, sets dirty bit 0x1, notifies property 22 and asks for a rebind. executeBindings snapshots
 * and clears the dirty bits under the lock and then sets the visibility. The constructor resolves
 * the six views, clears two tags and calls invalidateAll, so the first pass hides the empty view
 * until a true value arrives.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;
import ch.srg.srgplayer.views.VerticalOnlySwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FragmentStyleMediaListBindingImpl extends FragmentStyleMediaListBinding  {

  /**
   * No included layouts. Views in slots 2 to 5 are found by id, while slots 0 (coordinator) and 1
   * (emptyView) have no entry in this map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.swipe_container, 4);
    sViewsWithIds.put(R.id.media_list, 5);
  }

  /**
   * mapBindings returns six slots, cast below into the superclass's view fields.
   */
  public FragmentStyleMediaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentStyleMediaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[1]
        , (RecyclerViewWithContextualMenu) bindings[5]
        , (VerticalOnlySwipeRefreshLayout) bindings[4]
        , (Toolbar) bindings[3]
        );
    // Clears the tags of the two views without an id entry, then binds the root and marks
    // everything dirty.
    this.coordinator.setTag(null);
    this.emptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x2 alone is enough, since executeBindings tests the mask 0x3 and so updates emptyView
    // on the first pass.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set, from invalidateAll or setIsEmpty until executeBindings
    // clears them.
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
    // Id 22 is the only variable accepted. Other ids return false, and a non-Boolean value fails
    // the cast.
    if (22 == variableId) {
      setIsEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsEmpty(@Nullable Boolean IsEmpty) {
    // Stored before flagging, so the rebind requested below sees the new value.
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setIsEmpty racing this pass leaves a new
    // bit for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once into a local, so the null check and the unboxing see the same value.
    Boolean isEmpty = mIsEmpty;
    int isEmptyViewGONEViewVISIBLE = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // read isEmpty != null
      boolean isEmptyJavaLangObjectNull = false;
      // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
      boolean isEmptyJavaLangBooleanFalse = false;



      // safeUnbox is called only for a non-null value, so null counts as false. For example, null
      // gives false and View.GONE, while a true value gives View.VISIBLE.
      isEmptyJavaLangObjectNull = (isEmpty) != (null);
      if (isEmptyJavaLangObjectNull) {


        isEmptyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isEmpty);
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(isEmptyJavaLangBooleanFalse) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      isEmptyViewGONEViewVISIBLE = ((isEmptyJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
    }
    // The view is touched only when bit 0x1 or 0x2 was set, so a pass with neither leaves its
    // visibility unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      this.emptyView.setVisibility(isEmptyViewGONEViewVISIBLE);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isEmpty
    flag mapping end*/
}
