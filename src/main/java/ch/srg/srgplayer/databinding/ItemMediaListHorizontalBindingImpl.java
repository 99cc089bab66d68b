/*
 * Binds a horizontal media list item whose root is a MediaItemView. The setters for media,
 * displayShowTitle and actionHandler each set one dirty bit and schedule a rebind. executeBindings
 * then pushes the media into the item view through the MediaBindingAdapterKt helpers. The click
 * and long-click listeners are created once and attached only on a full invalidate. At event time
 * they read the current mActionHandler and mMedia, so a change of handler needs no view update.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMediaListHorizontalBindingImpl extends ItemMediaListHorizontalBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback51;

    public ItemMediaListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single binding slot: the root MediaItemView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMediaListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable slots, so no LiveData is watched and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // The listener objects wrap this binding with source IDs 2 (long click) and 1 (click).
        // They are built once here and attached in executeBindings.
        mCallback51 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // The first pass is a full bind: bit 0x8 is included in every mask used in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers the listeners (mask 0x8), the content description (0x9) and the
                // item view (0xb).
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
        boolean variableSet = true;
        // IDs 27, 9 and 1 route to the three setters; any other ID returns false.
        if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else if (9 == variableId) {
            setDisplayShowTitle((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9 and 0xb, so a new media refreshes both the content
            // description and the item view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayShowTitle(@Nullable java.lang.Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb: it re-runs setMediaToMediaItemView but leaves the
            // content description as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings. The callbacks read mActionHandler
            // directly at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
            // The snapshot is taken and cleared under the lock, so a change made during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.Boolean displayShowTitle = mDisplayShowTitle;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        // The listeners only need attaching on the full-invalidate bit; the same objects stay in
        // place across later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
            this.mboundView0.setOnLongClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        // 0xb is invalidate 0x8, displayShowTitle 0x2 and media 0x1. Example: calling only
        // setDisplayShowTitle leaves 0x2, which matches 0xb but not 0x9.
        if ((dirtyFlags & 0xbL) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView0, media, displayShowTitle);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;



        // With no handler, the long click is not consumed and false is returned. Otherwise the
        // handler's own result decides.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            return actionHandler.itemLongClicked(media);
        }
        return actionHandlerJavaLangObjectNull;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // media
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;



        // Without a handler, a click does nothing. The media is passed on as it is, and it may be
        // null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): displayShowTitle
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
