/*
 * Concrete binding whose own work consists of driving the included app bar binding. invalidateAll
 * marks flag 0x2 and invalidates the include as well, and hasPendingBindings checks this binding
 * first and then the include. setLifecycleOwner hands the owner down to the include. A change
 * reported by the include marks flag 0x1, and each executeBindings pass clears the flags and then
 * runs the include's pass synchronously.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_list_with_appbar. It has no variables of its own; a pass only runs the included app bar
 * binding.
 */
public class FragmentListWithAppbarBindingImpl extends FragmentListWithAppbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root coordinator at 0, the included app bar at 1 and the list at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is a direct child of the root (index 0).
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_app_bar"},
            new int[] {1},
            new int[] {R.layout.layout_default_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the list found by this id; slot 0 is taken by the root without any id
        // entry.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentListWithAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The include and id tables above tell mapBindings which slot each view goes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListWithAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included app bar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (ch.srg.srgplayer.databinding.LayoutDefaultAppBarBinding) bindings[1]
            , (ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView) bindings[2]
            );
        // Registers this binding as the include's container, so rebinds of the include are run
        // from this binding.
        setContainedBinding(this.appbarLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment, because invalidateAll also invalidates appbarLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call, the include's flags would stay as they were and its views would not
        // be rebound fully.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still makes this binding report pending work.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, so its lifecycle follows this binding.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((ch.srg.srgplayer.databinding.LayoutDefaultAppBarBinding) object, fieldId);
        }
        // No local field other than the include is observed.
        return false;
    }
    private boolean onChangeAppbarLayout(ch.srg.srgplayer.databinding.LayoutDefaultAppBarBinding AppbarLayout, int fieldId) {
        // A field id other than 0 leaves the flags unchanged and returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are dropped unread, because any change leads to the same single step
            // below.
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings at once, as part of this pass.
        executeBindingsOn(appbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
