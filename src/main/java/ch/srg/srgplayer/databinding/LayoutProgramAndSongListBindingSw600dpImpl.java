/*
 * Binds a live view model's two boolean LiveData flags, whether there is a song list and whether
 * there is a program list, to the visibility of a two-list layout. setLiveViewModel and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and recomputes only the visibilities whose inputs changed. Bit
 * 0x1 marks a song-list change, 0x2 a program-list change, 0x4 a new view model and 0x8 a full
 * invalidation. Each list's title and RecyclerView are shown or gone together, and the separator
 * is shown only when both flags are true.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class LayoutProgramAndSongListBindingSw600dpImpl extends LayoutProgramAndSongListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutProgramAndSongListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the six bound views into an array by index,
        // which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProgramAndSongListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, and slots 0 and 1 are the two LiveData
        // registrations made in executeBindings. The null arguments leave those base-class view
        // fields null in this binding.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , null
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , null
            , (android.widget.TextView) bindings[4]
            , null
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.coordinator.setTag(null);
        this.programListTitle.setTag(null);
        this.rvProgramList.setTag(null);
        this.rvSongList.setTag(null);
        this.separator.setTag(null);
        this.songListTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so with no view model yet both lists and the separator start
        // GONE, because null unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 alone satisfies every mask
                // (0xd, 0xe, 0xf) tested in executeBindings.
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
        // Only id 26 is accepted and routed to setLiveViewModel. Any other id returns false, so
        // the caller knows no field here takes it.
        if (26 == variableId) {
            setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model recomputes both lists
            // and the separator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the song-list
        // LiveData and 1 for the program-list one. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelHasSongList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelHasProgramList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelHasSongList(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelHasSongList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveViewModelHasProgramList(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelHasProgramList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel liveViewModel = mLiveViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelHasSongList = null;
        java.lang.Boolean liveViewModelHasSongListGetValue = null;
        boolean liveViewModelHasSongListGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelHasProgramList = null;
        java.lang.Boolean liveViewModelHasProgramListGetValue = null;
        boolean liveViewModelHasProgramListGetValueBoolean = false;
        boolean hasSongListAndProgramList = false;
        int songListVisibility = 0;
        int programListVisibility = 0;
        int separatorVisibility = 0;

        // Any of the four input bits re-reads the song-list LiveData and re-registers slot 0, so
        // observation follows a replaced view model or LiveData.
        if ((dirtyFlags & 0xfL) != 0) {
                    // read liveViewModel.hasSongList
                    liveViewModelHasSongList = ((liveViewModel != null) ? liveViewModel.getHasSongList() : null);
                    updateLiveDataRegistration(0, liveViewModelHasSongList);
                    liveViewModelHasSongListGetValue = ((liveViewModelHasSongList != null) ? liveViewModelHasSongList.getValue() : null);
                // Mask 0xd is 0x1|0x4|0x8, so a program-list-only change (0x2) skips this. A null
                // view model, LiveData or value unboxes to false, giving GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    boolean songList = androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasSongListGetValue);
                    if(songList) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    songListVisibility = ((songList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    liveViewModelHasSongListGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasSongListGetValue);
                    // Bits from 0x10 upward only record which branch was taken. 0x800, meaning the
                    // song list is true, drives the program-list read below.
                    if(liveViewModelHasSongListGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                // Mask 0xe is 0x2|0x4|0x8, so a song-list-only change leaves programListVisibility
                // uncomputed here and the program views untouched at the end.
                if((dirtyFlags & 0xeL) != 0) {
                    // read liveViewModel.hasProgramList
                    liveViewModelHasProgramList = ((liveViewModel != null) ? liveViewModel.getHasProgramList() : null);
                    updateLiveDataRegistration(1, liveViewModelHasProgramList);
                    liveViewModelHasProgramListGetValue = ((liveViewModelHasProgramList != null) ? liveViewModelHasProgramList.getValue() : null);
                    boolean programList = androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasProgramListGetValue);
                    if(programList) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    programListVisibility = ((programList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // the program list only matters for the separator when a song list is present
        if ((dirtyFlags & 0x800L) != 0) {
                    // Example: only the song list changed, to true (dirty 0x1). The block above
                    // skipped the program list, so it is read here. Had the song list been false,
                    // the program flag would stay false and the separator would go GONE without
                    // reading it.
                    androidx.lifecycle.LiveData<java.lang.Boolean> programListData = ((liveViewModel != null) ? liveViewModel.getHasProgramList() : liveViewModelHasProgramList);
                    updateLiveDataRegistration(1, programListData);
                    liveViewModelHasProgramListGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((programListData != null) ? programListData.getValue() : liveViewModelHasProgramListGetValue));
        }
        if ((dirtyFlags & 0xfL) != 0) {
                    // For example, song true and program false gives false, so the separator is
                    // GONE; only true and true shows it.
                    hasSongListAndProgramList = liveViewModelHasSongListGetValueBoolean && liveViewModelHasProgramListGetValueBoolean;
                    if(hasSongListAndProgramList) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    separatorVisibility = ((hasSongListAndProgramList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each setter runs only under the mask that computed its value, so the default 0 (VISIBLE)
        // of an uncomputed local is never applied to a view.
        if ((dirtyFlags & 0xeL) != 0) {
            this.programListTitle.setVisibility(programListVisibility);
            this.rvProgramList.setVisibility(programListVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.rvSongList.setVisibility(songListVisibility);
            this.songListTitle.setVisibility(songListVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.separator.setVisibility(separatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
