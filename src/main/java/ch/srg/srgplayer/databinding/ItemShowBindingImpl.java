/*
 * Binds a Show to a card item. The CardView root gets the show title as its content description
 * plus click and long-click listeners, and a ShowItemView child gets the show itself and a
 * poster-image flag. Each of the three setters stores its variable, sets a dirty bit and requests
 * a rebind. executeBindings then snapshots and clears the bits under the object's lock and applies
 * only the view updates whose masks overlap them. Click events return to this class through two
 * callback objects, which read the current handler and show at the moment of the click.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.show.ShowItemView;

public class ItemShowBindingImpl extends ItemShowBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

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
    private final ShowItemView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Both callbacks are built once, each with this object and a source id of 1 or 2; the handlers
     * below ignore the id because each kind of event comes from one view only.
     */
    private final android.view.View.OnLongClickListener mCallback8;

    public ItemShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots: index 0 holds the CardView root and index 1 the ShowItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.show.ShowItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll, because the first pass (bit 0x8) attaches
        // them to the card.
        mCallback8 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x8 set. Every mask in executeBindings (0x9,
                // 0xc, 0x8) includes 0x8, so the first pass applies every binding once.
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
        // Ids not listed here return false, which tells the caller this layout has no such
        // variable.
        if (63 == variableId) {
            setUserPosterShowImage((Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPosterShowImage(@Nullable Boolean UserPosterShowImage) {
        this.mUserPosterShowImage = UserPosterShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new handler updates no view; the
            // click callbacks read mActionHandler only when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable Show Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc (0x4 & 0xc = 0x4), so a new show re-applies the content
            // description and the ShowItemView content but skips the poster flag, whose mask is
            // 0x9.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (local field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock the setters use means a bit set concurrently lands either
            // in this snapshot or in the next pass, never lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean userPosterShowImage = mUserPosterShowImage;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserPosterShowImage = false;
        java.lang.String showTitle = null;

        // Mask 0x9 covers a new poster flag or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ViewDataBinding.safeUnbox(userPosterShowImage)
                androidxDatabindingViewDataBindingSafeUnboxUserPosterShowImage = ViewDataBinding.safeUnbox(userPosterShowImage);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null show leaves showTitle null, so the content description is cleared and
                // null is passed to the show adapter.
                if (show != null) {
                    // read show.title
                    showTitle = show.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(showTitle);
            }

            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.setShowToShowItemView(this.mboundView1, show);
        }
        // Runs only on a full refresh, since the listener objects never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView0.setOnLongClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives false when the flag is null, because safeUnbox maps a null Boolean to
            // false.
            this.mboundView1.setUserPosterImage(androidxDatabindingViewDataBindingSafeUnboxUserPosterShowImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // show
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;


        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // With no handler the click is dropped; otherwise the handler gets whatever show is bound
        // at click time, which may be null.
        if (actionHandlerJavaLangObjectNull) {



            actionHandler.itemClicked(show);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // show
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler.itemLongClicked(show)
        boolean actionHandlerItemLongClickedShowBoolean = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // When there is no handler the method returns false, so the long click is not reported as
        // consumed.
        if (actionHandlerJavaLangObjectNull) {


            actionHandlerItemLongClickedShowBoolean = actionHandler.itemLongClicked(show);
        }
        return actionHandlerItemLongClickedShowBoolean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPosterShowImage
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
