/*
 * Binds a media item, a title-display flag and an item handler to the one MediaItemView at the
 * root of this layout. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only what
 * depends on them. Click and long-click on the view come back through two callback objects into
 * this class, which pass the current media to the handler if one is set.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.media.MediaItemView;

public class ItemMediaListAdaptiveBindingSw600dpImpl extends ItemMediaListAdaptiveBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MediaItemView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemMediaListAdaptiveBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no includes or id-only views, mapBindings collects just the root
        // view into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMediaListAdaptiveBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (MediaItemView) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mLongClickCallback = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        mClickCallback = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Runs once from the constructor so the first binding pass attaches the listeners and
        // fills the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, not a variable bit; every mask in
                // executeBindings includes it (0x8, 0x9, 0xb), and it alone attaches the
                // listeners.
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
        // Maps variable ids to setters: 27 media, 9 displayShowTitle, 1 actionHandler; any other
        // id returns false so the caller knows this layout has no such variable.
        if (27 == variableId) {
            setMedia((Media) variable);
        }
        else if (9 == variableId) {
            setDisplayShowTitle((Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings reads and clears it under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so the view is not touched; the
            // handler is read afresh on each click instead.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step; a setter that runs after
            // this sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // media
        Media media = mMedia;
        // displayShowTitle
        java.lang.Boolean displayShowTitle = mDisplayShowTitle;
        // actionHandler
        ItemListHandler actionHandler = mActionHandler;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mClickCallback);
            this.mboundView1.setOnLongClickListener(mLongClickCallback);
        }
        // Mask 0x9 is media or full invalidation; the content description depends on media alone.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView1, media);
        }
        // Mask 0xb is 0x1|0x2|0x8. Setting only displayShowTitle gives 0x2: 0x2 & 0xb is nonzero,
        // so the item view is refilled, while 0x2 & 0x9 is zero, so the content description is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, displayShowTitle);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // media
        Media media = mMedia;
        // actionHandler
        ItemListHandler actionHandler = mActionHandler;

        // With no handler, the long click returns false and so is not reported as consumed.
        boolean result = false;
        if (actionHandler != null) {
            // callback: actionHandler
            result = actionHandler.itemLongClicked(media);
        }
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // media
        Media media = mMedia;
        // actionHandler
        ItemListHandler actionHandler = mActionHandler;

        // callback: actionHandler
            if (actionHandler != null) {
                actionHandler.itemClicked(media);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        patch start
        flag 0 (0x1L)media
        flag 1 (0x2L)displayShowTitle
        flag 2 (0x4L)actionHandler
        patch end
    flag mapping end*/
}
