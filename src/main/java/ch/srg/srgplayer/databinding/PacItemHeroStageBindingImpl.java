/*
 * Binds one hero stage item. setMedia pushes the media into the HeroStageItemView, and click and
 * long-click listeners forward to the action handler together with the current media. Setters
 * record bits in mDirtyFlags (0x1 media, 0x2 handler, 0x4 full invalidation) and request a rebind,
 * and executeBindings applies only what those bits require. Because the callbacks read
 * mActionHandler and mMedia at click time, replacing the handler needs no view update.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class PacItemHeroStageBindingImpl extends PacItemHeroStageBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Long-click wrapper with source id 2 that calls _internalCallbackOnLongClick; it is created
     * once and installed on the item view.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback25;
    /**
     * Click wrapper with source id 1 that calls _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public PacItemHeroStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PacItemHeroStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ch.srg.srgplayer.common.view.media.HeroStageItemView) bindings[0]
            );
        this.itemView.setTag(null);
        setRootTag(root);
        // Both wrappers are built before invalidateAll, so the first pass, which carries bit 0x4,
        // can install them.
        mCallback25 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        mCallback24 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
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
        // Id 27 goes to setMedia and id 1 goes to setActionHandler; any other id returns false.
        if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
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
            // Bit 0x1 falls in mask 0x5 in executeBindings, so a new media rebinds the item view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings. Dirty 0x2 alone updates nothing,
            // because the callbacks fetch the handler at click time.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // Listeners are set only on a full invalidation, such as the constructor's, and not on
        // each media change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemView.setOnClickListener(mCallback24);
            this.itemView.setOnLongClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers a media change and the initial pass, so a null media is also passed
            // on the first pass.
            ch.srg.srgplayer.common.view.media.HeroStageItemViewKt.setMediaToHeroStageItemView(this.itemView, media);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        boolean actionHandlerJavaLangObjectNull = false;

        // With no handler the long click returns false and leaves the event unconsumed; otherwise
        // the handler's answer decides. sourceId is ignored because one view uses this callback.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            return actionHandler.itemLongClicked(media);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        boolean actionHandlerJavaLangObjectNull = false;

        // A click without a handler is ignored, and the handler receives a null media if none was
        // set.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.itemClicked(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
