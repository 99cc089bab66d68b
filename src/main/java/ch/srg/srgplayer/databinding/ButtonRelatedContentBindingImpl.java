/*
 * Implements the related content button binding. Setting the handler or the content stores it,
 * sets a dirty bit, notifies the property id and requests a rebind. executeBindings attaches the
 * single click listener only after the full invalidation from the constructor. A click goes
 * through mCallback1 to _internalCallbackOnClick, which reads the handler and content at click
 * time and forwards the content to the handler if one is set.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent;

public class ButtonRelatedContentBindingImpl extends ButtonRelatedContentBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ButtonRelatedContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonRelatedContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.relatedContentButtonItem.setTag(null);
        setRootTag(root);
        mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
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
        // Id 20 goes to setHandler and 45 to setRelatedContent; any other id is ignored and
        // reported as false.
        if (20 == variableId) {
            setHandler((ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler) variable);
        }
        else if (45 == variableId) {
            setRelatedContent((RelatedContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler. executeBindings reads no view state from it, because the
            // click reads the handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRelatedContent(@Nullable RelatedContent RelatedContent) {
        this.mRelatedContent = RelatedContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
            // The flags are copied and cleared under the lock, so setters running meanwhile mark a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler handler = mHandler;
        RelatedContent relatedContent = mRelatedContent;
        // Only bit 0x4, set by invalidateAll, attaches the listener; setting the handler or
        // content alone does not touch the view. For example, flags 0x3 skip this step, while 0x4
        // or the initial all-ones value run it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.relatedContentButtonItem.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler handler = mHandler;
        RelatedContent relatedContent = mRelatedContent;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With a null handler the click is dropped. relatedContent may still be null and is passed
        // on as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onRelatedContentClick(relatedContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): relatedContent
        flag 2 (0x4L): null
    flag mapping end*/
}
