package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the merge layout hero_stage_view. Its two top-level views are the roots, found by
 * their layout tags (0 and 1); the layout has no variables.
 */
public class HeroStageViewBindingImpl extends HeroStageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeroStageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // There is no id map, so both top-level views are found by their tags. Slot 0 is the pager
        // and slot 1 the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeroStageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root stands for the whole merge layout in getRoot().
        super(bindingComponent, root[0], 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Clears the tags mapBindings read, so the views carry no stale layout tag.
        this.heroStageList.setTag(null);
        this.tabs.setTag(null);
        // Ties every view in the root array to this binding, not just the first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Non-zero means a rebind is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
