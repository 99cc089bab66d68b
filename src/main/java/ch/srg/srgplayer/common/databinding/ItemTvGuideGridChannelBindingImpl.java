/*
 * Binds one channel cell of the TV guide grid: a root FrameLayout, a channel image and a channel
 * text view are filled from the channel and the selection flag. Each setter stores its value, sets
 * a bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose mask the bits hit. Selection
 * chooses the root background colour. The channel drives the image's content description, the
 * image itself and the text.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public class ItemTvGuideGridChannelBindingImpl extends ItemTvGuideGridChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist in this layout, so mapBindings finds
        // the three bound views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTvGuideGridChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the root FrameLayout, 1 the channel image and 2
        // the channel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapping relied on, so they do not
        // stay on the views.
        this.channelImage.setTag(null);
        this.channelText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind or lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills background, image and text even
        // if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both masks used in executeBindings (0x8
                // & 0xa and 0x8 & 0xc are both non-zero), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the three variables this layout declares; callers get false for any
        // other id.
        boolean variableSet = true;
        if (BR.itemHandler == variableId) {
            setItemHandler((ItemListHandler<ch.srg.srgplayer.common.model.PlayChannel>) variable);
        }
        else if (BR.channelSelected == variableId) {
            // The cast unboxes the Object, so passing null for channelSelected throws a
            // NullPointerException.
            setChannelSelected((boolean) variable);
        }
        else if (BR.channel == variableId) {
            setChannel((ch.srg.srgplayer.common.model.PlayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: it sets no dirty bit and requests no rebind.
     */
    public void setItemHandler(@Nullable ItemListHandler<ch.srg.srgplayer.common.model.PlayChannel> ItemHandler) {
        this.mItemHandler = ItemHandler;
    }
    public void setChannelSelected(boolean ChannelSelected) {
        this.mChannelSelected = ChannelSelected;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xa, so only the background is recomputed for a selection
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.channelSelected);
        super.requestRebind();
    }
    public void setChannel(@Nullable ch.srg.srgplayer.common.model.PlayChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xc, so a new channel refreshes content description, image
            // and text but not the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits inside the lock means a setter running concurrently adds
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // channelSelected
        boolean channelSelected = mChannelSelected;
        // channel
        ch.srg.srgplayer.common.model.PlayChannel channel = mChannel;
        java.lang.String channelTitle = null;
        int androidxDatabindingAdaptersViewBindingAdapterBgColorMBoundView0 = 0;
        boolean androidxDatabindingViewAdapterViewIsSelectedChannelSelected = false;

        // Mask 0xa is the selection bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read channelSelected
                    androidxDatabindingViewAdapterViewIsSelectedChannelSelected = channelSelected;
                // Selected resolves srg_grey_4A, unselected srg_grey_23, against the root view;
                // bits 0x10 and 0x20 only mark the chosen branch in the local copy.
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewAdapterViewIsSelectedChannelSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read channelSelected ? @color/srg_grey_4A : @color/srg_grey_23
                    androidxDatabindingAdaptersViewBindingAdapterBgColorMBoundView0 = androidxDatabindingViewAdapterViewIsSelectedChannelSelected ? getColorFromResource(mboundView0, R.color.srg_grey_4A) : getColorFromResource(mboundView0, R.color.srg_grey_23);
        }
        // Mask 0xc is the channel bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read channel != null
                    boolean channelJavaLangObjectNull = false;
                    // read channel
                    channelJavaLangObjectNull = (channel) != (null);
                // A null channel leaves channelTitle null, so the image gets a null content
                // description.
                if (channelJavaLangObjectNull) {

                        // read channel.getTitle()
                        channelTitle = channel.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setContentDescription exists only from Android API level 4, hence the guard.
            if (getBuildSdkInt() >= 4) {
                this.channelImage.setContentDescription(channelTitle);
            }
                // Both adapters receive the channel itself, which may be null.
                ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setChannelImageOrPlaceholder(this.channelImage, channel);
                ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setChannelTextIfPlaceholder(this.channelText, channel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The resolved colour int is wrapped in a drawable and set as the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterBgColorMBoundView0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): channelSelected
        flag 2 (0x4L): channel
        flag 3 (0x8L): null
        flag 4 (0x10L): channelSelected ? @color/srg_grey_4A : @color/srg_grey_23
        flag 5 (0x20L): channelSelected ? @color/srg_grey_4A : @color/srg_grey_23
    flag mapping end*/
}
