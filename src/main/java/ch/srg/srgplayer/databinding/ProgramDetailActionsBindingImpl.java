/*
 * Keeps a row of three action buttons (watch from start, watch later, add to calendar) in step
 * with a TV guide view model. Setters and LiveData observers only set bits in a shared dirty mask
 * under the object lock and ask for a rebind. executeBindings later takes and clears that mask,
 * reads only the LiveData values the dirty bits touch, and derives each button's visibility and
 * the bookmark style before pushing them to the views. Clicks go through three listeners carrying
 * ids 1 to 3 into _internalCallbackOnClick, which reads the current view model and handler at
 * click time and calls the handler, so the handler itself is never observed.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.data.entity.BookmarkEntity;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

/**
 * Acts as the target of all three click listeners, so one method serves every button and tells
 * them apart by source id.
 */
public class ProgramDetailActionsBindingImpl extends ProgramDetailActionsBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout includes no other binding layouts and no view is found
        // by id alone, so mapBindings locates all four views by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Listener for the watch action; it and the other two listeners forward their fixed source id
     * (1, 2 or 3) to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ProgramDetailActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four view slots: the root LinearLayout at index 0 and the three
        // buttons at indices 1 to 3, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramDetailActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the observer slots for the six LiveData properties registered through
        // updateLiveDataRegistration, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the bound views keep no
        // leftover tag.
        this.addToCalendar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchAction.setTag(null);
        this.watchLaterButton.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        // Runs after the three callbacks exist because the first binding pass, triggered by full
        // invalidation, installs them on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone is enough, since every top-level mask
                // in executeBindings includes it, so this one bit forces all expressions to be
                // recomputed and the listeners to be set.
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; the views change on a later pass, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending; there are no included child bindings
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 62 and 40 are accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (62 == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        else if (40 == variableId) {
            setProgramHandler((ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        // The field is stored before bit 0x40 is set, so a pass that sees the bit also sees the
        // new view model; every derived value depends on this bit because all masks include 0x40.
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that the variable changed, then requests a rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setProgramHandler(@Nullable ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler ProgramHandler) {
        this.mProgramHandler = ProgramHandler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x80: the handler is read only inside click
            // callbacks, so a new handler changes no view but still requests a pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // slot n marks dirty bit 1 << n, so slot 3 marks 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelCanWatchLater((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTvGuideViewModelCanWatchFromStart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTvGuideViewModelSelectedVodMedia((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media>) object, fieldId);
            case 3 :
                return onChangeTvGuideViewModelMediaBookMark((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity>) object, fieldId);
            case 4 :
                return onChangeTvGuideViewModelSelectedMedia((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media>) object, fieldId);
            case 5 :
                return onChangeTvGuideViewModelSelectedProgram((androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelCanWatchLater(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelCanWatchLater, int fieldId) {
        // LiveData changes arrive with field id 0; marking bit 0x1 and returning true lets the
        // caller schedule a rebind, while any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelCanWatchFromStart(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelCanWatchFromStart, int fieldId) {
        // Same pattern with bit 0x2; canWatchFromStart feeds both the watch action and the watch
        // later visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedVodMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedVodMedia, int fieldId) {
        // Bit 0x4 affects only the watch action visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelMediaBookMark(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity> TvGuideViewModelMediaBookMark, int fieldId) {
        // Bit 0x8 affects only the bookmark styling of the watch later button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedMedia, int fieldId) {
        // Bit 0x10 affects only the watch later visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedProgram(androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> TvGuideViewModelSelectedProgram, int fieldId) {
        // Bit 0x20 affects only the add to calendar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        ProgramDetailActionHandler programHandler = mProgramHandler;
        // Locals start as null, false or 0, which is what each view ends up with when the view
        // model or a LiveData is null.
        LiveData<Media> tvGuideViewModelSelectedVodMedia = null;
        Media tvGuideViewModelSelectedVodMediaGetValue = null;
        boolean tvGuideViewModelSelectedVodMediaIsNull = false;
        LiveData<BookmarkEntity> tvGuideViewModelMediaBookMark = null;
        BookmarkEntity tvGuideViewModelMediaBookMarkGetValue = null;
        LiveData<Media> tvGuideViewModelSelectedMedia = null;
        Media tvGuideViewModelSelectedMediaGetValue = null;
        boolean tvGuideViewModelSelectedMediaIsNull = false;
        MutableLiveData<PlayProgram> tvGuideViewModelSelectedProgram = null;
        PlayProgram tvGuideViewModelSelectedProgramGetValue = null;
        boolean tvGuideViewModelSelectedProgramIsNull = false;
        int tvGuideViewModelSelectedProgramIsNullViewGONEViewVISIBLE = 0;
        LiveData<Boolean> tvGuideViewModelCanWatchFromStart = null;
        Boolean tvGuideViewModelCanWatchFromStartGetValue = null;
        boolean tvGuideViewModelCanWatchFromStartGetValueUnboxed = false;
        boolean notTvGuideViewModelCanWatchFromStartGetValue = false;
        boolean tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchFromStart = false;
        boolean tvGuideViewModelSelectedVodMediaIsNullTvGuideViewModelSelectedVodMediaTvGuideViewModelCanWatchFromStart = false;
        int tvGuideViewModelSelectedVodMediaIsNullTvGuideViewModelSelectedVodMediaTvGuideViewModelCanWatchFromStartViewGONEViewVISIBLE = 0;
        LiveData<Boolean> tvGuideViewModelCanWatchLater = null;
        Boolean tvGuideViewModelCanWatchLaterGetValue = null;
        boolean tvGuideViewModelCanWatchLaterGetValueUnboxed = false;
        boolean tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchLater = false;

        // 0x17f covers the view model, all six LiveData bits and full invalidation, but not the
        // handler bit 0x80.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Watch action inputs: mask 0x146 is selectedVodMedia, canWatchFromStart, the view
            // model or full invalidation.
            if ((dirtyFlags & 0x146L) != 0) {
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedVodMedia
                        tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                    }
                    // Re-points observer slot 2 at the current LiveData, or drops it when null, so
                    // later changes come back through onFieldChange case 2.
                    updateLiveDataRegistration(2, tvGuideViewModelSelectedVodMedia);


                    if (tvGuideViewModelSelectedVodMedia != null) {
                        // read tvGuideViewModel.selectedVodMedia.getValue()
                        tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                    }


                    // read (tvGuideViewModel.selectedVodMedia.getValue()) == (null)
                    tvGuideViewModelSelectedVodMediaIsNull = (tvGuideViewModelSelectedVodMediaGetValue) == (null);
                // Records whether the VOD value is null (0x2000) or present (0x4000); 0x4000 later
                // decides whether canWatchFromStart needs reading at all.
                if((dirtyFlags & 0x146L) != 0) {
                    if(tvGuideViewModelSelectedVodMediaIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Bookmark inputs: mask 0x148 is mediaBookMark, the view model or full invalidation.
            if ((dirtyFlags & 0x148L) != 0) {


                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.mediaBookMark
                        tvGuideViewModelMediaBookMark = tvGuideViewModel.getMediaBookMark();
                    }
                    updateLiveDataRegistration(3, tvGuideViewModelMediaBookMark);


                    if (tvGuideViewModelMediaBookMark != null) {
                        // read tvGuideViewModel.mediaBookMark.getValue()
                        tvGuideViewModelMediaBookMarkGetValue = tvGuideViewModelMediaBookMark.getValue();
                    }
            }
            // Watch later inputs: mask 0x153 adds canWatchLater and canWatchFromStart to
            // selectedMedia; bit 0x1000, set for a present value, later allows canWatchFromStart
            // to be read.
            if ((dirtyFlags & 0x153L) != 0) {


                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedMedia
                        tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
                    }
                    updateLiveDataRegistration(4, tvGuideViewModelSelectedMedia);


                    if (tvGuideViewModelSelectedMedia != null) {
                        // read tvGuideViewModel.selectedMedia.getValue()
                        tvGuideViewModelSelectedMediaGetValue = tvGuideViewModelSelectedMedia.getValue();
                    }


                    // read (tvGuideViewModel.selectedMedia.getValue()) == (null)
                    tvGuideViewModelSelectedMediaIsNull = (tvGuideViewModelSelectedMediaGetValue) == (null);
                if((dirtyFlags & 0x153L) != 0) {
                    if(tvGuideViewModelSelectedMediaIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The add to calendar button is VISIBLE only when selectedProgram holds a non-null
            // value; a null view model or LiveData also yields GONE.
            if ((dirtyFlags & 0x160L) != 0) {


                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.selectedProgram
                        tvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                    }
                    updateLiveDataRegistration(5, tvGuideViewModelSelectedProgram);


                    if (tvGuideViewModelSelectedProgram != null) {
                        // read tvGuideViewModel.selectedProgram.getValue()
                        tvGuideViewModelSelectedProgramGetValue = tvGuideViewModelSelectedProgram.getValue();
                    }


                    // read (tvGuideViewModel.selectedProgram.getValue()) == (null)
                    tvGuideViewModelSelectedProgramIsNull = (tvGuideViewModelSelectedProgramGetValue) == (null);
                if((dirtyFlags & 0x160L) != 0) {
                    if(tvGuideViewModelSelectedProgramIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (tvGuideViewModel.selectedProgram.getValue()) == (null) ? View.GONE : View.VISIBLE
                    tvGuideViewModelSelectedProgramIsNullViewGONEViewVISIBLE = ((tvGuideViewModelSelectedProgramIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // canWatchFromStart is read and observed in slot 1 only when selectedVodMedia or
        // selectedMedia holds a value (0x4000 or 0x1000); with both null every expression using it
        // already resolves to false.
        if ((dirtyFlags & 0x5000L) != 0) {



                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchFromStart
                    tvGuideViewModelCanWatchFromStart = tvGuideViewModel.getCanWatchFromStart();
                }
                updateLiveDataRegistration(1, tvGuideViewModelCanWatchFromStart);


                if (tvGuideViewModelCanWatchFromStart != null) {
                    // read tvGuideViewModel.canWatchFromStart.getValue()
                    tvGuideViewModelCanWatchFromStartGetValue = tvGuideViewModelCanWatchFromStart.getValue();
                }


                // read tvGuideViewModel.canWatchFromStart.getValue()
                tvGuideViewModelCanWatchFromStartGetValueUnboxed = ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchFromStartGetValue);
            // safeUnbox above turns a null Boolean into false; the negation is needed only by the
            // watch later rule, so it is computed only when selectedMedia is present.
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read !(tvGuideViewModel.canWatchFromStart.getValue())
                    notTvGuideViewModelCanWatchFromStartGetValue = !tvGuideViewModelCanWatchFromStartGetValueUnboxed;
            }
        }

        // First half of the watch later rule: selectedMedia present and canWatchFromStart false or
        // null gives true and sets 0x40000; selectedMedia null gives false whatever
        // canWatchFromStart holds.
        if ((dirtyFlags & 0x153L) != 0) {

                // read ((tvGuideViewModel.selectedMedia.getValue()) == (null)) ? false : !tvGuideViewModel.canWatchFromStart.getValue()
                tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchFromStart = ((tvGuideViewModelSelectedMediaIsNull) ? (false) : (notTvGuideViewModelCanWatchFromStartGetValue));
            if((dirtyFlags & 0x153L) != 0) {
                if(tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchFromStart) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // The watch action is VISIBLE only when selectedVodMedia holds a value and
        // canWatchFromStart is true; for example, a present VOD with canWatchFromStart null
        // unboxes to false and hides it.
        if ((dirtyFlags & 0x146L) != 0) {

                // read ((tvGuideViewModel.selectedVodMedia.getValue()) == (null)) ? false : tvGuideViewModel.canWatchFromStart.getValue()
                tvGuideViewModelSelectedVodMediaIsNullTvGuideViewModelSelectedVodMediaTvGuideViewModelCanWatchFromStart = ((tvGuideViewModelSelectedVodMediaIsNull) ? (false) : (tvGuideViewModelCanWatchFromStartGetValueUnboxed));
            if((dirtyFlags & 0x146L) != 0) {
                if(tvGuideViewModelSelectedVodMediaIsNullTvGuideViewModelSelectedVodMediaTvGuideViewModelCanWatchFromStart) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (((tvGuideViewModel.selectedVodMedia.getValue()) == (null)) ? false : tvGuideViewModel.canWatchFromStart.getValue()) ? View.VISIBLE : View.GONE
                tvGuideViewModelSelectedVodMediaIsNullTvGuideViewModelSelectedVodMediaTvGuideViewModelCanWatchFromStartViewGONEViewVISIBLE = ((tvGuideViewModelSelectedVodMediaIsNullTvGuideViewModelSelectedVodMediaTvGuideViewModelCanWatchFromStart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // canWatchLater is read and observed in slot 0 only under bit 0x40000, that is, when the
        // first half of the watch later rule already holds.
        if ((dirtyFlags & 0x40000L) != 0) {



                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchLater
                    tvGuideViewModelCanWatchLater = tvGuideViewModel.getCanWatchLater();
                }
                updateLiveDataRegistration(0, tvGuideViewModelCanWatchLater);


                if (tvGuideViewModelCanWatchLater != null) {
                    // read tvGuideViewModel.canWatchLater.getValue()
                    tvGuideViewModelCanWatchLaterGetValue = tvGuideViewModelCanWatchLater.getValue();
                }


                // read tvGuideViewModel.canWatchLater.getValue()
                tvGuideViewModelCanWatchLaterGetValueUnboxed = ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchLaterGetValue);
        }

        // Full watch later rule: selectedMedia present, canWatchFromStart not true and
        // canWatchLater true; values (present, false, true) show the button, while (present, true,
        // true) or (present, false, null) hide it.
        if ((dirtyFlags & 0x153L) != 0) {

                // read (((tvGuideViewModel.selectedMedia.getValue()) == (null)) ? false : !tvGuideViewModel.canWatchFromStart.getValue()) ? tvGuideViewModel.canWatchLater.getValue() : false
                tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchLater = ((tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchFromStart) ? (tvGuideViewModelCanWatchLaterGetValueUnboxed) : (false));
            if((dirtyFlags & 0x153L) != 0) {
                if(tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchLater) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Listeners are installed only on full invalidation, which the constructor triggers; later
        // variable changes leave them in place because the callbacks read the current variables at
        // click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addToCalendar.setOnClickListener(mCallback3);
            this.watchAction.setOnClickListener(mCallback1);
            this.watchLaterButton.setOnClickListener(mCallback2);
        }
        // Each view is touched only when its own inputs changed, so an update to one LiveData does
        // not reset the other buttons.
        if ((dirtyFlags & 0x160L) != 0) {

            this.addToCalendar.setVisibility(tvGuideViewModelSelectedProgramIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            this.watchAction.setVisibility(tvGuideViewModelSelectedVodMediaIsNullTvGuideViewModelSelectedVodMediaTvGuideViewModelCanWatchFromStartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x153L) != 0) {

            this.watchLaterButton.setVisibility(tvGuideViewModelSelectedMediaIsNullTvGuideViewModelCanWatchLater ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Passes the bookmark value, which is null when the view model or its LiveData is
            // null, to the custom adapter that styles the watch later button.
            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setBookMarkButton(this.watchLaterButton, tvGuideViewModelMediaBookMarkGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for watch action, 2 for
        // watch later, 3 for add to calendar.
        switch(sourceId) {
            // Each case copies the fields into locals, so a concurrent setter cannot change them
            // between the null check and the handler call.
            case 1: {
                // localize variables for thread safety
                // tvGuideViewModel
                TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // programHandler
                ProgramDetailActionHandler programHandler = mProgramHandler;

                // Nothing happens unless the handler and view model are both set; the LiveData
                // wrappers must be non-null, but their values may be null and are passed on as
                // they are.
                if (programHandler != null && tvGuideViewModel != null) {
                    // read tvGuideViewModel.selectedVodMedia
                    LiveData<Media> tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                    if (tvGuideViewModelSelectedVodMedia != null) {
                        // read tvGuideViewModel.selectedVodMedia.getValue()
                        Media tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                        // read tvGuideViewModel.mediaDisplayableUserInformation
                        LiveData<MediaDisplayableUserInformation> tvGuideViewModelMediaDisplayableUserInformation = tvGuideViewModel.getMediaDisplayableUserInformation();
                        // mediaDisplayableUserInformation is read only here at click time;
                        // executeBindings never observes it.
                        if (tvGuideViewModelMediaDisplayableUserInformation != null) {
                            programHandler.onWatchFromStart(tvGuideViewModelSelectedVodMediaGetValue, tvGuideViewModelMediaDisplayableUserInformation.getValue());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tvGuideViewModel
                TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // programHandler
                ProgramDetailActionHandler programHandler = mProgramHandler;

                if (programHandler != null && tvGuideViewModel != null) {
                    // read tvGuideViewModel.selectedMedia
                    LiveData<Media> tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
                    if (tvGuideViewModelSelectedMedia != null) {
                        // Passes the current selectedMedia value, which may be null, to the watch
                        // later toggle.
                        programHandler.onWatchLaterToggle(tvGuideViewModelSelectedMedia.getValue());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // tvGuideViewModel
                TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // programHandler
                ProgramDetailActionHandler programHandler = mProgramHandler;

                if (programHandler != null && tvGuideViewModel != null) {
                    // read tvGuideViewModel.selectedProgram
                    MutableLiveData<PlayProgram> tvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                    // All three LiveData wrappers must be non-null before the call;
                    // selectedLiveMedia, like mediaDisplayableUserInformation, is read only on
                    // click and never observed.
                    if (tvGuideViewModelSelectedProgram != null) {
                        // read tvGuideViewModel.selectedProgram.getValue()
                        PlayProgram tvGuideViewModelSelectedProgramGetValue = tvGuideViewModelSelectedProgram.getValue();
                        // read tvGuideViewModel.selectedVodMedia
                        LiveData<Media> tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                        if (tvGuideViewModelSelectedVodMedia != null) {
                            // read tvGuideViewModel.selectedVodMedia.getValue()
                            Media tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                            // read tvGuideViewModel.selectedLiveMedia
                            LiveData<Media> tvGuideViewModelSelectedLiveMedia = tvGuideViewModel.getSelectedLiveMedia();
                            // The values passed on may each be null; only the wrappers are
                            // checked.
                            if (tvGuideViewModelSelectedLiveMedia != null) {
                                programHandler.addToCalendar(tvGuideViewModelSelectedProgramGetValue, tvGuideViewModelSelectedVodMediaGetValue, tvGuideViewModelSelectedLiveMedia.getValue());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvGuideViewModel.canWatchLater
        flag 1 (0x2L): tvGuideViewModel.canWatchFromStart
        flag 2 (0x4L): tvGuideViewModel.selectedVodMedia
        flag 3 (0x8L): tvGuideViewModel.mediaBookMark
        flag 4 (0x10L): tvGuideViewModel.selectedMedia
        flag 5 (0x20L): tvGuideViewModel.selectedProgram
        flag 6 (0x40L): tvGuideViewModel
        flag 7 (0x80L): programHandler
        flag 8 (0x100L): null
        flag 9 (0x200L): selectedProgram value is null
        flag 10 (0x400L): selectedProgram value is not null
        flag 11 (0x800L): selectedMedia value is null
        flag 12 (0x1000L): selectedMedia value is not null
        flag 13 (0x2000L): selectedVodMedia value is null
        flag 14 (0x4000L): selectedVodMedia value is not null
        flag 15 (0x8000L): watch later button hidden
        flag 16 (0x10000L): watch later button shown
        flag 17 (0x20000L): selectedMedia is null or canWatchFromStart is true
        flag 18 (0x40000L): selectedMedia is set and canWatchFromStart is false
        flag 19 (0x80000L): watch action hidden
        flag 20 (0x100000L): watch action shown
    flag mapping end*/
}
