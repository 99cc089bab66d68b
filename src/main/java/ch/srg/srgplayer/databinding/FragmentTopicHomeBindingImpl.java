/*
 * Connects a topic-home layout to a binding object: a CoordinatorLayout root, an included app bar
 * layout, a gradient view and a swipe-refresh recycler view. No variables of its own are bound.
 * The static tables tell mapBindings where each view lands in the four-slot bindings array, and
 * the constructor hands those slots to the superclass. Pending work is tracked in mDirtyFlags
 * under this object's lock: invalidateAll and the field-change callback set bits, and
 * executeBindings clears them and passes the rebind on to the included app bar binding.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class FragmentTopicHomeBindingImpl extends FragmentTopicHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the four slots given to mapBindings. setIncludes(0, ...)
        // records that the root view (slot 0) contains layout_default_app_bar, whose binding is
        // stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_app_bar"},
            new int[] {1},
            new int[] {R.layout.layout_default_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expressions are located by id: the gradient view goes to slot 2
        // and the recycler view to slot 3, the same indexes the private constructor casts.
        sViewsWithIds.put(R.id.topic_gradient_color, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentTopicHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopicHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included app bar binding is observed, as local
        // field 0 in onFieldChange. The array indexes here must stay in step with the static
        // tables.
        super(bindingComponent, root, 1
            , (ch.srg.srgplayer.databinding.LayoutDefaultAppBarBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView) bindings[3]
            , (ch.srg.srgplayer.common.view.topic.TopicColorGradient) bindings[2]
            );
        // Registers the included binding as a child, so that its changes are reported through
        // onFieldChange.
        setContainedBinding(this.appbarLayout);
        this.coordinator.setTag(null);
        setRootTag(root); 
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag that the mapping marks as null. Any non-zero value is enough
                // for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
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
        // Work still pending in the included binding counts as pending here too.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes LiveData with this binding's
        // lifecycle.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((ch.srg.srgplayer.databinding.LayoutDefaultAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(ch.srg.srgplayer.databinding.LayoutDefaultAppBarBinding AppbarLayout, int fieldId) {
        // fieldId 0 is a change to the whole included binding. It sets flag 0x1 and returns true
        // to mark this binding dirty; any other field id is ignored.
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
            // Clears the flags before forwarding, so a change that arrives during the rebind sets
            // fresh bits rather than being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
