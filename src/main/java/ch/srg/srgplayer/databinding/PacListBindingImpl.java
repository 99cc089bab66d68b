/*
 * Binds a PacSection, a hasOverview flag and an item-click handler onto the pac list layout. The
 * title text and the section header are hidden when the section title is empty, and the header is
 * clickable only when hasOverview is true. Each setter stores its value, sets that value's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. A header click goes through
 * mCallback29 into _internalCallbackOnClick, which passes the current section to the handler. This
 * layout has no subtitle view, so PacListBinding receives null for that slot.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class PacListBindingImpl extends PacListBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots in the bindings array. Slots 0 to 2 hold the root and the two
     * views with binding expressions, which are found by their tags. These ids therefore take
     * slots 3 to 5, so the array size passed in the public constructor must stay 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minimum_top_space, 3);
        sViewsWithIds.put(R.id.element_header, 4);
        sViewsWithIds.put(R.id.element_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public PacListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order, which the
        // private constructor then casts and hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PacListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow PacListBinding's constructor order. The
        // subtitle TextView is passed as null because this layout has none, so no code here may
        // touch elementSubtitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (ch.srg.srgplayer.views.RecyclerViewWithContextualMenu) bindings[5]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags placed by the layout, so the tags no longer mark these views and
        // stay free for other uses.
        this.elementTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionHeader.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // inflated root.
        setRootTag(root);
        // listeners
        mCallback29 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Called last, after mCallback29 exists, because the first executeBindings passes that
        // listener to the section header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x8 alone. That bit is inside every
                // mask checked in executeBindings (0xb, 0x9, 0xa), so the next pass refreshes
                // every view even if no variable has been set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied. executeBindings resets
            // the flags to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter with the same id it later passes to
        // notifyPropertyChanged. It returns false for any other id, so callers can tell the layout
        // does not declare that variable. A value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else if (21 == variableId) {
            setHasOverview((Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
        // The field is written before the dirty bit is set, so a pass started after the bit
        // appears always reads the new value.
        this.mPacSection = PacSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed; requestRebind then
        // schedules executeBindings rather than running it right away.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHasOverview(@Nullable Boolean HasOverview) {
        this.mHasOverview = HasOverview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Only bit 0x4 is set here, and no view update tests that bit. Changing the handler therefore
     * redraws nothing, because the handler is read only when a click happens.
     */
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because the binding was built with zero observable local fields, so no field
     * change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the pass
        // marks its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same values
        // even if a setter runs at the same time.
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        java.lang.Boolean hasOverview = mHasOverview;
        java.lang.String pacSectionTitle = null;
        boolean hasOverviewSafeUnbox = false;
        boolean pacSectionTitlePacSectionTitleCharSequence = false;
        int pacSectionTitleElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = 0;
        int roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE = 0;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> actionHandler = mActionHandler;

        // 0xb covers pacSection, hasOverview and invalidateAll. The title is read even when only
        // hasOverview changed, because setPacHasOverview below needs both values.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null section leaves pacSectionTitle null, which TextUtils.isEmpty treats as
                // empty.
                if (pacSection != null) {
                    // read pacSection.title
                    pacSectionTitle = pacSection.getTitle();
                }


                // Visibility depends only on the title, so it is recomputed only when the section
                // changed or all views were invalidated (0x9).
                if ((dirtyFlags & 0x9L) != 0) {

                        // read TextUtils.isEmpty(pacSection.title)
                        pacSectionTitlePacSectionTitleCharSequence = android.text.TextUtils.isEmpty(pacSectionTitle);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(pacSectionTitlePacSectionTitleCharSequence) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Example: a title of "" or null gives GONE for both elementTitle and
                    // sectionHeader, while a title such as "Sport" gives VISIBLE for both.
                    if(pacSectionTitlePacSectionTitleCharSequence) {
                            pacSectionTitleElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = android.view.View.GONE;
                    }
                    else {
                            pacSectionTitleElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = android.view.View.VISIBLE;
                    }
                    if(pacSectionTitlePacSectionTitleCharSequence) {
                            roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                            roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE = android.view.View.VISIBLE;
                    }
                }

                if ((dirtyFlags & 0xaL) != 0) {

                        // read safeUnbox(hasOverview)
                        hasOverviewSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasOverview);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(hasOverviewSafeUnbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title text is set even when the view is being hidden, so the text and visibility
            // never disagree once the pass ends.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elementTitle, pacSectionTitle);
            this.elementTitle.setVisibility(pacSectionTitleElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE);
            this.sectionHeader.setVisibility(roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives the raw title and the boxed, possibly null hasOverview whenever the
            // section, hasOverview or invalidateAll bit is set.
            ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacHasOverview(this.elementTitle, pacSectionTitle, hasOverview);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Sets mCallback29 on the header and passes hasOverviewSafeUnbox as its clickable
            // flag. With hasOverview false or null, the header is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sectionHeader, mCallback29, hasOverviewSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> actionHandler = mActionHandler;
        // Both fields are read at click time, not at bind time. A handler set after the last pass
        // is still used, and pacSection may be null when it is handed on.
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull1 = false;



        // With no handler set, the click does nothing.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        actionHandlerJavaLangObjectNull1 = (actionHandlerJavaLangObjectNull);
        if (actionHandlerJavaLangObjectNull1) {


            actionHandler.itemClicked(pacSection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pacSection
        flag 1 (0x2L): hasOverview
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(pacSection.title)
        flag 5 (0x20L): TextUtils.isEmpty(pacSection.title)
        flag 6 (0x40L): safeUnbox(hasOverview)
        flag 7 (0x80L): safeUnbox(hasOverview)
    flag mapping end*/
}
