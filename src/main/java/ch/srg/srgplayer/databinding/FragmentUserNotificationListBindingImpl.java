/*
 * Turns the notification list fragment layout into typed view fields. The static table gives four
 * view ids the slots 1 to 4. The public constructor walks the root once to fill a five-slot array,
 * and the private constructor passes those slots to the superclass in the order it declares. The
 * layout declares no variables, so onFieldChange and executeBindings do no view work. The only
 * state is mDirtyFlags: invalidateAll sets it from the constructor, and executeBindings clears it.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_user_notification_list. The layout has no variables, so the only dirty
 * state is the initial full rebind.
 */
public class FragmentUserNotificationListBindingImpl extends FragmentUserNotificationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below carry no binding expression and are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.user_notification_recycler_view, 3);
        sViewsWithIds.put(R.id.user_notification_empty, 4);
    }

    public FragmentUserNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be one more than the largest slot in sViewsWithIds; a view added at
        // slot 5 without raising it would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by the number given in sViewsWithIds, not by argument position:
        // the root CoordinatorLayout is slot 0 but the second argument, and the empty view (4)
        // comes before the recycler view (3).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (ch.srg.srgplayer.common.view.EmptyListView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // setRootTag stores this binding on the root view so a later bind() on that view can find
        // it.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means a full rebind. The field starts with every bit
                // set, so it already reads as pending before this line runs.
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
            // Clearing under the same lock that invalidateAll uses makes hasPendingBindings turn
            // false only after the rebind has run.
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
