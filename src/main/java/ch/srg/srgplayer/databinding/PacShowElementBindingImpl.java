/*
 * Implements PacShowElementBinding for a layout with a ConstraintLayout root, a title TextView, a
 * CardView and a ShowItemView. Each setter sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits, then updates only the views that depend on the
 * changed values. The card receives all three values together through
 * PacBindingAdapterKt.setPacShowElement, the item view gets the section label and the show, and
 * the title text comes from the section. Nothing is observed, so values reach the views only
 * through the setters.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PacShowElementBindingImpl extends PacShowElementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final ch.srg.srgplayer.common.view.show.ShowItemView showItemView;

    public PacShowElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 views arrive as index 0 the root, 1 the title, 2 the card and 3 the item view,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PacShowElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.showItemView = (ch.srg.srgplayer.common.view.show.ShowItemView) bindings[3];
        this.showItemView.setTag(null);
        this.pacSectionTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to the initial bit 0x8, which every mask below contains. The first pass
        // therefore fills all four views even while every variable is still null.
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
     * Unknown ids return false and leave the binding unchanged; ids 1, 38 and 50 match what the
     * setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
        }
        else if (38 == variableId) {
            setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
        this.mPacSection = PacSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps any setter call made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pacSectionLabel = null;
        java.lang.String pacSectionTitle = null;
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler1 = null;
        ch.srg.srgplayer.common.data.pac.PacSection pacSection1 = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show1 = null;


        // The copies with the 1 suffix stay null unless some bit is set. 0xf covers all four bits,
        // so any pass with work copies all three values.
        if ((dirtyFlags & 0xfL) != 0) {

            actionHandler1 = actionHandler;
            pacSection1 = pacSection;
            show1 = show;
        }

        // 0xa is pacSection (0x2) plus the initial bit. A null section leaves the label and the
        // title null, and both are then passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (pacSection1 != null) {
                    // read pacSection.getLabel()
                    pacSectionLabel = pacSection1.getLabel();
                    // read pacSection.getTitle()
                    pacSectionTitle = pacSection1.getTitle();
                }
        }
        // The card adapter gets all three values whenever any one changes. For example, setShow
        // alone gives 0x4, which passes this mask and 0xc but not 0xa, so the label and title are
        // not rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacShowElement(this.cardView, pacSection1, show1, actionHandler1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.showItemView.setLabel(pacSectionLabel);
            // The label and the title are written together, both from the same section read above.
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
        }
        // 0xc is show (0x4) plus the initial bit. This call reads show rather than show1; whenever
        // this branch runs, both hold the same value.
        if ((dirtyFlags & 0xcL) != 0) {

            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.setShowToShowItemView(this.showItemView, show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): pacSection
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
