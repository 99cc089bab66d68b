/*
 * Binds a PacSection, a hasOverview flag and an item-click handler onto the sw600dp variant of the
 * pac list layout, which adds a subtitle view for the section description. The title and section
 * header hide when the title is empty. The subtitle shows only when the title is non-empty and the
 * description is non-empty. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and recomputes only the affected views, using extra
 * local bits to decide whether the description needs checking. A header click reaches the handler
 * through mCallback41 and _internalCallbackOnClick.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class PacListBindingSw600dpImpl extends PacListBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 hold the root and the three views with expressions, which are found by tags.
     * These ids take slots 4 to 6, so the array size in the public constructor must be 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minimum_top_space, 4);
        sViewsWithIds.put(R.id.element_header, 5);
        sViewsWithIds.put(R.id.element_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public PacListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array in one pass over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PacListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must match PacListBinding's constructor. Unlike the
        // default layout, slot 3 supplies a real subtitle TextView here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (ch.srg.srgplayer.views.RecyclerViewWithContextualMenu) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags on each view that has expressions, so the tags no longer mark
        // them.
        this.elementSubtitle.setTag(null);
        this.elementTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback41 is assigned, since the first pass sets that listener on the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the 0xb, 0x9 and 0xa masks, so the next pass recomputes the
                // title, subtitle, header visibility and click state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable ids match those raised by notifyPropertyChanged in each setter. Unknown ids
        // return false and leave the binding unchanged.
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
        // The value is stored before the flag is set, so a pass that sees the bit also sees the
        // new value.
        this.mPacSection = PacSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
     * Sets only 0x4, which no view update tests. The handler is read when the header is clicked,
     * so nothing needs redrawing.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        java.lang.Boolean hasOverview = mHasOverview;
        java.lang.String pacSectionDescription = null;
        boolean pacSectionTitlePacSectionTitle = false;
        boolean hasOverviewSafeUnbox = false;
        boolean htmlIsEmptyPacSectionDescription = false;
        boolean pacSectionTitlePacSectionTitleCharSequence = false;
        boolean pacSectionTitlePacSectionTitleCharSequence1 = false;
        int pacSectionTitleElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = 0;
        int pacSectionDescriptionElementSubtitleAndroidViewVISIBLEElementSubtitleAndroidViewGONE = 0;
        int roomModelElementTitleVisibleRoomModelElementTitleGONEElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = 0;
        int roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE = 0;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> actionHandler = mActionHandler;
        java.lang.String pacSectionTitle = null;

        // 0xb covers the section, hasOverview and invalidateAll bits. The title is needed by both
        // the visibility logic and setPacHasOverview.
        if ((dirtyFlags & 0xbL) != 0) {



                if (pacSection != null) {
                    // read pacSection.title
                    pacSectionTitle = pacSection.getTitle();
                }


                // All title-based visibility is recomputed only when the section changed or all
                // views were invalidated.
                if ((dirtyFlags & 0x9L) != 0) {

                        // read TextUtils.isEmpty(pacSection.title)
                        pacSectionTitlePacSectionTitle = android.text.TextUtils.isEmpty(pacSectionTitle);
                        // read !TextUtils.isEmpty(pacSection.title)
                        pacSectionTitlePacSectionTitleCharSequence1 = !pacSectionTitlePacSectionTitle;
                        // read safeUnbox(TextUtils.isEmpty(pacSection.title))
                        pacSectionTitlePacSectionTitleCharSequence = androidx.databinding.ViewDataBinding.safeUnbox(pacSectionTitlePacSectionTitle);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(pacSectionTitlePacSectionTitleCharSequence) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // The local 0x800 bit marks a non-empty title. The check below tests only that
                    // bit before reading the description, so the description is examined only when
                    // a title exists.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(pacSectionTitlePacSectionTitleCharSequence1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
// read safeUnbox(TextUtils.isEmpty(pacSection.title)) ? View.GONE : View.VISIBLE
                        pacSectionTitleElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = ((pacSectionTitlePacSectionTitleCharSequence) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if(pacSectionTitlePacSectionTitleCharSequence) {
                            roomModelElementTitleVisibleRoomModelElementTitleGONEElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = android.view.View.GONE;
                    }
                    else {
                            roomModelElementTitleVisibleRoomModelElementTitleGONEElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE = android.view.View.VISIBLE;
                    }
                    if(pacSectionTitlePacSectionTitleCharSequence) {
                            roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                            roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE = android.view.View.VISIBLE;
                    }
                }
                // The description is read under the same 0x9 condition that controls the subtitle
                // update below, so it is fresh whenever the subtitle is rewritten.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (pacSection != null) {
                            // read pacSection.description
                            pacSectionDescription = pacSection.getDescription();
                        }
                }

                if ((dirtyFlags & 0xaL) != 0) {

                        // read safeUnbox(hasOverview)
                        hasOverviewSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasOverview);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(hasOverviewSafeUnbox) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        // If the title is empty, this block is skipped and htmlIsEmptyPacSectionDescription keeps
        // its default false, which later forces the subtitle to GONE.
        if ((dirtyFlags & 0x800L) != 0) {

                // read !TextUtils.isEmpty(pacSection.description)
                htmlIsEmptyPacSectionDescription = !android.text.TextUtils.isEmpty(pacSectionDescription);
        }
        // Example: title "News" with description "Daily" gives VISIBLE. Title "News" with
        // description "" gives GONE. Title "" gives GONE whatever the description, because the
        // check above never ran.
        if((dirtyFlags & 0x9L) != 0) {

                // the subtitle is only shown when both the title and the description are present
                pacSectionDescriptionElementSubtitleAndroidViewVISIBLEElementSubtitleAndroidViewGONE = ((htmlIsEmptyPacSectionDescription) ? (roomModelElementTitleVisibleRoomModelElementTitleGONEElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The description text is set even when the subtitle ends up hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elementSubtitle, pacSectionDescription);
            this.elementSubtitle.setVisibility(pacSectionDescriptionElementSubtitleAndroidViewVISIBLEElementSubtitleAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elementTitle, pacSectionTitle);
            this.elementTitle.setVisibility(pacSectionTitleElementTitleAndroidViewVISIBLEElementTitleAndroidViewGONE);
            this.sectionHeader.setVisibility(roomModelBlockMediaContainerVisibleRoomModelBlockMediaContainerGONESectionHeaderAndroidViewGONESectionHeaderAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Called whenever the section, hasOverview or invalidateAll bit is set, with the raw
            // title and the possibly null hasOverview.
            ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacHasOverview(this.elementTitle, pacSectionTitle, hasOverview);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // hasOverviewSafeUnbox is the clickable flag, so a null or false hasOverview makes the
            // header non-clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sectionHeader, mCallback41, hasOverviewSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> actionHandler = mActionHandler;
        // Both fields are read when the click happens. With no handler set the click is dropped,
        // and a null pacSection is passed as is.
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull1 = false;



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
        flag 4 (0x10L): !TextUtils.isEmpty(pacSection.title) && !TextUtils.isEmpty(pacSection.description) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(pacSection.title) && !TextUtils.isEmpty(pacSection.description) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(TextUtils.isEmpty(pacSection.title))
        flag 7 (0x80L): safeUnbox(TextUtils.isEmpty(pacSection.title))
        flag 8 (0x100L): safeUnbox(hasOverview)
        flag 9 (0x200L): safeUnbox(hasOverview)
        flag 10 (0x400L): !TextUtils.isEmpty(pacSection.title)
        flag 11 (0x800L): !TextUtils.isEmpty(pacSection.title)
    flag mapping end*/
}
