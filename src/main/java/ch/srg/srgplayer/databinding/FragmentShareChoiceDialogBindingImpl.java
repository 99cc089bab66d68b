/*
 * Binds the share choice dialog layout. The root LinearLayout is found along with two text views,
 * three share buttons and a cancel button, and all but the root go to the
 * FragmentShareChoiceDialogBinding fields. No view takes a bound value, so the
 * construct-then-rebind cycle only moves mDirtyFlags from 0x1 to zero. Any text or click handling
 * has to be applied to those fields directly by the code holding the binding.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_share_choice_dialog. The layout has no variables; the dialog sets the texts
 * and the clicks itself.
 */
public class FragmentShareChoiceDialogBindingImpl extends FragmentShareChoiceDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below carry no binding expression and are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.share_all, 3);
        sViewsWithIds.put(R.id.share_at_position, 4);
        sViewsWithIds.put(R.id.share_segment, 5);
        sViewsWithIds.put(R.id.button_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareChoiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, plus ids 1 to 6 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareChoiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base class's, so slot 6 (button_cancel) goes first and slot 1
        // (title) last. The three share buttons must be MaterialButtons, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no base class field, so it is kept here with its tag cleared. setRootTag
        // then ties the root view back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, so hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock that executeBindings takes, so a clear cannot interleave with this
        // write.
        synchronized(this) {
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
        // No variables are stored here, and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update. Zeroing the flags is what turns hasPendingBindings false.
        synchronized(this) {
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
