/*
 * Concrete binding for item_live that pushes the bound Media into the LiveItemView and routes
 * clicks on it to the ItemListHandler. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes the flags, clears them
 * and applies only the view updates whose masks overlap those bits. The handler is never handed to
 * the view; the shared click callback reads mMedia and mActionHandler at click time, so a handler
 * set after binding still takes effect.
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
import ch.srg.srgplayer.common.view.LiveItemView;
import ch.srg.srgplayer.common.view.LiveItemViewKt;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemLiveBindingImpl extends ItemLiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once with source id 1 and attached to liveContent only on a full-refresh pass, so one
     * listener instance serves every later click.
     */
    @NonNull
    private final View.OnClickListener mCallback15;

    public ItemLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single view, and that slot, bindings[0], becomes liveContent
        // through the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LiveItemView) bindings[0]
            );
        this.liveContent.setTag(null);
        setRootTag(root);
        mCallback15 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just 0x4, so the first executeBindings sets
        // the click listener and, because 0x4 lies inside mask 0x5, also binds the media.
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
        // Any other id returns false so the caller can tell this layout has no such variable; 27
        // and 1 are the same ids the setters pass to notifyPropertyChanged.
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
        // Example: with the flags at 0, setMedia leaves 0x1; 0x1 & 0x5 is nonzero, so the media is
        // rebound, while 0x1 & 0x4 is zero, so the click listener is not reassigned.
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
            // Bit 0x2 matches no mask in executeBindings, so a new handler redraws nothing; it
            // only counts as a pending binding until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no field change marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a bit a setter adds after this point
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Media media = mMedia;
        ItemListHandler actionHandler = mActionHandler;
        if ((dirtyFlags & 0x4L) != 0) {
            this.liveContent.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    LiveItemViewKt.setMediaToLiveItemView(this.liveContent, media);
        }
    }

    /**
     * Called by mCallback15. sourceId is ignored, a click with no handler is dropped, and a null
     * media is still passed to itemClicked.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
