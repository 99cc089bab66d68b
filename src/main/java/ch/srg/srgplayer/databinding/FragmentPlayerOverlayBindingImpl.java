/*
 * Binds the player overlay layout to a PlayerOverlayViewModel. Four LiveData values (mini player
 * title, can-pause, progress info and player state) drive the mini player title, the video
 * container's content description, the progress bar and the playback toggle button, and a click on
 * the toggle calls togglePlayback. mDirtyFlags, guarded by synchronized(this), holds one bit per
 * LiveData (0x1, 0x2, 0x4, 0x8), plus 0x10 for a replaced view model and 0x20 for a full
 * invalidation. A LiveData change reaches onFieldChange, which sets its bit; executeBindings then
 * takes the bits, re-reads and re-registers only the affected LiveData, and pushes their values
 * into the views.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class FragmentPlayerOverlayBindingImpl extends FragmentPlayerOverlayBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are found by id only; slots 0 to 4 are the bound views: overlay root,
        // video container, progress bar, toggle button and title.
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.toolbar_container, 6);
        sViewsWithIds.put(R.id.player_toolbar, 7);
        sViewsWithIds.put(R.id.mini_player_content, 8);
        sViewsWithIds.put(R.id.mini_player_close_button, 9);
        sViewsWithIds.put(R.id.barrierToggleButton, 10);
        sViewsWithIds.put(R.id.nav_host_meta_data_container, 11);
    }
    @NonNull
    private final View.OnClickListener mCallback26;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlayerOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the five bound views plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the LiveData registration slots 0 to 3 that executeBindings fills with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (ch.srg.srgplayer.views.PlaybackToggleButton) bindings[3]
            , (ch.srg.srgplayer.views.TouchableMotionLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags of the five views that bound expressions write to.
        this.miniPlayerProgress.setTag(null);
        this.miniPlayerTitle.setTag(null);
        this.playbackToggleButton.setTag(null);
        this.playerOverlay.setTag(null);
        this.videoViewContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 appears in every mask that executeBindings tests, such as 0x31 = 0x20 | 0x10 |
            // 0x1, so a full invalidation refreshes every view and attaches the click listener.
            mDirtyFlags = 0x20L;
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
        // 37 is the id this binding uses for the overlay view model, the same id passed to
        // notifyPropertyChanged; any other id returns false.
        if (37 == variableId) {
            setOverlayViewModel((ch.srg.srgplayer.view.player.PlayerOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayViewModel(@Nullable ch.srg.srgplayer.view.player.PlayerOverlayViewModel OverlayViewModel) {
        this.mOverlayViewModel = OverlayViewModel;
        synchronized(this) {
            // 0x10 is part of all four read masks, so a new model makes every LiveData be fetched
            // again and re-registered in place of the previous model's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 title, 1 canPause,
        // 2 progressInfo, 3 playerState.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayViewModelMiniPlayerTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOverlayViewModelCanPause((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOverlayViewModelProgressInfo((androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo>) object, fieldId);
            case 3 :
                return onChangeOverlayViewModelPlayerState((androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayViewModelMiniPlayerTitle(androidx.lifecycle.LiveData<java.lang.String> OverlayViewModelMiniPlayerTitle, int fieldId) {
        // Only fieldId 0 counts as a change here; returning true asks the base class to schedule a
        // binding pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayViewModelCanPause(androidx.lifecycle.LiveData<java.lang.Boolean> OverlayViewModelCanPause, int fieldId) {
        // Same pattern for slot 1, marking bit 0x2 so that only canPause is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayViewModelProgressInfo(androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo> OverlayViewModelProgressInfo, int fieldId) {
        // Slot 2 marks 0x4 so that only the progress bar is refreshed on its own.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayViewModelPlayerState(androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState> OverlayViewModelPlayerState, int fieldId) {
        // Slot 3 marks 0x8 so that only the playback state of the toggle is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing under the lock means that a LiveData change made during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overlayViewModelMiniPlayerTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> overlayViewModelCanPause = null;
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo overlayViewModelProgressInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> overlayViewModelMiniPlayerTitle = null;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo> overlayViewModelProgressInfo = null;
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel overlayViewModel = mOverlayViewModel;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState> overlayViewModelPlayerState = null;
        java.lang.Boolean overlayViewModelCanPauseGetValue = null;
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState overlayViewModelPlayerStateGetValue = null;

        // 0x3f covers all six bits, so none of the reads runs when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a title change, a new model or a full invalidation; for example, after
            // setOverlayViewModel the flags are 0x10, and 0x10 & 0x31 is non-zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.miniPlayerTitle
                        overlayViewModelMiniPlayerTitle = overlayViewModel.getMiniPlayerTitle();
                    }
                    // Called even when the LiveData is null, so that slot 0 no longer observes a
                    // LiveData held by a previous view model.
                    updateLiveDataRegistration(0, overlayViewModelMiniPlayerTitle);


                    // The value stays null if the LiveData is missing or has no value yet, and
                    // null is then passed to the view setters.
                    if (overlayViewModelMiniPlayerTitle != null) {
                        // read overlayViewModel.miniPlayerTitle.getValue()
                        overlayViewModelMiniPlayerTitleGetValue = overlayViewModelMiniPlayerTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.canPause
                        overlayViewModelCanPause = overlayViewModel.getCanPause();
                    }
                    // Slot 1 is re-registered with the current model's canPause, or with null when
                    // there is no model.
                    updateLiveDataRegistration(1, overlayViewModelCanPause);


                    if (overlayViewModelCanPause != null) {
                        // read overlayViewModel.canPause.getValue()
                        overlayViewModelCanPauseGetValue = overlayViewModelCanPause.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.progressInfo
                        overlayViewModelProgressInfo = overlayViewModel.getProgressInfo();
                    }
                    // Slot 2 tracks progressInfo in the same way, so that later changes set bit
                    // 0x4.
                    updateLiveDataRegistration(2, overlayViewModelProgressInfo);


                    if (overlayViewModelProgressInfo != null) {
                        // read overlayViewModel.progressInfo.getValue()
                        overlayViewModelProgressInfoGetValue = overlayViewModelProgressInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.playerState
                        overlayViewModelPlayerState = overlayViewModel.getPlayerState();
                    }
                    // Slot 3 tracks playerState, so that later changes set bit 0x8.
                    updateLiveDataRegistration(3, overlayViewModelPlayerState);


                    if (overlayViewModelPlayerState != null) {
                        // read overlayViewModel.playerState.getValue()
                        overlayViewModelPlayerStateGetValue = overlayViewModelPlayerState.getValue();
                    }
            }
        }
        // Each write below uses the same mask as its read block, so a view is only touched when
        // its value was just re-read.
        if ((dirtyFlags & 0x34L) != 0) {

            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setProgressInfo(this.miniPlayerProgress, overlayViewModelProgressInfoGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPlayerTitle, overlayViewModelMiniPlayerTitleGetValue);
            // The API level check guards setContentDescription, which gives the video container
            // the same title text for accessibility services.
            if (getBuildSdkInt() >= 4) {
                this.videoViewContainer.setContentDescription(overlayViewModelMiniPlayerTitleGetValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation, which in practice is the first pass after
            // construction.
            this.playbackToggleButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a null Boolean into false, so the toggle receives false until
            // canPause has a value.
            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setCanPause(this.playbackToggleButton, androidx.databinding.ViewDataBinding.safeUnbox(overlayViewModelCanPauseGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null player state is passed on unchanged to setPlaybackState.
            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setPlaybackState(this.playbackToggleButton, overlayViewModelPlayerStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel overlayViewModel = mOverlayViewModel;
        // overlayViewModel != null
        boolean overlayViewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set are ignored; the field is read at click
        // time, so the newest model handles the click.
        overlayViewModelJavaLangObjectNull = (overlayViewModel) != (null);
        if (overlayViewModelJavaLangObjectNull) {


            overlayViewModel.togglePlayback();
        }
    }
}
