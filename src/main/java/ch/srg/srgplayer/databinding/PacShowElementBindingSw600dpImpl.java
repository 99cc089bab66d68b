/*
 * Binds an action handler, a PacSection and a Show to a layout made of a ConstraintLayout root, a
 * title TextView, a CardView and a ShowItemView, step for step as PacShowElementBindingImpl does.
 * Setters record a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views tied to them. The card is driven by all three values, the
 * item view by the section label and the show, and the title by the section title. Nothing is
 * observed, so only the setters cause updates.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PacShowElementBindingSw600dpImpl extends PacShowElementBinding {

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

    public PacShowElementBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: 0 the root, 1 the title, 2 the card and 3 the item view, as
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PacShowElementBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange has nothing to handle and returns
        // false.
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
        // Sets the flags to the initial bit 0x8, which every mask in executeBindings includes, so
        // the first pass writes all views, even from null variables.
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
     * Ids 1, 38 and 50 reach the matching setter; any other id returns false without storing
     * anything.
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
        // The snapshot and reset share one lock, so a setter racing with this pass re-marks its
        // bit and is handled on the next pass.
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


        // The values copied here are used by the later branches. Every mask below is a subset of
        // 0xf, so whenever a later branch runs, these copies are filled.
        if ((dirtyFlags & 0xfL) != 0) {

            actionHandler1 = actionHandler;
            pacSection1 = pacSection;
            show1 = show;
        }

        // Runs for pacSection (0x2) or the initial bit. With a null section, both strings stay
        // null and are still pushed to the views.
        if ((dirtyFlags & 0xaL) != 0) {

                if (pacSection1 != null) {
                    // read pacSection.getLabel()
                    pacSectionLabel = pacSection1.getLabel();
                    // read pacSection.getTitle()
                    pacSectionTitle = pacSection1.getTitle();
                }
        }
        // Any change to the handler, the section or the show re-runs the card adapter with all
        // three. Worked case: setActionHandler alone gives 0x1, which passes only this mask, so
        // the label, title and show item are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {

            ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacShowElement(this.cardView, pacSection1, show1, actionHandler1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.showItemView.setLabel(pacSectionLabel);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
        }
        // Runs for show (0x4) or the initial bit and passes the field copy show, which equals
        // show1 whenever this branch is reached.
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
