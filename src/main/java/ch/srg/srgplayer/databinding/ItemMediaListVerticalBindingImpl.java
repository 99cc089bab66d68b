/*
 * Binds a vertical media list item: the root ConstraintLayout takes the click and long-click
 * listeners and the content description, while a child MediaItemView shows the media. The setters
 * for media, displayShowTitle and actionHandler each set one dirty bit and schedule a rebind.
 * executeBindings then applies only the parts whose masks match. The listeners read the current
 * handler and media when an event fires, so switching the handler needs no view update.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMediaListVerticalBindingImpl extends ItemMediaListVerticalBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView1;
    // listeners
    private final android.view.View.OnLongClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public ItemMediaListVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: 0 the root ConstraintLayout, 1 the MediaItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMediaListVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, and moreButton is given null by this implementation.
        super(bindingComponent, root, 0
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // The listener objects wrap this binding with source IDs 2 (long click) and 1 (click).
        // They are built once and attached in executeBindings.
        mCallback9 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // The first pass is a full bind: bit 0x8 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 covers the listeners (mask 0x8), the content description (0x9) and the item
                // view (0xb).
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
            // Bit 0x1 is in masks 0x9 and 0xb, so a new media updates both the root's description
            // and the child view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayShowTitle(@Nullable java.lang.Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xb, so only setMediaToMediaItemView runs again.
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
        // No observable fields are registered, so there is nothing to react to.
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

        // The listeners are attached to the root only on the full-invalidate bit and then stay in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
            this.mboundView0.setOnLongClickListener(mCallback10);
        }
        // The content description goes on the root, while the media itself goes to the child
        // MediaItemView below.
        if ((dirtyFlags & 0x9L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        // 0xb is invalidate 0x8, displayShowTitle 0x2 and media 0x1. Example: after only setMedia,
        // the bits are 0x1, which matches both 0x9 and 0xb.
        if ((dirtyFlags & 0xbL) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, displayShowTitle);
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
