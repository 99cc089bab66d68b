/*
 * Connects GridTvGuideViewModel's isEmpty and isLoading LiveData to the visibility of the grid
 * views. Setting the view model, or a LiveData change, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected LiveData, re-registers their observers and applies the visibilities. When the list is
 * empty, the three lists and the shadow are hidden and the empty view is shown; the progress bar
 * follows isLoading.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;

public class FragmentGridTvGuideBindingImpl extends FragmentGridTvGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // now_indicator is located by its id and stored in slot 7 of the bindings array that the
        // private constructor reads.
        sViewsWithIds.put(ch.srg.srgplayer.common.R.id.now_indicator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGridTvGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, each of which is cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGridTvGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields, matching local field ids 0 (isEmpty) and 1
        // (isLoading) in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (ch.srg.srgplayer.common.view.EmptyListView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.channelList.setTag("channel_list");
        this.channelListShadow.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programsGrid.setTag("epg_list");
        this.progress.setTag(null);
        this.timelineList.setTag("timeline_list");
        // invalidateAll sets the full-rebind bit, so the first pass applies visibilities even with
        // no view model: null unboxes to false, giving visible lists, a hidden empty view and a
        // hidden progress bar.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and replaces any pending bits, since the 0xd and
                // 0xe masks in executeBindings both contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare
        // that variable.
        if (BR.gridViewModel == variableId) {
            setGridViewModel((ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGridViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel GridViewModel) {
        this.mGridViewModel = GridViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; it lies in both the 0xd and 0xe masks, so both LiveData
            // are fetched again from the new model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gridViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isEmpty and 1 is isLoading, the same slots passed to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeGridViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGridViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGridViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> GridViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            // Only BR._all is acted on; it sets bit 0x1, which only the isEmpty branch (mask 0xd)
            // reads.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGridViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> GridViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 feeds only the isLoading branch, mask 0xe, so a loading change
                        // leaves the list visibilities alone.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gridViewModelIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> gridViewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> gridViewModelIsEmpty = null;
        int gridViewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean safeUnboxGridViewModelIsEmpty = false;
        ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel gridViewModel = mGridViewModel;
        int gridViewModelIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean gridViewModelIsLoadingGetValue = null;
        boolean safeUnboxGridViewModelIsLoading = false;
        java.lang.Boolean gridViewModelIsEmptyGetValue = null;

        // 0xf covers all four input bits: 0x1 isEmpty, 0x2 isLoading, 0x4 view model, 0x8
        // invalidate all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: isEmpty is re-read when it changed, when the view model changed
            // or on a full invalidate, but not when only isLoading changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (gridViewModel != null) {
                        // read gridViewModel.isEmpty()
                        gridViewModelIsEmpty = gridViewModel.isEmpty();
                    }
                    // Called with null too, so slot 0 stops observing the old LiveData once the
                    // view model is cleared.
                    updateLiveDataRegistration(0, gridViewModelIsEmpty);


                    // With no view model or no value yet, the Boolean stays null and safeUnbox
                    // yields false, which shows the lists and hides the empty view.
                    if (gridViewModelIsEmpty != null) {
                        // read gridViewModel.isEmpty().getValue()
                        gridViewModelIsEmptyGetValue = gridViewModelIsEmpty.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(gridViewModel.isEmpty().getValue())
                    safeUnboxGridViewModelIsEmpty = ViewDataBinding.safeUnbox(gridViewModelIsEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxGridViewModelIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(gridViewModel.isEmpty().getValue()) ? View.GONE : View.VISIBLE
                    gridViewModelIsEmptyViewGONEViewVISIBLE = safeUnboxGridViewModelIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewDataBinding.safeUnbox(gridViewModel.isEmpty().getValue()) ? View.VISIBLE : View.GONE
                    gridViewModelIsEmptyViewVISIBLEViewGONE = safeUnboxGridViewModelIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            // 0xe = 0x2|0x4|0x8, the same rule for isLoading: flags of 0x1 alone skip this block
            // and leave the progress bar untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (gridViewModel != null) {
                        // read gridViewModel.isLoading()
                        gridViewModelIsLoading = gridViewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, gridViewModelIsLoading);


                    // A null value again unboxes to false, which keeps the progress bar GONE.
                    if (gridViewModelIsLoading != null) {
                        // read gridViewModel.isLoading().getValue()
                        gridViewModelIsLoadingGetValue = gridViewModelIsLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(gridViewModel.isLoading().getValue())
                    safeUnboxGridViewModelIsLoading = ViewDataBinding.safeUnbox(gridViewModelIsLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxGridViewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(gridViewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                    gridViewModelIsLoadingViewVISIBLEViewGONE = safeUnboxGridViewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The view updates use the same masks as the reads, so a view is set only when its value
        // was computed; otherwise the default 0, which is View.VISIBLE, would be applied.
        if ((dirtyFlags & 0xdL) != 0) {

            this.channelList.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
            this.channelListShadow.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
            this.emptyView.setVisibility(gridViewModelIsEmptyViewVISIBLEViewGONE);
            this.programsGrid.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
            this.timelineList.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
        }
        // The progress bar is the only view driven by isLoading.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progress.setVisibility(gridViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
