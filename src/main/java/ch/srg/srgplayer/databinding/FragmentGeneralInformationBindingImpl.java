package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_general_information: shows the text of the status message. The dismiss
 * button is found by id; the fragment sets its click itself.
 */
public class FragmentGeneralInformationBindingImpl extends FragmentGeneralInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound message text; the button takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_dismiss_general_information, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentGeneralInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills one slot per bound or id'd view. The
        // count 3 must stay one more than the highest slot used (the button at 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only marked the view for mapBindings. It is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first pass even if no message is ever set, so the text is cleared to null at
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit; the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is BR.statusMessage; any other id is refused with false.
        if (57 == variableId) {
            setStatusMessage((ch.srg.srgplayer.common.model.Status.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusMessage(@Nullable ch.srg.srgplayer.common.model.Status.Message StatusMessage) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new message.
        this.mStatusMessage = StatusMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear of the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so no field change can make it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A message set during the pass
            // raises the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.model.Status.Message statusMessage = mStatusMessage;
        java.lang.String statusMessageText = null;

        // Either bit is enough, so a full rebind also reads the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statusMessage != null) {
                    // read statusMessage.text
                    statusMessageText = statusMessage.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // A null message clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
