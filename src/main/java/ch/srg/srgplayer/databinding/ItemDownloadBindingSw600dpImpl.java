/*
 * Binds a download list row the same way as ItemDownloadBindingImpl, with the same views,
 * variables, flag bits and masks. Setters store the download, its user information, progress and
 * status streams, and the action handler; each sets a bit in mDirtyFlags and requests a rebind.
 * LiveData changes in slots 0 to 3 return through onFieldChange and add bits. executeBindings
 * snapshots and clears the bits, then rewrites only the views tied to those bits. Row clicks and
 * long clicks are forwarded to the action handler with the current download.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both Listener interfaces so the click wrappers made in the constructor, which receive
 * this instance, can forward to the two _internalCallback methods.
 */
public class ItemDownloadBindingSw600dpImpl extends ItemDownloadBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings to collect no included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnLongClickListener mCallback3;
    /**
     * Bit map: 0x1 progress, 0x2 status, 0x4 playback position, 0x8 edit mode, 0x10 media
     * information, 0x20 media download, 0x40 action handler, and 0x80 a full rebind. The field
     * starts at all ones, and the constructor then sets it to 0x80, which every mask below
     * contains.
     */
    private long mDirtyFlags = -1L;

    public ItemDownloadBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are gathered from the root into an array, with the root layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observable slots, 0 to 3, used by the LiveData registrations;
        // the six typed views go to the base class.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (ch.srg.srgplayer.common.view.media.MediaImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers that mapBindings used to locate each view.
        this.deleteIndicator.setTag(null);
        this.download.setTag(null);
        this.downloadPercent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaItemImageContainer.setTag(null);
        this.showTitle.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback3 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Schedules the first full bind; the row stays empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing is enough, since that bit alone matches every
                // mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the starting -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids go to their setters. Unknown ids leave the state alone and return false so the
        // caller knows this variable does not belong here.
        boolean variableSet = true;
        if (29 == variableId) {
            setMediaInformation((ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation) variable);
        }
        else if (10 == variableId) {
            setDownloadProgress((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.MediaDownloadProgress>) variable);
        }
        else if (28 == variableId) {
            setMediaDownload((ch.srg.srgplayer.common.data.entity.MediaDownload) variable);
        }
        else if (11 == variableId) {
            setDownloadStatus((androidx.lifecycle.LiveData<Integer>) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.srgplayer.common.data.entity.MediaDownload>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaInformation(@Nullable ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation MediaInformation) {
        this.mMediaInformation = MediaInformation;
        synchronized(this) {
            // Bit 0x10 makes the next pass fetch lastPlaybackPosition again and move slot 2 onto
            // it, dropping the old information object's stream.
            mDirtyFlags |= 0x10L;
        }
        // Observers hear of the change before the rebind is requested, and back-to-back setter
        // calls share one pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setDownloadProgress(@Nullable androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.MediaDownloadProgress> DownloadProgress) {
        // Registering first moves slot 0 off the previous LiveData, so a stale stream cannot dirty
        // the row; null simply empties the slot.
        updateLiveDataRegistration(0, DownloadProgress);
        this.mDownloadProgress = DownloadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setMediaDownload(@Nullable ch.srg.srgplayer.common.data.entity.MediaDownload MediaDownload) {
        this.mMediaDownload = MediaDownload;
        synchronized(this) {
            // Bit 0x20 updates the texts, size, content description and image, but leaves the
            // indicator's visibility alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setDownloadStatus(@Nullable androidx.lifecycle.LiveData<Integer> DownloadStatus) {
        // Same pattern as the progress setter, with slot 1 and bit 0x2.
        updateLiveDataRegistration(1, DownloadStatus);
        this.mDownloadStatus = DownloadStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.srgplayer.common.data.entity.MediaDownload> ActionHandler) {
        // Clicks read this field directly, so a new handler applies at once; bit 0x40 makes the
        // next pass observe its edit-mode LiveData in slot 3.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateLiveDataRegistration. True tells the
        // base class to rebind; an unknown slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadProgress((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.MediaDownloadProgress>) object, fieldId);
            case 1 :
                return onChangeDownloadStatus((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeMediaInformationLastPlaybackPosition((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeActionHandlerLiveDataEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadProgress(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.MediaDownloadProgress> DownloadProgress, int fieldId) {
        // LiveData changes are reported with fieldId 0. Bit 0x1 causes both progress and status to
        // be read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStatus(androidx.lifecycle.LiveData<Integer> DownloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches the percent view and the showTitle state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaInformationLastPlaybackPosition(androidx.lifecycle.MutableLiveData<java.lang.Long> MediaInformationLastPlaybackPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 affects only the image container.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionHandlerLiveDataEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ActionHandlerLiveDataEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 affects the indicator's visibility and the content description.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock lets changes that arrive during the pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deleteIndicatorVisibility = 0;
        boolean ActionHandlerLiveDataEditModeSafeUnbox = false;
        java.lang.Integer DownloadStatusGetValue = null;
        ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.srgplayer.common.data.entity.MediaDownload> actionHandler = mActionHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Long> mediaInformationLastPlaybackPosition = null;
        java.lang.Long downloadSizeValue = null;
        androidx.lifecycle.LiveData<Integer> downloadStatus = mDownloadStatus;
        androidx.lifecycle.LiveData<java.lang.Boolean> ActionHandlerLiveDataEditMode = null;
        java.lang.Boolean ActionHandlerLiveDataEditModeGetValue = null;
        java.lang.String subtitle = null;
        ch.srg.srgplayer.common.data.entity.MediaDownload mediaDownload = mMediaDownload;
        java.lang.Long MediaInformationLastPlaybackPositionGetValue = null;
        ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation mediaInformation = mMediaInformation;
        java.lang.String title = null;
        ch.srg.srgplayer.common.data.entity.MediaDownloadProgress DownloadProgressGetValue = null;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.MediaDownloadProgress> downloadProgress = mDownloadProgress;

        // 0xb4 is 0x80, 0x20, 0x10 and 0x4, because the image uses the download and the playback
        // position from the information object.
        if ((dirtyFlags & 0xb4L) != 0) {



                if (mediaInformation != null) {
                    // read mediaInformation.lastPlaybackPosition
                    mediaInformationLastPlaybackPosition = mediaInformation.getLastPlaybackPosition();
                }
                // The slot tracks whichever LiveData the current information object returns;
                // without information it is cleared and the position stays null.
                updateLiveDataRegistration(2, mediaInformationLastPlaybackPosition);


                if (mediaInformationLastPlaybackPosition != null) {
                    // read mediaInformation.lastPlaybackPosition.getValue()
                    MediaInformationLastPlaybackPositionGetValue = mediaInformationLastPlaybackPosition.getValue();
                }
        }
        // 0x83 is 0x80, 0x2 and 0x1. Progress and status are read as a pair because the percent
        // view needs both.
        if ((dirtyFlags & 0x83L) != 0) {


                if (downloadProgress != null) {
                    // read downloadProgress.getValue()
                    DownloadProgressGetValue = downloadProgress.getValue();
                }

                if (downloadStatus != null) {
                    // read downloadStatus.getValue()
                    DownloadStatusGetValue = downloadStatus.getValue();
                }
        }
        // This mask covers every bit but 0x1 and 0x2, yet only the nested 0xa0 branch reads
        // anything.
        if ((dirtyFlags & 0xfcL) != 0) {


                if ((dirtyFlags & 0xa0L) != 0) {

                        // With no download, the size, title and subtitle stay null and are written
                        // as null below.
                        if (mediaDownload != null) {
                            // read mediaDownload.downloadSize
                            downloadSizeValue = mediaDownload.getDownloadSize();
                            // read mediaDownload.title
                            title = mediaDownload.getTitle();
                            // read mediaDownload.subtitle
                            subtitle = mediaDownload.getSubtitle();
                        }
                }
        }
        // 0xe8 is 0x80, 0x40, 0x20 and 0x8, because edit mode feeds both the indicator and the
        // description.
        if ((dirtyFlags & 0xe8L) != 0) {



                if (actionHandler != null) {
                    // read actionHandler.liveDataEditMode
                    ActionHandlerLiveDataEditMode = actionHandler.getLiveDataEditMode();
                }
                // When the handler is null, slot 3 is emptied so an earlier handler's edit mode
                // stops marking this row.
                updateLiveDataRegistration(3, ActionHandlerLiveDataEditMode);


                // safeUnbox below maps null to false, so any missing link in the chain hides the
                // indicator.
                if (ActionHandlerLiveDataEditMode != null) {
                    // read actionHandler.liveDataEditMode.getValue()
                    ActionHandlerLiveDataEditModeGetValue = ActionHandlerLiveDataEditMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(actionHandler.liveDataEditMode.getValue())
                ActionHandlerLiveDataEditModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ActionHandlerLiveDataEditModeGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                if(ActionHandlerLiveDataEditModeSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (actionHandler.liveDataEditMode.getValue()) ? (View.VISIBLE) : (View.GONE)
                deleteIndicatorVisibility = ((ActionHandlerLiveDataEditModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility ignores 0x20 since it depends only on edit mode. For example, an edit-mode
        // emission gives flags 0x8. That matches 0xfc, 0xe8 and 0xc8, so the visibility and
        // description update, while the texts, image and percent view stay as they were.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.deleteIndicator.setVisibility(deleteIndicatorVisibility);
        }
        // Size and texts follow only the download or a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {

            ch.srg.srgplayer.common.view.binding.DownloadBindingAdapterKt.setDownloadSize(this.download, downloadSizeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // For example, a progress emission alone gives flags 0x1. That matches only 0x83, so the
        // percent view is the only view updated.
        if ((dirtyFlags & 0x83L) != 0) {

            ch.srg.srgplayer.common.view.binding.DownloadBindingAdapterKt.setDownloadPercent(this.downloadPercent, DownloadProgressGetValue, DownloadStatusGetValue);
        }
        // Both listeners are final and are set only during a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
        }
        // The description uses both the download and the edit-mode flag, hence the mask joining
        // their bits.
        if ((dirtyFlags & 0xe8L) != 0) {

            ch.srg.srgplayer.common.view.binding.DownloadBindingAdapterKt.setDownloadContentDescription(this.mboundView0, mediaDownload, ActionHandlerLiveDataEditModeSafeUnbox);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaDownload(this.mediaItemImageContainer, mediaDownload, MediaInformationLastPlaybackPositionGetValue);
        }
        // Status changes reach this call but progress changes do not; its last argument is always
        // null.
        if ((dirtyFlags & 0x82L) != 0) {

            ch.srg.srgplayer.common.view.binding.DownloadBindingAdapterKt.setDownloadingStateOrDownloadPossible(this.showTitle, DownloadStatusGetValue, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields at click time picks up the latest download and handler without
        // waiting for a rebind. With no handler, nothing happens; a null download is forwarded as
        // is.
        ch.srg.srgplayer.common.data.entity.MediaDownload mediaDownload = mMediaDownload;
        ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.srgplayer.common.data.entity.MediaDownload> actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            // callback
            actionHandler.itemClicked(mediaDownload);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        ch.srg.srgplayer.common.data.entity.MediaDownload mediaDownload = mMediaDownload;
        ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.srgplayer.common.data.entity.MediaDownload> actionHandler = mActionHandler;
        // Remains false without a handler, so the long press is left unconsumed.
        boolean result = false;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler.itemLongClicked(mediaDownload)
        boolean actionHandlerItemLongClickedMediaDownload = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            // callback
            actionHandlerItemLongClickedMediaDownload = actionHandler.itemLongClicked(mediaDownload);
            // The handler's return value decides whether the long press is consumed.
            result = actionHandlerItemLongClickedMediaDownload;
        }
        return result;
    }
}
