/*
 * A variant of the teaser header binding whose layout adds a show image and an edge drawable view.
 * Along with the button title and the description, it loads the item's image url at medium size
 * into showImage and uses the show title as that image's content description. Setters, dirty-bit
 * snapshotting and the click callback work as in the other teaser header implementation, but the
 * bit order differs: here the handler is 0x1 and the item data is 0x2. Button clicks forward the
 * current item data to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ItemShowTeaserHeaderBindingSw600dpImpl extends ItemShowTeaserHeaderBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The edge drawable has an id but no binding expression, so it is mapped by id alone.
        sViewsWithIds = new SparseIntArray();
        // Puts the view with that id into slot 4 of the bindings array.
        sViewsWithIds.put(R.id.edge_bottom_drawable, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ItemShowTeaserHeaderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: 0 the root, 1 the image, 2 the description, 3 the button and 4 the
        // edge drawable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShowTeaserHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the constructor's argument order, so indexes 4, 3, 2 and 1 map
        // to edge, button, description and image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openShowBtn.setTag(null);
        this.sectionDescription.setTag(null);
        // The edge drawable's tag is not cleared because it was found through sViewsWithIds rather
        // than through a binding tag.
        this.showImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which both masks 0x6 and 0x4 contain, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids match the other variant (25 handler, 23 item data), so callers need not care
        // which implementation they hold.
        if (25 == variableId) {
            setItemListHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData>) variable);
        }
        else if (23 == variableId) {
            setItemData((ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> ItemListHandler) {
        this.mItemListHandler = ItemListHandler;
        synchronized(this) {
            // Bit 0x1 appears in neither mask 0x6 nor 0x4, so a new handler triggers a pass that
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0x6 (0x2 & 0x6 = 0x2), which refreshes the button text,
            // the description, the image and its content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits under one lock keeps a setter on another thread from
            // being lost between the snapshot and the reset.
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        java.lang.String itemDataDescription = null;
        java.lang.String itemDataShowTitle = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show itemDataShow = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl itemDataImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the description, the show, the image url and the title null,
                // and those nulls are then passed to the views and the image loader.
                if (itemData != null) {
                    // read itemData.description
                    itemDataDescription = itemData.getDescription();
                    // read itemData.show
                    itemDataShow = itemData.getShow();
                    // read itemData.imageUrl()
                    itemDataImageUrl = itemData.imageUrl();
                }


                // The title comes only from a non-null show; otherwise both the button text and
                // the image description stay null.
                if (itemDataShow != null) {
                    // read itemData.show.title
                    itemDataShowTitle = itemDataShow.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, since the callback object is fixed at construction.
            this.openShowBtn.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openShowBtn, itemDataShowTitle);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.sectionDescription, itemDataDescription);
            // Hands the image url and ImageSize.MEDIUM to the project's loadImage adapter on every
            // item data change.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImage(this.showImage, itemDataImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.MEDIUM);
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.showImage.setContentDescription(itemDataShowTitle);
            }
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
        // When no handler is set, the click does nothing; otherwise the handler receives the item
        // data bound at the moment of the click.
        if (itemListHandlerJavaLangObjectNull) {



            itemListHandler.itemClicked(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListHandler
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
    flag mapping end*/
}
