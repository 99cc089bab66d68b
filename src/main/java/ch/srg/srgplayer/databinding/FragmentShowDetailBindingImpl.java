/*
 * Binds the show detail layout and forwards the Show to the included show header binding.
 * sIncludes tells mapBindings that slot 1, the collapsing toolbar, holds an include whose binding
 * goes in slot 2. That nested binding is registered as local field 0, so its changes reach
 * onFieldChange and set bit 0x1. The other dirty bits are 0x4, for a newly set show, and 0x8, for
 * invalidate all. executeBindings clears the bits under the lock, pushes the show to the header
 * when 0x4 or 0x8 is set, and always runs the header's pending bindings.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class FragmentShowDetailBindingImpl extends FragmentShowDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the parent of the include; its binding of layout show_header is stored at slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"show_header"},
            new int[] {2},
            new int[] {R.layout.show_header});
        // Slots 3 to 7 are found by view id; slots 0 to 2 come from the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.error_view, 7);
    }

    public FragmentShowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included showHeader, observed as field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ch.srg.srgplayer.common.view.EmptyListView) bindings[7]
            , (ch.srg.srgplayer.views.RecyclerViewWithContextualMenu) bindings[6]
            , (ch.srg.srgplayer.databinding.ShowHeaderBinding) bindings[2]
            , (ch.srg.srgplayer.views.VerticalOnlySwipeRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        // Makes this binding the container of showHeader, so that header changes are reported back
        // through onFieldChange.
        setContainedBinding(this.showHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, one of the two bits executeBindings tests before
                // calling setShow.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child too means the next pass rebuilds the header as well as this
        // layout.
        showHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending for this binding.
        if (showHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // showViewModel variable id
        if (52 == variableId) {
            // 52 selects the view model and 50 the show; any other id returns false.
            setShowViewModel((ch.srg.srgplayer.view.shows.details.ShowDetailViewModel) variable);
        }
        // show variable id
        else if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowViewModel(@Nullable ch.srg.srgplayer.view.shows.details.ShowDetailViewModel ShowViewModel) {
        // Only stores the reference; executeBindings reads no view-model value.
        this.mShowViewModel = ShowViewModel;
    }

    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 50 is the same id that setVariable maps to setShow.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        showHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header registered through setContainedBinding.
                return onChangeShowHeader((ch.srg.srgplayer.databinding.ShowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowHeader(ch.srg.srgplayer.databinding.ShowHeaderBinding ShowHeader, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change was taken, so a rebind follows.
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
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;

        // 0xc is 0x4 | 0x8: after setShow, 0x4 & 0xc = 0x4 pushes the show, while a header change
        // alone gives 0x1 & 0xc = 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.showHeader.setShow(show);
        }
        // Runs even when only 0x1 was set, so the header's own changes are applied in this pass.
        executeBindingsOn(showHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
