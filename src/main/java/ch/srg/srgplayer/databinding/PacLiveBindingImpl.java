/*
 * Binds a PacSection to the pac_live layout's title TextView, setting the title text and hiding
 * the view when the title is null or empty. setPacSection stores the section, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags and writes
 * the text and visibility. The list view is only passed to the base class and is not touched here.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class PacLiveBindingImpl extends PacLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the root and the title view, which are found by tags, so the list id
        // takes slot 2 and the array size must be 3.
        sViewsWithIds.put(R.id.element_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PacLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PacLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow PacLiveBinding's constructor order: list first, then title.
        super(bindingComponent, root, 0
            , (ch.srg.srgplayer.views.RecyclerViewWithContextualMenu) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags so these views' tags are no longer used as markers.
        this.elementTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask in executeBindings, so invalidating always
                // rewrites the title.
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
        // Only the section variable exists in this layout. Any other id returns false and changes
        // nothing.
        if (38 == variableId) {
            setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
        // Stored before the bit is set, so the pass reads the new section.
        this.mPacSection = PacSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together keeps any change made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        boolean roomModelElementTitleVisibleRoomModelElementTitleGONE = false;
        int roomModelElementTitleVisibleRoomModelElementTitleGONEElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = 0;
        boolean pacSectionTitleIsEmpty = false;
        java.lang.String pacSectionTitle = null;

        // Runs when the section changed or all views were invalidated. A null section leaves the
        // title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pacSection != null) {
                    // read pacSection.title
                    pacSectionTitle = pacSection.getTitle();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                        // read TextUtils.isEmpty(pacSectionTitle)
                        pacSectionTitleIsEmpty = android.text.TextUtils.isEmpty(pacSectionTitle);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(pacSectionTitleIsEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
// read safeUnbox(pacSectionTitleIsEmpty)
                        roomModelElementTitleVisibleRoomModelElementTitleGONE = androidx.databinding.ViewDataBinding.safeUnbox(pacSectionTitleIsEmpty);
// read (safeUnbox(pacSectionTitleIsEmpty)) ? (View.GONE) : (View.VISIBLE)
                        roomModelElementTitleVisibleRoomModelElementTitleGONEElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = ((roomModelElementTitleVisibleRoomModelElementTitleGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: a title of "Live" is shown with VISIBLE, while null or "" is set as text and
        // the view is made GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elementTitle, pacSectionTitle);
            this.elementTitle.setVisibility(roomModelElementTitleVisibleRoomModelElementTitleGONEElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pacSection
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(pacSectionTitle)
        flag 3 (0x8L): TextUtils.isEmpty(pacSectionTitle)
    flag mapping end*/
}
