/*
 * Binds a layout variant of fragment_show_teaser_overview that has only the coordinator, app bar,
 * toolbar and swipe-refresh list, so backdrop and collapsingToolbar are passed to the superclass
 * as null. Here setShow only stores the show: it sets no dirty bit and requests no rebind.
 * executeBindings just clears the flags, so no show value reaches any view. Callers can still read
 * the show back through getShow and must null-check the two absent views.
 */
package ch.srg.srgplayer.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

import com.google.android.material.appbar.AppBarLayout;

@SuppressLint("RestrictedApi")
public class FragmentShowTeaserOverviewBindingSw600dpImpl extends FragmentShowTeaserOverviewBinding {

  /**
   * Only three views are found by id; slot 0 holds the coordinator, which has no entry here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * mapBindings fills a four-slot array matching the views passed on below, with null for the
   * backdrop and collapsing toolbar.
   */
  public FragmentShowTeaserOverviewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentShowTeaserOverviewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , null
        , null
        , (CoordinatorLayout) bindings[0]
        , (SwipeRefreshLayoutWithRecyclerView) bindings[3]
        , (Toolbar) bindings[2]
        );
    // Only the coordinator's tag is cleared, since it is the single view here without an id entry;
    // invalidateAll then leaves bit 0x2 pending.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only bit 0x2; hasPendingBindings then reports true until executeBindings zeroes the
    // flags.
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
    // Accepts only id 50, the same id as the default variant, so either binding can be driven
    // through setVariable.
    if (50 == variableId) {
      setShow((Show) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShow(@Nullable Show Show) {
    // No dirty bit, rebind request or property-change notice follows the store, unlike the default
    // variant.
    this.mShow = Show;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, which is what lets hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): show
    flag mapping end*/
}
