/*
 * Binds a Media and a Boolean title flag to the single MediaItemView of item_media_list_adaptive,
 * and routes clicks and long clicks on it to the ItemListHandler. Setters store their value, OR a
 * bit into mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the
 * flags, then runs each of its three update groups only when that group's mask overlaps them. The
 * click callbacks read the current media and handler when the event arrives, so the handler needs
 * no rebinding.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt;
import ch.srg.srgplayer.common.view.media.MediaItemView;
import ch.srg.srgplayer.generated.callback.OnClickListener;
import ch.srg.srgplayer.generated.callback.OnLongClickListener;

public class ItemMediaListAdaptiveBindingImpl extends ItemMediaListAdaptiveBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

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
    private final MediaItemView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback39;
    /**
     * Source ids 1 and 2 are given to the two callbacks, though each callback method ignores
     * sourceId.
     */
    @NonNull
    private final View.OnLongClickListener mCallback40;

    public ItemMediaListAdaptiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 view, and slot 0 is cast to MediaItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMediaListAdaptiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MediaItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnLongClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x8, so the first pass sets the listeners, the
        // description and the media view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside all three masks in executeBindings:
                // 0x8, 0x9 and 0xb.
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
        // Three ids are recognised, and any other returns false so the caller knows the variable
        // is not part of this layout.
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

    public void setMedia(@Nullable Media Media) {
        // Example: setMedia adds 0x1; 0x1 & 0x9 and 0x1 & 0xb are both nonzero, so the content
        // description and the media view are both rebound.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle) {
        // Example: setDisplayShowTitle adds 0x2; 0x2 & 0x9 is 0 but 0x2 & 0xb is 0x2, so only
        // setMediaToMediaItemView reruns, using the current media.
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x4 lies outside 0x8, 0x9 and 0xb, so a new handler causes no view work.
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
            // Swapping under the lock means a bit a setter adds after this point is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Media media = mMedia;
        Boolean displayShowTitle = mDisplayShowTitle;
        ItemListHandler actionHandler = mActionHandler;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
            this.mboundView0.setOnLongClickListener(mCallback40);
        }
        // Mask 0x9 covers media and full refresh only, so a change to the title flag alone leaves
        // the description untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                    MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        // Mask 0xb adds the title-flag bit, because this adapter takes both media and
        // displayShowTitle.
        if ((dirtyFlags & 0xbL) != 0) {
                    MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView0, media, displayShowTitle);
        }
    }

    /**
     * A null handler drops the click, while a null media is still forwarded to itemClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Media media = mMedia;
        ItemListHandler actionHandler = mActionHandler;
        // actionHandler.itemClicked(media)
        boolean actionHandler_itemClickedMediaJavaLangObjectNull = false;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler_itemClickedMediaJavaLangObjectNull = true;
        }
        if (actionHandler_itemClickedMediaJavaLangObjectNull) {
            actionHandler.itemClicked(media);
        }
    }
    /**
     * Returns the handler's itemLongClicked result, or false when no handler is set.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Media media = mMedia;
        ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler.itemLongClicked(media)
        boolean actionHandler_itemLongClickedMediaResult = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler_itemLongClickedMediaResult = actionHandler.itemLongClicked(media);
        }
        return actionHandler_itemLongClickedMediaResult;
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
