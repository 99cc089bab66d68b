/*
 * Binds a Media to the item_media_element layout, a CardView holding a MediaItemView. The card
 * receives a content description and both click and long-click listeners, and the inner view
 * receives the media. Setters store their value, OR a bit into mDirtyFlags under the lock and
 * request a rebind; executeBindings takes and clears the flags and runs only the updates whose
 * masks overlap them. Both listeners call back into this object, which reads the current media and
 * handler when the event arrives and forwards to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt;
import ch.srg.srgplayer.common.view.media.MediaItemView;
import ch.srg.srgplayer.generated.callback.OnClickListener;
import ch.srg.srgplayer.generated.callback.OnLongClickListener;

public class ItemMediaElementBindingImpl extends ItemMediaElementBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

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
    private final CardView mboundView0;
    @NonNull
    private final MediaItemView mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback34;
    @NonNull
    private final View.OnLongClickListener mCallback35;

    public ItemMediaElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views; slot 0 is cast to CardView and slot 1 to
        // MediaItemView, so the layout must supply them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMediaElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnLongClickListener(this, 2);
        // Sets the flags to 0x4, so the first pass wires both listeners and, because 0x4 lies
        // inside mask 0x5, also binds the media.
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
        // Returns false for any other id, telling the caller the variable does not belong to this
        // layout.
        if (27 == variableId) {
            setMedia((Media) variable);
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
        // Example: with the flags at 0, setMedia gives 0x1; 0x1 & 0x5 is nonzero, so the
        // description and the MediaItemView update, while 0x1 & 0x4 is zero, so the listeners are
        // left alone.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x2 falls outside both masks, so a new handler causes no view work; the callbacks
            // pick up mActionHandler when an event arrives.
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
            // Swapping under the lock means a bit set by a setter after this point is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Media media = mMedia;
        ItemListHandler actionHandler = mActionHandler;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback34);
            this.mboundView0.setOnLongClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // The description and the inner view are updated in the same block from the
                    // same snapshot, and a null media is passed to both unchanged.
                    MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
                    this.mboundView1.setMedia(media);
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
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
