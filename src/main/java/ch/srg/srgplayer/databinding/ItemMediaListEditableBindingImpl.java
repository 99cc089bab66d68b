/*
 * Binds the editable list item: a FrameLayout root, a ConstraintLayout foreground, a delete
 * indicator image and an included adaptive media item with its own nested binding. The edit-mode
 * LiveData decides whether the delete indicator is shown. It also decides whether the included
 * item's root gets the edit-mode or the normal content description. Media and action handler are
 * passed on to the nested binding. Setters and LiveData notifications set dirty bits, and
 * executeBindings computes the derived values from them, updates the views, then runs the nested
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are passed down to
 * the nested binding as well.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;

public class ItemMediaListEditableBindingImpl extends ItemMediaListEditableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the include under view index 1 (the foreground) puts the adaptive
        // item's binding into bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_media_list_adaptive"},
            new int[] {3},
            new int[] {R.layout.item_media_list_adaptive});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mContainer;
    @NonNull
    private final ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBinding mAdaptiveItem;

    public ItemMediaListEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaListEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; bindings[2] is the delete indicator, bindings[1] the foreground
        // and bindings[0] the root container.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.deleteIndicator.setTag(null);
        this.foreground.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mAdaptiveItem = (ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBinding) bindings[3];
        // Registers the included item's binding as a child of this one.
        setContainedBinding(this.mAdaptiveItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit and appears in every mask used by
                // executeBindings (0x95, 0x81, 0xc0, 0x88). The nested binding is invalidated too,
                // so it also redoes all its work.
                mDirtyFlags = 0x80L;
        }
        mAdaptiveItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here as well.
        if (mAdaptiveItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 8, 13, 27, 7, 29, 11 and 1. An unknown id returns false,
        // and a value of the wrong type fails the cast.
        if (8 == variableId) {
            setContentDescriptionEditMode((String) variable);
        }
        else if (13 == variableId) {
            setEditModeEnable((LiveData<java.lang.Boolean>) variable);
        }
        else if (27 == variableId) {
            setMedia((Media) variable);
        }
        else if (7 == variableId) {
            setContentDescription((String) variable);
        }
        else if (29 == variableId) {
            setMediaInformation((MediaDisplayableUserInformation) variable);
        }
        else if (11 == variableId) {
            setDownloadStatus((LiveData<java.lang.Integer>) variable);
        }
        else if (1 == variableId) {
            setActionHandler((EditableItemListHandler<Media>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentDescriptionEditMode(@Nullable String ContentDescriptionEditMode) {
        this.mContentDescriptionEditMode = ContentDescriptionEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEditModeEnable(@Nullable LiveData<Boolean> EditModeEnable) {
        // Moves the slot-0 observation from the previous LiveData to this one, so value changes
        // arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, EditModeEnable);
        this.mEditModeEnable = EditModeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMediaInformation(@Nullable MediaDisplayableUserInformation MediaInformation) {
        this.mMediaInformation = MediaInformation;
    }
    @Override
    public void setDownloadStatus(@Nullable LiveData<Integer> DownloadStatus) {
        this.mDownloadStatus = DownloadStatus;
    }
    @Override
    public void setActionHandler(@Nullable EditableItemListHandler<Media> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x40 only appears in mask 0xc0, which passes the handler on to the nested
            // binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its own LiveData observations follow the same
        // lifecycle.
        mAdaptiveItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEditModeEnable((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDownloadStatus((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditModeEnable(LiveData<Boolean> EditModeEnable, int fieldId) {
        // fieldId 0 is the notice for the LiveData value as a whole. It sets the same bit as
        // setEditModeEnable so that getValue() is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStatus(LiveData<Integer> DownloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so changes made during
            // this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentDescriptionEditMode
        String contentDescriptionEditMode = mContentDescriptionEditMode;
        java.lang.String adaptiveItemContentDescription = null;
        // editModeEnable
        LiveData<java.lang.Boolean> editModeEnable = mEditModeEnable;
        // Defaults to off: a null LiveData keeps false, and a null value unboxes to false through
        // safeUnbox.
        java.lang.Boolean editModeEnableBoolean = false;
        // media
        Media media = mMedia;
        // contentDescription
        String contentDescription = mContentDescription;
        // actionHandler
        EditableItemListHandler<Media> actionHandler = mActionHandler;
        int deleteIndicatorVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValue = false;

        // Mask 0x95 is 0x80|0x10|0x4|0x1. For example, setContentDescription alone gives 0x10 and
        // still enters this block, because which description applies depends on the edit-mode
        // value read here.
        if ((dirtyFlags & 0x95L) != 0) {



                if (editModeEnable != null) {
                    // read editModeEnable.getValue()
                    editModeEnableBoolean = editModeEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editModeEnableBoolean)
                androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(editModeEnableBoolean);
            // The bits 0x100 to 0x800 record which branch was taken on the local copy only; none
            // of the masks below test them.
            if((dirtyFlags & 0x95L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(editModeEnableBoolean) ? android.view.View.VISIBLE : android.view.View.GONE
                deleteIndicatorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Edit mode true selects contentDescriptionEditMode; false, or an unset or null LiveData,
        // selects contentDescription.
        if ((dirtyFlags & 0x95L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxEditModeEnableValue) {
                    adaptiveItemContentDescription = contentDescriptionEditMode;
            } else {
                    adaptiveItemContentDescription = contentDescription;
            }
        }
        // Mask 0x81 is an edit-mode change or full invalidation. Changing only the descriptions
        // (0x14) leaves the indicator's visibility as it is.
        if ((dirtyFlags & 0x81L) != 0) {
            this.deleteIndicator.setVisibility(deleteIndicatorVisibility);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            // View.setContentDescription exists from API level 4 onward, hence the check.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mAdaptiveItem.getRoot().setContentDescription(adaptiveItemContentDescription);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Mask 0xc0 is a handler change or full invalidation.
            this.mAdaptiveItem.setActionHandler(actionHandler);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Mask 0x88 is a media change or full invalidation; the nested setter marks its own
            // dirty bits and requests its own rebind.
            this.mAdaptiveItem.setMedia(media);
        }
        // Runs the nested binding's pending work in this same pass, so the included views are up
        // to date when this method returns.
        executeBindingsOn(mAdaptiveItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        patch start
        flag 0 (0x1L)editModeEnable
        flag 1 (0x2L)downloadStatus
        flag 2 (0x4L)contentDescriptionEditMode
        flag 3 (0x8L)media
        flag 4 (0x10L)contentDescription
        flag 5 (0x20L)mediaInformation
        flag 6 (0x40L)actionHandler
        flag 7 (0x80L)null
        flag 8 (0x100L)content description branch, edit mode off
        flag 9 (0x200L)content description branch, edit mode on
        flag 10 (0x400L)delete indicator visibility, edit mode off
        flag 11 (0x800L)delete indicator visibility, edit mode on
        patch end
    flag mapping end*/
}
