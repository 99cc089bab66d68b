/*
 * Binds one editable media list row for the sw600dp layout: a FrameLayout root holds a
 * ConstraintLayout foreground, a delete indicator image and an included item_media_list_adaptive
 * binding. Each setter stores its value in a base field, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and pushes only the
 * affected values to the views. The editModeEnable LiveData is observed through local slot 0, so
 * changes to its value come back through onFieldChange. Edit mode decides both whether the delete
 * indicator is visible and which of two content descriptions the included row's root receives.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class ItemMediaListEditableBindingSw600dpImpl extends ItemMediaListEditableBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has four slots. The view at index 1 hosts one include, and its binding
        // object is placed at slot 3, inflated from item_media_list_adaptive.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_media_list_adaptive"},
            new int[] {3},
            new int[] {R.layout.item_media_list_adaptive});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ItemMediaListAdaptiveBinding mboundView1;

    public ItemMediaListEditableBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 4 entries: 0 the root FrameLayout, 1 the
        // ConstraintLayout, 2 the image view, 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaListEditableBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: slot 0 for editModeEnable and slot 1 for
        // downloadStatus, matching the cases in onFieldChange. The image view at index 2 and the
        // ConstraintLayout at index 1 are handed to the base class.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // references are held.
        this.deleteIndicator.setTag(null);
        this.foreground.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemMediaListAdaptiveBinding) bindings[3];
        // Makes this binding the container of the included one, so the child is driven from here
        // (see executeBindingsOn at the end of executeBindings).
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // The first bind is a full one: invalidateAll replaces the all-ones initial flags with
        // 0x80, and every mask in executeBindings contains 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit; masks 0x95, 0x81, 0xc0 and 0x88 all contain it.
                // Assigning instead of OR-ing drops any pending single bits, which 0x80 already
                // covers.
                mDirtyFlags = 0x80L;
        }
        // The included row keeps its own flags, so it has to be invalidated separately to get a
        // full rebind as well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setContentDescriptionEditMode((String) variable);
        }
        else if (13 == variableId) {
            setEditModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else if (7 == variableId) {
            setContentDescription((String) variable);
        }
        else if (29 == variableId) {
            setMediaInformation((ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation) variable);
        }
        else if (11 == variableId) {
            setDownloadStatus((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media>) variable);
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
            // Bit 0x4 is part of mask 0x95, so the next pass recomputes which content description
            // is chosen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEditModeEnable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> EditModeEnable) {
        // Moves observer slot 0 from any previous LiveData to this one. Later value changes then
        // arrive through onFieldChange without this setter being called again.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) EditModeEnable);

        this.mEditModeEnable = EditModeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x88. A new media therefore reaches the included row but
            // leaves the delete indicator and the description alone.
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
    public void setMediaInformation(@Nullable ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation MediaInformation) {
        this.mMediaInformation = MediaInformation;
    }
    @Override
    public void setDownloadStatus(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> DownloadStatus) {
        this.mDownloadStatus = DownloadStatus;
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x40 matches only mask 0xc0, which forwards the handler to the included row.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observations follow the
        // same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDownloadStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> EditModeEnable, int fieldId) {
        // fieldId 0 is the notification that the LiveData's value itself changed. Any other id is
        // reported as not handled and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStatus(androidx.lifecycle.LiveData<java.lang.Integer> DownloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A setter or LiveData change that
            // arrives while the views are being updated sets fresh bits and schedules another
            // pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDescriptionEditMode = mContentDescriptionEditMode;
        androidx.lifecycle.LiveData<java.lang.Boolean> editModeEnable = mEditModeEnable;
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.String contentDescription = mContentDescription;
        ch.srg.srgplayer.adapters.handlers.EditableItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> actionHandler = mActionHandler;
        java.lang.Boolean editModeEnableGetValue = null;
        java.lang.String contentDescriptionEditModeContentDescription = null;
        int editModeEnableViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditModeEnable = false;

        // Mask 0x95 is invalidate 0x80, contentDescription 0x10, contentDescriptionEditMode 0x4
        // and editModeEnable 0x1. Each of these needs the unboxed edit-mode value.
        if ((dirtyFlags & 0x95L) != 0) {



                // A missing LiveData and a null value both unbox to false, so edit mode counts as
                // off. Example: with no LiveData set, the indicator becomes GONE and the plain
                // contentDescription is used.
                if (editModeEnable != null) {
                    // read editModeEnable.getValue()
                    editModeEnableGetValue = editModeEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editModeEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxEditModeEnable = androidx.databinding.ViewDataBinding.safeUnbox(editModeEnableGetValue);
            if((dirtyFlags & 0x95L) != 0) {
                // The higher bits are set only in the local copy, to record which branch of each
                // conditional applied; mDirtyFlags itself is not changed.
                if(androidxDatabindingViewDataBindingSafeUnboxEditModeEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditModeEnable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Visibility depends only on editModeEnable. Mask 0x81 therefore skips this step when
            // only the description strings changed.
            if((dirtyFlags & 0x81L) != 0) {

                // read editModeEnable ? View.VISIBLE : View.GONE
                editModeEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEditModeEnable) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: when editModeEnable holds true, the included row's root gets
        // contentDescriptionEditMode; when it holds false or null, it gets contentDescription.
        if ((dirtyFlags & 0x95L) != 0) {
            // read editModeEnable ? contentDescriptionEditMode : contentDescription
            contentDescriptionEditModeContentDescription = ((androidxDatabindingViewDataBindingSafeUnboxEditModeEnable) ? (contentDescriptionEditMode) : (contentDescription));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.deleteIndicator.setVisibility(editModeEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            // The content description is written only when getBuildSdkInt() returns 4 or more.
            if(getBuildSdkInt() >= 4) {

                this.mboundView1.getRoot().setContentDescription(contentDescriptionEditModeContentDescription);
            }
        }
        // 0xc0 is invalidate 0x80 plus actionHandler 0x40.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setActionHandler(actionHandler);
        }
        // 0x88 is invalidate 0x80 plus media 0x8.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView1.setMedia(media);
        }
        // Runs the included binding's pending updates now, so the child row matches this pass
        // instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editModeEnable
        flag 1 (0x2L): downloadStatus
        flag 2 (0x4L): contentDescriptionEditMode
        flag 3 (0x8L): media
        flag 4 (0x10L): contentDescription
        flag 6 (0x40L): actionHandler
        flag 7 (0x80L): null
        flag 8 (0x100L): editModeEnable ? contentDescriptionEditMode : contentDescription
        flag 9 (0x200L): editModeEnable ? contentDescriptionEditMode : contentDescription
        flag 10 (0x400L): editModeEnable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): editModeEnable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
