/*
 * Binds a Show into the default fragment_show_teaser_overview layout. The show's title becomes the
 * backdrop's content description, and its image URL is loaded into the backdrop at medium size.
 * setShow stores the value, marks a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock and pushes the values to the views. The
 * constructor locates the six views, then calls invalidateAll, so the first binding pass runs even
 * before any show is set.
 */
package ch.srg.srgplayer.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressLint("RestrictedApi")
public class FragmentShowTeaserOverviewBindingImpl extends FragmentShowTeaserOverviewBinding {

  /**
   * No included layouts. sViewsWithIds maps the views found by id to their slots 2 to 5 in the
   * bindings array; slots 0 (coordinator) and 1 (backdrop) have no entry in it.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.collapsing_toolbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  /**
   * mapBindings fills a six-slot array, one slot per view handed to the superclass constructor
   * below.
   */
  public FragmentShowTeaserOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentShowTeaserOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (CollapsingToolbarLayout) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (SwipeRefreshLayoutWithRecyclerView) bindings[5]
        , (Toolbar) bindings[4]
        );
    // Clears the tags on the two views held in slots without an id entry; setRootTag then ties the
    // root view to this binding.
    this.backdrop.setTag(null);
    this.coordinator.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field start value with just bit 0x2, so a first pass is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than ORing into them, because bit 0x2 alone already makes
    // executeBindings refresh every view through its 0x3 mask.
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
    // Id 50 is the only variable this binding accepts. Any other id returns false so the caller
    // knows nothing was applied, and a non-Show value fails the cast.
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
    // The field is written before the dirty bit is set, so the pass requested below reads the new
    // show; notifyPropertyChanged informs listeners of property 50.
    this.mShow = Show;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setShow arriving during this pass sets
    // a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String showTitle = null;
    ImageUrl showImageUrl = null;
    // Mask 0x3 covers bit 0x1 (show changed) and bit 0x2 (invalidate all). Right after
    // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are bound even with a
    // null show.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean showJavaLangObjectNull = false;

      // read show != null
      showJavaLangObjectNull = (mShow) != (null);

      // With a null show both locals stay null, so the backdrop gets a null description and
      // loadImage gets a null URL.
      if (showJavaLangObjectNull) {
        // read show.imageUrl
        showImageUrl = mShow.getImageUrl();
        // read show.title
        showTitle = mShow.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is set only when the build SDK level is at least 4; the image load
      // below runs either way.
      if (getBuildSdkInt() >= 4) {
        this.backdrop.setContentDescription(showTitle);
        }
        ImageBindingAdapterKt.loadImage(this.backdrop, showImageUrl, ImageSize.MEDIUM);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): show
    flag mapping end*/
}
