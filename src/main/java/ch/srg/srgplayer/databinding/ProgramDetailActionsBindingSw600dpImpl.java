/*
 * Binds the three program-detail buttons (watchAction, watchLaterButton, addToCalendar) to a
 * TvGuideViewModel and sends their clicks to a ProgramDetailActionHandler. Setting either
 * variable, or a change in one of six observed LiveData fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and recomputes only the
 * visibilities that depend on them. Derived conditions also set extra bits in the local snapshot,
 * so a later step reads a LiveData only when its value can change the result. Clicks reach
 * _internalCallbackOnClick with a source id, and the view model values are read when the click
 * happens.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each OnClickListener wrapper forward its click to
 * _internalCallbackOnClick together with the source id it was built with.
 */
public class ProgramDetailActionsBindingSw600dpImpl extends ProgramDetailActionsBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is located by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The suffixes do not match the source ids: mCallback2, mCallback3 and mCallback4 carry ids 1,
     * 2 and 3 and are attached to watchAction, watchLaterButton and addToCalendar respectively.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public ProgramDetailActionsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: bindings[0] is the root LinearLayout, and slots 1 to 3
        // are the buttons, cast to their fields in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramDetailActionsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot per observed LiveData; it matches ids 0 to 5 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses once the views are resolved.
        this.addToCalendar.setTag(null);
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.watchAction.setTag(null);
        this.watchLaterButton.setTag(null);
        // Stores this binding on the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        mCallback4 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
        mCallback2 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are built, because the first executeBindings sees bit
        // 0x100 and attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags. Every mask tested in executeBindings includes 0x100, so this bit
                // alone recomputes and applies everything, including the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, whether it came from a setter, a LiveData change
            // or invalidateAll; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller that tries several
        // bindings can tell whether the variable was taken.
        boolean variableSet = true;
        // tvGuideViewModel
        if (62 == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        // programHandler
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
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask in executeBindings, so a new view model makes every
            // LiveData be fetched again, re-registered and re-read.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable accepts for this variable.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setProgramHandler(@Nullable ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler ProgramHandler) {
        this.mProgramHandler = ProgramHandler;
        synchronized(this) {
            // 0x80 is in none of the masks tested in executeBindings. The handler is only read at
            // click time, so a rebind caused by this setter changes no view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case ORs the matching
        // low bit (0x1 to 0x20) and returns true, which schedules a rebind; an unknown slot
        // returns false and nothing is rebound.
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
        // Only fieldId 0, a change of the LiveData's whole value, counts; any other id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelCanWatchFromStart(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelCanWatchFromStart, int fieldId) {
        // Bit 0x2 feeds two masks, 0x146 and 0x153, because both watchAction and watchLaterButton
        // depend on canWatchFromStart.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedVodMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedVodMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelMediaBookMark(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity> TvGuideViewModelMediaBookMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedProgram(androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> TvGuideViewModelSelectedProgram, int fieldId) {
        // Bit 0x20 only feeds mask 0x160, so a new program updates addToCalendar alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and reset under the lock. A change that arrives while the
            // views are updated sets fresh bits in mDirtyFlags and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) stand when a block is skipped. Each computed visibility
        // is applied only under the same mask that computes it, so a skipped default is never
        // written to a view.
        boolean tvGuideViewModelCanWatchLaterGetValue = false;
        boolean tvGuideViewModelCanWatchFromStartGetValue = false;
        ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedVodMediaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tvGuideViewModelCanWatchLater = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tvGuideViewModelCanWatchFromStart = null;
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedVodMedia = null;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.BookmarkEntity> tvGuideViewModelMediaBookMark = null;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedMedia = null;
        java.lang.Boolean tvGuideViewModelCanWatchFromStartGetValue_1 = null;
        java.lang.Boolean tvGuideViewModelCanWatchLaterGetValue_1 = null;
        ch.srg.srgplayer.common.model.PlayProgram tvGuideViewModelSelectedProgramGetValue = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedMediaGetValue = null;
        ch.srg.srgplayer.common.data.entity.BookmarkEntity tvGuideViewModelMediaBookMarkGetValue = null;
        ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
        androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> tvGuideViewModelSelectedProgram = null;
        boolean tvGuideViewModelSelectedVodMediaGetValueNotNull = false;
        boolean tvGuideViewModelSelectedMediaGetValueNotNull = false;
        boolean tvGuideViewModelSelectedProgramGetValueNotNull = false;
        boolean tvGuideViewModelCanWatchFromStartGetValueNot = false;
        boolean watchLaterCandidate = false;
        boolean watchFromStartAvailable = false;
        boolean watchLaterAvailable = false;
        int addToCalendarVisibility = 0;
        int watchActionVisibility = 0;
        int watchLaterButtonVisibility = 0;

        // 0x146 is 0x100 (invalidateAll), 0x40 (new view model), 0x4 (selectedVodMedia) and 0x2
        // (canWatchFromStart): everything the watchAction visibility depends on.
        if ((dirtyFlags & 0x146L) != 0) {


                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.selectedVodMedia
                    tvGuideViewModelSelectedVodMedia = tvGuideViewModel.getSelectedVodMedia();
                }
            // Registering under slot 2 routes later value changes to onFieldChange case 2; a null
            // view model passes null here and the slot observes nothing.
            updateLiveDataRegistration(2, tvGuideViewModelSelectedVodMedia);


                if (tvGuideViewModelSelectedVodMedia != null) {
                    // read tvGuideViewModel.selectedVodMedia.getValue()
                    tvGuideViewModelSelectedVodMediaGetValue = tvGuideViewModelSelectedVodMedia.getValue();
                }


                // read tvGuideViewModel.selectedVodMedia.getValue() != null
                tvGuideViewModelSelectedVodMediaGetValueNotNull = (tvGuideViewModelSelectedVodMediaGetValue) != (null);
        if((dirtyFlags & 0x146L) != 0) {
            // Records in the local snapshot whether VOD media is present: 0x4000 if so, 0x2000 if
            // not. Only 0x4000 later allows canWatchFromStart to be read.
            if(tvGuideViewModelSelectedVodMediaGetValueNotNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        }
        // 0x148 is invalidateAll, a new view model, or a change of the bookmark LiveData (0x8);
        // the bookmark affects only the watch-later button's bookmark state.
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
        // 0x153 adds the canWatchLater (0x1) and canWatchFromStart (0x2) bits to selectedMedia's
        // own bit 0x10, because the watch-later visibility depends on all three.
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


                // read tvGuideViewModel.selectedMedia.getValue() != null
                tvGuideViewModelSelectedMediaGetValueNotNull = (tvGuideViewModelSelectedMediaGetValue) != (null);
        if((dirtyFlags & 0x153L) != 0) {
            // 0x1000 marks selected media as present and allows the canWatchFromStart read and its
            // negation below.
            if(tvGuideViewModelSelectedMediaGetValueNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        }
        // 0x160 covers only invalidateAll, a new view model and selectedProgram (0x20); the
        // calendar button depends on nothing else.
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


                // read tvGuideViewModel.selectedProgram.getValue() != null
                tvGuideViewModelSelectedProgramGetValueNotNull = (tvGuideViewModelSelectedProgramGetValue) != (null);
        if((dirtyFlags & 0x160L) != 0) {
            if(tvGuideViewModelSelectedProgramGetValueNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


                // read (tvGuideViewModel.selectedProgram.getValue() != null) ? View.VISIBLE : View.GONE
                addToCalendarVisibility = (tvGuideViewModelSelectedProgramGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // canWatchFromStart is read only if the snapshot shows VOD media (0x4000) or selected
        // media (0x1000), since both conditions that use it are false without media. Example: both
        // media values null sets neither bit, and the value is not read in this pass.
        if ((dirtyFlags & 0x5000L) != 0) {


                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchFromStart
                    tvGuideViewModelCanWatchFromStart = tvGuideViewModel.getCanWatchFromStart();
                }
            updateLiveDataRegistration(1, tvGuideViewModelCanWatchFromStart);


                // getValue() is null until the LiveData holds a value; safeUnbox below turns a
                // null Boolean into false.
                if (tvGuideViewModelCanWatchFromStart != null) {
                    // read tvGuideViewModel.canWatchFromStart.getValue()
                    tvGuideViewModelCanWatchFromStartGetValue_1 = tvGuideViewModelCanWatchFromStart.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModel.canWatchFromStart.getValue())
                tvGuideViewModelCanWatchFromStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchFromStartGetValue_1);
            // The negation is only needed on the watch-later path, which requires selected media
            // (0x1000).
            if ((dirtyFlags & 0x1000L) != 0) {
                tvGuideViewModelCanWatchFromStartGetValueNot = !tvGuideViewModelCanWatchFromStartGetValue;
            }
        }
        // Example: selected media present and canWatchFromStart false gives watchLaterCandidate
        // true; canWatchFromStart true, or no selected media, gives false.
        if ((dirtyFlags & 0x153L) != 0) {

                // selected media present and watching from start not possible
                watchLaterCandidate = (tvGuideViewModelSelectedMediaGetValueNotNull) ? (tvGuideViewModelCanWatchFromStartGetValueNot) : (false);
        if((dirtyFlags & 0x153L) != 0) {
            // 0x40000 is the only bit that allows canWatchLater to be read below.
            if(watchLaterCandidate) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        }
        // watchFromStartAvailable needs VOD media and canWatchFromStart true. Example: VOD media
        // present and canWatchFromStart unset: safeUnbox gives false, so watchAction becomes GONE.
        if ((dirtyFlags & 0x146L) != 0) {

                // VOD media present and watching from start possible
                watchFromStartAvailable = (tvGuideViewModelSelectedVodMediaGetValueNotNull) ? (tvGuideViewModelCanWatchFromStartGetValue) : (false);
        if((dirtyFlags & 0x146L) != 0) {
            if(watchFromStartAvailable) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }


                watchActionVisibility = (watchFromStartAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // canWatchLater is fetched, registered under slot 0 and read only when watchLaterCandidate
        // is true; when it is false the result below is false whatever canWatchLater holds.
        if ((dirtyFlags & 0x40000L) != 0) {


                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.canWatchLater
                    tvGuideViewModelCanWatchLater = tvGuideViewModel.getCanWatchLater();
                }
            updateLiveDataRegistration(0, tvGuideViewModelCanWatchLater);


                if (tvGuideViewModelCanWatchLater != null) {
                    // read tvGuideViewModel.canWatchLater.getValue()
                    tvGuideViewModelCanWatchLaterGetValue_1 = tvGuideViewModelCanWatchLater.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModel.canWatchLater.getValue())
                tvGuideViewModelCanWatchLaterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelCanWatchLaterGetValue_1);
        }
        // Example: selected media present, canWatchFromStart false and canWatchLater true gives
        // watchLaterAvailable true, so watchLaterButton is VISIBLE. canWatchFromStart true gives
        // GONE even when canWatchLater is true.
        if ((dirtyFlags & 0x153L) != 0) {

                watchLaterAvailable = (watchLaterCandidate) ? (tvGuideViewModelCanWatchLaterGetValue) : (false);
        if((dirtyFlags & 0x153L) != 0) {
            if(watchLaterAvailable) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


                watchLaterButtonVisibility = (watchLaterAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Listeners are attached only on invalidateAll. They read the view model and handler at
        // click time, so replacing either variable needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

                    addToCalendar.setOnClickListener(mCallback4);
                    watchAction.setOnClickListener(mCallback2);
                    this.watchLaterButton.setOnClickListener(mCallback3);
        }
        // Each view is written only under its own mask, so a change that affects one button leaves
        // the others untouched.
        if ((dirtyFlags & 0x160L) != 0) {

            this.addToCalendar.setVisibility(addToCalendarVisibility);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            this.watchAction.setVisibility(watchActionVisibility);
        }
        if ((dirtyFlags & 0x153L) != 0) {

            this.watchLaterButton.setVisibility(watchLaterButtonVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The bookmark value may be null when the view model, its LiveData or the value is
            // missing; the adapter is called with that null as well.
            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setBookMarkButton(this.watchLaterButton, tvGuideViewModelMediaBookMarkGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the wrappers built in the constructor: 1 is watchAction, 2 is
        // watchLaterButton and 3 is addToCalendar.
        switch(sourceId) {
            // watchAction: starts playback from the beginning of the VOD media.
            case 1: {
                // localize variables for thread safety
                // tvGuideViewModel
                ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // programHandler
                ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
                // programHandler != null
                boolean programHandlerJavaLangObjectNull = false;
                // tvGuideViewModel.getSelectedVodMedia()
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedVodMedia1 = null;
                // tvGuideViewModel != null
                boolean tvGuideViewModelJavaLangObjectNull = false;



                programHandlerJavaLangObjectNull = (programHandler) != (null);
                tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
                // Both variables must be set; otherwise the click is silently ignored.
                if (programHandlerJavaLangObjectNull&&tvGuideViewModelJavaLangObjectNull) {


                    tvGuideViewModelSelectedVodMedia1 = tvGuideViewModel.getSelectedVodMedia();
                    // Only the LiveData objects are null-checked. The media value and the
                    // user-information value can still be null when they reach the handler.
                    if (tvGuideViewModelSelectedVodMedia1 != null) {
                        ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedVodMedia1GetValue = tvGuideViewModelSelectedVodMedia1.getValue();
                        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation> tvGuideViewModelMediaDisplayableUserInformation1 = tvGuideViewModel.getMediaDisplayableUserInformation();
                        if (tvGuideViewModelMediaDisplayableUserInformation1 != null) {


                            programHandler.onWatchFromStart(tvGuideViewModelSelectedVodMedia1GetValue, tvGuideViewModelMediaDisplayableUserInformation1.getValue());
                        }
                    }
                }
                break;
            }
            // watchLaterButton: toggles watch-later for the selected media, whose value may be
            // null.
            case 2: {
                // localize variables for thread safety
                // programHandler != null
                boolean programHandlerJavaLangObjectNull = false;
                // tvGuideViewModel
                ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // tvGuideViewModel.getSelectedMedia()
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedMedia1 = null;
                // programHandler
                ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
                // tvGuideViewModel != null
                boolean tvGuideViewModelJavaLangObjectNull = false;



                programHandlerJavaLangObjectNull = (programHandler) != (null);
                tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
                // Without a handler or a view model nothing happens; the button's visibility alone
                // does not ensure that both are set.
                if (programHandlerJavaLangObjectNull&&tvGuideViewModelJavaLangObjectNull) {


                    tvGuideViewModelSelectedMedia1 = tvGuideViewModel.getSelectedMedia();
                    if (tvGuideViewModelSelectedMedia1 != null) {


                        programHandler.onWatchLaterToggle(tvGuideViewModelSelectedMedia1.getValue());
                    }
                }
                break;
            }
            // addToCalendar: needs selectedProgram, selectedVodMedia and selectedLiveMedia
            // LiveData all non-null; if any is missing the click does nothing.
            case 3: {
                // localize variables for thread safety
                // tvGuideViewModel != null
                boolean tvGuideViewModelJavaLangObjectNull = false;
                // tvGuideViewModel.getSelectedLiveMedia()
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedLiveMedia1 = null;
                // programHandler
                ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
                // programHandler != null
                boolean programHandlerJavaLangObjectNull = false;
                // tvGuideViewModel.getSelectedVodMedia()
                androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedVodMedia1 = null;
                // tvGuideViewModel
                ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // tvGuideViewModel.getSelectedProgram()
                androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> tvGuideViewModelSelectedProgram1 = null;



                tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
                programHandlerJavaLangObjectNull = (programHandler) != (null);
                if (programHandlerJavaLangObjectNull&&tvGuideViewModelJavaLangObjectNull) {


                    tvGuideViewModelSelectedProgram1 = tvGuideViewModel.getSelectedProgram();
                    if (tvGuideViewModelSelectedProgram1 != null) {
                        ch.srg.srgplayer.common.model.PlayProgram tvGuideViewModelSelectedProgram1GetValue = tvGuideViewModelSelectedProgram1.getValue();
                        tvGuideViewModelSelectedVodMedia1 = tvGuideViewModel.getSelectedVodMedia();
                        if (tvGuideViewModelSelectedVodMedia1 != null) {
                            ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedVodMedia1GetValue = tvGuideViewModelSelectedVodMedia1.getValue();
                            tvGuideViewModelSelectedLiveMedia1 = tvGuideViewModel.getSelectedLiveMedia();
                            if (tvGuideViewModelSelectedLiveMedia1 != null) {


                                // The program, VOD and live values are passed as they are, so any
                                // of them may be null.
                                programHandler.addToCalendar(tvGuideViewModelSelectedProgram1GetValue, tvGuideViewModelSelectedVodMedia1GetValue, tvGuideViewModelSelectedLiveMedia1.getValue());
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
}
