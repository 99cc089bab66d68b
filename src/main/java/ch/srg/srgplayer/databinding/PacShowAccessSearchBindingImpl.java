/*
 * Binds a layout holding a section title and two buttons to three variables: a PacSection, a
 * LiveData<Boolean> and a PacSectionHandler. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and pushes only the affected values into the views. The LiveData is registered in
 * observable slot 0, so its later emissions reach onFieldChange and mark the same bit as its
 * setter. Button clicks return through _internalCallbackOnClick and go to the handler when one is
 * set.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

public class PacShowAccessSearchBindingImpl extends PacShowAccessSearchBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public PacShowAccessSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root: index 0 is the ConstraintLayout root, 1 the
        // title TextView, 2 the TV button and 3 the radio button, as the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PacShowAccessSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setRadioAvailable uses slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonRadio.setTag(null);
        this.buttonTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pacSectionTitle.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        mCallback2 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with 0x8, which every mask in executeBindings
        // contains, so the first pass sets the title, the radio enabled state and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Any unknown id returns false and changes nothing; a value of the wrong type for a known id
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else if (43 == variableId) {
            setRadioAvailable((LiveData<Boolean>) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRadioAvailable(@Nullable LiveData<Boolean> RadioAvailable) {
        // Moves the observation in slot 0 to the new LiveData, or drops it on null, so only the
        // current one can mark the binding dirty.
        updateLiveDataRegistration(0, RadioAvailable);
        this.mRadioAvailable = RadioAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRadioAvailable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Returning true lets the base class schedule a rebind; any other id is
     * ignored.
     */
    private boolean onChangeRadioAvailable(LiveData<Boolean> RadioAvailable, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
        Boolean radioAvailableValue = null;
        LiveData<Boolean> radioAvailable = mRadioAvailable;
        boolean radioAvailableEnabled = false;
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;


        // 0xa is section (0x2) plus the initial bit (0x8). For example, setSection alone gives
        // 0x2, which passes here but fails 0x9, so the radio button is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            sectionTitle = section != null ? section.getTitle() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (radioAvailable != null) {
                    // read radioAvailable.getValue()
                    radioAvailableValue = radioAvailable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(radioAvailable.getValue())
                radioAvailableEnabled = androidx.databinding.ViewDataBinding.safeUnbox(radioAvailableValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.buttonRadio.setEnabled(radioAvailableEnabled);
        }
        // Only the initial bit attaches the listeners, once per invalidateAll. The handler is read
        // when a click happens, so changing it needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonRadio.setOnClickListener(mCallback1);
            this.buttonTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pacSectionTitle, sectionTitle);
        }
    }
    /**
     * A null handler makes a click do nothing. Source id 1 (buttonTv) calls openTVShowAccess, and
     * 2 (buttonRadio) calls openRadioShowAccess.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {



                    actionHandler.openTVShowAccess();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {



                    actionHandler.openRadioShowAccess();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radioAvailable
        flag 1 (0x2L): section
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
