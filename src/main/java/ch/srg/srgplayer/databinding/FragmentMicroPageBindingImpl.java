/*
 * Concrete binding for fragment_micro_page that only maps views. The inflated tree is scanned into
 * seven slots, and each view is handed to the base class fields through the super call. With no
 * variables and nothing observed, a pass does nothing beyond clearing the flags, so the first pass
 * after construction leaves no pending work.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_micro_page. The layout has no variables; the fragment fills the title and
 * the description itself.
 */
public class FragmentMicroPageBindingImpl extends FragmentMicroPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below carry no binding expression and are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's index in the bindings array, running from the app bar at 1
        // down to the list at 6.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.micro_page_title, 3);
        sViewsWithIds.put(R.id.micro_page_description, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public FragmentMicroPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root coordinator at 0 and the six views with ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMicroPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order, so
        // slot 4 comes before slot 3 and slot 6 before slot 5; changing the slots means keeping
        // this call in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // The root is also the coordinator field, so its inflation tag is cleared through that
        // field before setRootTag stores this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it makes hasPendingBindings report work until
                // the first pass clears it.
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
            // No variables exist, so nothing is stored, yet every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view value is written, so clearing the flags is the whole pass.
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
