/*
 * Drives the program and song list section from a live metadata view model. Two Boolean LiveData
 * values decide whether the program list title shows, whether the song list bottom sheet shows,
 * and how much bottom padding the program list scroll view gets. setLiveViewModel and LiveData
 * changes set bits in a shared dirty word. executeBindings takes and clears that word,
 * re-registers observers on the current LiveData objects, reads their values and updates the
 * matching views. The song path tests mask 0xd and the program path tests mask 0xe, so each
 * LiveData refreshes only its own views.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class LayoutProgramAndSongListBindingImpl extends LayoutProgramAndSongListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are looked up by id into slots 4 to 6 of a 7-slot array; mapBindings fills
        // slots 0 to 3 from the other views of the layout.
        sViewsWithIds.put(R.id.rv_program_list, 4);
        sViewsWithIds.put(R.id.song_list_title_button, 5);
        sViewsWithIds.put(R.id.rv_song_list, 6);
    }

    public LayoutProgramAndSongListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProgramAndSongListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for hasSongList and slot 1 for
        // hasProgramList. separator and songListTitle are passed as null, so code using this
        // binding must not rely on those fields.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) null
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.coordinator.setTag(null);
        this.programListNestedScrollView.setTag(null);
        this.programListTitle.setTag(null);
        this.songListBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 & 0xd and 0x8 & 0xe are both nonzero, so a full invalidation refreshes both the song and
     * the program paths.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 26 is accepted. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 passes both masks (0x4 & 0xd, 0x4 & 0xe), so a new model re-reads and re-observes
     * both LiveData objects.
     */
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Slot numbers match the ones given to updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelHasSongList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelHasProgramList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelHasSongList(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelHasSongList, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit hits mask 0xd but not 0xe (0x1 & 0xe = 0), so only
        // the song views refresh. Any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelHasProgramList(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelHasProgramList, int fieldId) {
        // Bit 0x2 hits mask 0xe but not 0xd (0x2 & 0xd = 0), so only the program list title
        // refreshes.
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
        // Reading and clearing the flags under the lock keeps any change that arrives during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel liveViewModel = mLiveViewModel;
        java.lang.Boolean liveViewModelHasSongListGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelHasSongList = null;
        java.lang.Boolean liveViewModelHasProgramListGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelHasProgramList = null;
        float programListNestedScrollViewAndroidDimenBottomSheetHeightProgramListNestedScrollViewAndroidDimenNoSpacing = 0f;

        if ((dirtyFlags & 0xdL) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.hasSongList
                    liveViewModelHasSongList = liveViewModel.getHasSongList();
                }
                // This re-points observer slot 0 at the current LiveData. When the model is null,
                // the value passed is null.
                updateLiveDataRegistration(0, liveViewModelHasSongList);

                // getValue may return null. safeUnbox below turns null into false.
                if (liveViewModelHasSongList != null) {
                    // read liveViewModel.hasSongList.getValue()
                    liveViewModelHasSongListGetValue = liveViewModelHasSongList.getValue();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasSongListGetValue)) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                    // The padding is the bottom sheet height while a song list exists and
                    // no_spacing otherwise. Both are read from dimension resources in pixels.
                    if (androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasSongListGetValue)) {
                        // read BooleanUtil.safeUnbox(liveViewModel.hasSongList.getValue()) ? @dimen/bottom_sheet_height : @dimen/no_spacing
                        programListNestedScrollViewAndroidDimenBottomSheetHeightProgramListNestedScrollViewAndroidDimenNoSpacing = programListNestedScrollView.getResources().getDimension(R.dimen.bottom_sheet_height);
                    }
                    else {
                        // read BooleanUtil.safeUnbox(liveViewModel.hasSongList.getValue()) ? @dimen/bottom_sheet_height : @dimen/no_spacing
                        programListNestedScrollViewAndroidDimenBottomSheetHeightProgramListNestedScrollViewAndroidDimenNoSpacing = programListNestedScrollView.getResources().getDimension(R.dimen.no_spacing);
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.hasProgramList
                    liveViewModelHasProgramList = liveViewModel.getHasProgramList();
                }
                // This re-points observer slot 1 at the current hasProgramList LiveData, or passes
                // null when there is no model.
                updateLiveDataRegistration(1, liveViewModelHasProgramList);

                if (liveViewModelHasProgramList != null) {
                    // read liveViewModel.hasProgramList.getValue()
                    liveViewModelHasProgramListGetValue = liveViewModelHasProgramList.getValue();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasProgramListGetValue)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a hasProgramList change sets 0x2, and 0x2 & 0xe is nonzero, so the title
        // becomes VISIBLE for true and GONE for false or null.
        if ((dirtyFlags & 0xeL) != 0) {
            this.programListTitle.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasProgramListGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model both values stay false, so the padding is no_spacing and the
            // bottom sheet below is GONE.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.programListNestedScrollView, programListNestedScrollViewAndroidDimenBottomSheetHeightProgramListNestedScrollViewAndroidDimenNoSpacing);
            this.songListBottomSheet.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelHasSongListGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveViewModel.hasSongList
        flag 1 (0x2L): liveViewModel.hasProgramList
        flag 2 (0x4L): liveViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): liveViewModel.hasSongList.getValue()?@dimen/bottom_sheet_height:@dimen/no_spacing
        flag 5 (0x20L): liveViewModel.hasSongList.getValue()?@dimen/bottom_sheet_height:@dimen/no_spacing
        flag 6 (0x40L): liveViewModel.hasProgramList.getValue()?View.VISIBLE:View.GONE
        flag 7 (0x80L): liveViewModel.hasProgramList.getValue()?View.VISIBLE:View.GONE
        flag 8 (0x100L): liveViewModel.hasSongList.getValue()?View.VISIBLE:View.GONE
        flag 9 (0x200L): liveViewModel.hasSongList.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
