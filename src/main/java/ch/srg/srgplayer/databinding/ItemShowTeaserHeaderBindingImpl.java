/*
 * Binds the section-with-show item data to a teaser header made of a root ConstraintLayout, an
 * open-show button and a description TextView. The button shows the show's title and the
 * description view gets the item description; a button click passes the current item data to the
 * handler. As elsewhere, the setters set dirty bits and request a rebind, and executeBindings
 * snapshots and clears the bits under the lock before applying the masked updates. This variant
 * has no edge drawable or show image.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShowTeaserHeaderBindingImpl extends ItemShowTeaserHeaderBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    public ItemShowTeaserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: index 0 the root, 1 the description TextView and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowTeaserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for edgeBottomDrawable and showImage, so code reading those fields from this
        // variant gets null.
        super(bindingComponent, root, 0
            , null
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openShowBtn.setTag(null);
        this.sectionDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // The callback is created first, because the first pass (bit 0x4) attaches it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x4; masks 0x5 and 0x4 both
                // include it, so every binding runs once.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare.
        if (23 == variableId) {
            setItemData((ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData) variable);
        }
        else if (25 == variableId) {
            setItemListHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls under mask 0x5, so new item data refreshes the button text and the
            // description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setItemListHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> ItemListHandler) {
        this.mItemListHandler = ItemListHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask, so changing the handler updates no view; the click callback
            // reads mItemListHandler when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the setters' lock keeps a concurrent set from being lost
            // between snapshot and reset.
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;
        java.lang.String itemDataShowTitle = null;
        java.lang.String itemDataDescription = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show itemDataShow = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When the item data is null, the description, the show and the title all stay
                // null, so null is applied to both views.
                if (itemData != null) {
                    // read itemData.description
                    itemDataDescription = itemData.getDescription();
                    // read itemData.show
                    itemDataShow = itemData.getShow();
                }


                // The title is read only through a non-null show; a missing show leaves the button
                // text null.
                if (itemDataShow != null) {
                    // read itemData.show.title
                    itemDataShowTitle = itemDataShow.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, because mCallback42 never changes.
            this.openShowBtn.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openShowBtn, itemDataShowTitle);
            // Hands the description to the project's setTextOrHideIfEmpty adapter rather than
            // setting the text directly.
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.sectionDescription, itemDataDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        // itemListHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;


        // itemListHandler != null
        boolean itemListHandlerJavaLangObjectNull = false;



        itemListHandlerJavaLangObjectNull = (itemListHandler) != (null);
        // Without a handler the click is ignored; with one, the item data bound at click time is
        // passed, even if it is null.
        if (itemListHandlerJavaLangObjectNull) {



            itemListHandler.itemClicked(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemListHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
