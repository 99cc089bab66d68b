/*
 * Binds one channel card in a TV guide channel selector. The card shows the channel's image and
 * text, uses the channel title as its content description, and takes one of two grey background
 * colors depending on whether the channel is selected. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings later reads a snapshot of those bits and
 * updates only the views tied to them. Clicks go through a single listener that reads the current
 * handler and channel at click time and hands the channel to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;
import ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the listener built with source id 1 calls back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemTvGuideListChannelSelectorBindingImpl extends ItemTvGuideListChannelSelectorBinding implements OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemTvGuideListChannelSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three views of the layout into an array by index: the root card at 0, the
        // channel image at 1 and the text at 2. No included layouts are given and no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideListChannelSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because none of the variables is an observable this binding
        // must watch, which is why onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views are already mapped at this point, so their binding tags are cleared.
        this.channelImage.setTag(null);
        this.channelText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view. This replaces the
        // all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone reaches every group, because executeBindings
                // tests 0xa for selection and 0xc for the channel, and both masks include 0x8.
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
        // The ids checked here are the ones each setter passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller that this layout has no such variable.
        if (24 == variableId) {
            setItemHandler((ItemListHandler<PlayChannel>) variable);
        }
        else if (5 == variableId) {
            setChannelSelected((boolean) variable);
        }
        else if (3 == variableId) {
            setChannel((PlayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHandler(@Nullable ItemListHandler<PlayChannel> ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x1 is tested by no group in executeBindings, so changing the handler repaints
            // nothing; the new handler is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setChannelSelected(boolean ChannelSelected) {
        this.mChannelSelected = ChannelSelected;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so only the card background color is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setChannel(@Nullable PlayChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the image, text and content description are
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter that runs during binding marks
        // its bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemListHandler<PlayChannel> itemHandler = mItemHandler;
        boolean channelSelected = mChannelSelected;
        java.lang.String channelChannelTitle = null;
        PlayChannel channel = mChannel;
        int channelSelectedColorSrgGrey4A0x10ColorSrgGrey23 = 0;

        // 0xa is the selection bit 0x2 plus the full-refresh bit 0x8. For example, with
        // channelSelected true the card gets the first grey color resource, and with false it gets
        // the second.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                    // read boolean.channelSelected
                    if(channelSelected) dirtyFlags |= 0x20L; else dirtyFlags |= 0x10L;
            }


                // read channelSelected ? @color/srg_grey_4A : @color/srg_grey_23
                channelSelectedColorSrgGrey4A0x10ColorSrgGrey23 = channelSelected ? getColorFromResource(mboundView0, R.color.srg_grey_4A) : getColorFromResource(mboundView0, R.color.srg_grey_23);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read channel.title
                channelChannelTitle = (((dirtyFlags & 0xcL) != 0) && (channel != null)) ? channel.getTitle() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The channel, possibly null, is passed unchanged to both the image adapter and the
            // text adapter.
            CustomBindingAdapterKt.setChannelImageOrPlaceholder(this.channelImage, channel);
            ProgramBindingAdapterKt.setChannelTextIfPlaceholder(this.channelText, channel);
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(channelChannelTitle);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setCardBackgroundColor(channelSelectedColorSrgGrey4A0x10ColorSrgGrey23);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemHandler
        ItemListHandler<PlayChannel> itemHandler = mItemHandler;
        // channel
        PlayChannel channel = mChannel;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        // A click before any handler is set does nothing. The channel is forwarded even when it is
        // null.
        if (itemHandlerJavaLangObjectNull) {



            itemHandler.itemClicked(channel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHandler
        flag 1 (0x2L): channelSelected
        flag 2 (0x4L): channel
        flag 3 (0x8L): null
        flag 4 (0x10L): channelSelected ? @color/srg_grey_4A : @color/srg_grey_23
        flag 5 (0x20L): channelSelected ? @color/srg_grey_4A : @color/srg_grey_23
    flag mapping end*/
}
