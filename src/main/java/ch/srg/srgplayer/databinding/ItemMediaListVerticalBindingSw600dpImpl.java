/*
 * Binds one media row of a vertical list to a Media, an optional show-title flag and an
 * ItemListHandler. The row's root is a ConstraintLayout that holds a MediaItemView and a more
 * button. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. The
 * click and long-click listeners are attached once and read the current media and handler only
 * when the user taps, so changing the handler needs no view update.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.generated.callback.OnClickListener;
import ch.srg.srgplayer.generated.callback.OnLongClickListener;

public class ItemMediaListVerticalBindingSw600dpImpl extends ItemMediaListVerticalBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views by
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView1;
    /**
     * Long click on the row, with source id 2. _internalCallbackOnLongClick ignores the id because
     * this is the only long-click source.
     */
    @Nullable
    private final View.OnLongClickListener mCallback5;
    /**
     * Click on the more button, source id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Click on the whole row, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemMediaListVerticalBindingSw600dpImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 3 sizes the bindings array: index 0 is the root layout, 1 the MediaItemView
        // and 2 the more button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMediaListVerticalBindingSw600dpImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            );
        // initialize
        this.moreButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnLongClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Starts with only bit 0x8 set, so the first pass attaches the listeners and binds the
        // still-null media.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is dirty. Each mask tested in executeBindings (0x8,
                // 0x9, 0xb) includes it, so one pass redraws every view and reattaches the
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
            // Ids other than 27, 9 and 1 return false, so the caller can tell that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies observers of this binding. requestRebind schedules executeBindings
     * instead of updating the views at once, so several setter calls before that pass share a
     * single run.
     */
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setDisplayShowTitle(@Nullable java.lang.Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 rebinds no view, because the listeners read mActionHandler only when they fire.
     */
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.Boolean displayShowTitle = mDisplayShowTitle;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView0.setOnLongClickListener(mCallback5);
            this.moreButton.setOnClickListener(mCallback6);
        }
        // Example: after setMedia the flags are 0x1. Both 0x1 & 0x9 and 0x1 & 0xb are non-zero, so
        // the content description and the item view are rebound, while 0x1 & 0x8 is zero, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        // Example: setDisplayShowTitle alone gives 0x2. That misses 0x9 but hits 0xb, so only the
        // MediaItemView is refreshed, with the current media.
        if ((dirtyFlags & 0xbL) != 0) {
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, displayShowTitle);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        boolean actionHandlerJavaLangObjectNull = false;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        boolean actionHandlerItemLongClickedMediaResult = false;

        // With no handler the result stays false, so the long click is not consumed.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandlerItemLongClickedMediaResult = actionHandler.itemLongClicked(media);
        }
        return actionHandlerItemLongClickedMediaResult;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row and 3 is the more button; no other click listener is created
        // here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
                boolean actionHandlerJavaLangObjectNull = false;
                ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.itemClicked(media);
                }
                break;
            }
            case 3: {
                // the more button triggers the same action as a long click
                boolean actionHandlerJavaLangObjectNull = false;
                ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
                ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    // The boolean result is dropped because a click has no return value.
                    actionHandler.itemLongClicked(media);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
