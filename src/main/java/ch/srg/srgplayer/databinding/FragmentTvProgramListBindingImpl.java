/*
 * Binds the program list layout to a ProgramGuidePageViewModel, showing the progress bar while its
 * isLoading LiveData holds true and the empty view while isEmpty holds true. Setting the model,
 * invalidating, or a change in either LiveData sets bits in mDirtyFlags. executeBindings then
 * takes a snapshot of those bits, recomputes only the affected visibility, and re-registers the
 * LiveData it read as local fields 0 and 1. All reads and writes of mDirtyFlags happen under this
 * object's lock.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

public class FragmentTvProgramListBindingImpl extends FragmentTvProgramListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here. Only recycler_view is located by id. Slots 0 to 2 are
        // bound views found through their binding tags, which the constructor then clears with
        // setTag(null).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTvProgramListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTvProgramListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two LiveData objects, isLoading
        // at 0 and isEmpty at 1.
        super(bindingComponent, root, 2
            , (ch.srg.srgplayer.common.view.EmptyListView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (ch.srg.srgplayer.views.RecyclerViewWithContextualMenu) bindings[3]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root); 
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used by executeBindings, 0xd and 0xe, so a full
                // invalidate recomputes both visibilities.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id must be the same one the setter passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (42 == variableId) {
            setProgramListViewModel((ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgramListViewModel(@Nullable ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel ProgramListViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model. 0x4 is in both masks, so both LiveData objects are re-read from it.
        this.mProgramListViewModel = ProgramListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the indexes given to updateLiveDataRegistration in
        // executeBindings: 0 for isLoading and 1 for isEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramListViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgramListViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgramListViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ProgramListViewModelIsLoading, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Only then is flag 0x1 set and true
        // returned to mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramListViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ProgramListViewModelIsEmpty, int fieldId) {
        // Same as the isLoading handler, but it sets 0x2, which only the isEmpty block's mask 0xe
        // includes.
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
            // Copies and clears the flags under the lock, so a change arriving while the views are
            // updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int programListViewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> programListViewModelIsLoading = null;
        int programListViewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> programListViewModelIsEmpty = null;
        ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel programListViewModel = mProgramListViewModel;
        boolean programListViewModelIsLoadingGetValue = false;
        boolean programListViewModelIsEmptyGetValue = false;

        // 0xf covers every input flag. If none is set, both blocks are skipped and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = isLoading (0x1) + model (0x4) + invalidate (0x8). A change to isEmpty alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (programListViewModel != null) {
                    // read programListViewModel.isLoading
                    programListViewModelIsLoading = programListViewModel.isLoading();
                }
                // Runs each time the block runs, so replacing the model moves the observer to the
                // new LiveData. With a null model it passes null and no isLoading LiveData stays
                // observed.
                updateLiveDataRegistration(0, programListViewModelIsLoading);

                // read safeUnbox(programListViewModel.isLoading.getValue())
                programListViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(programListViewModelIsLoading != null ? programListViewModelIsLoading.getValue() : null);
                // Bits 0x10 and 0x20 record which branch was taken. They are set only on the local
                // copy and are not read again in this method.
                if((dirtyFlags & 0xdL) != 0) {
                    if(programListViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(programListViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                programListViewModelIsLoadingViewVISIBLEViewGONE = ((programListViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe = isEmpty (0x2) + model (0x4) + invalidate (0x8). For example, dirtyFlags 0x1
            // skips this block and leaves emptyView unchanged.
            if ((dirtyFlags & 0xeL) != 0) {

                if (programListViewModel != null) {
                    // read programListViewModel.isEmpty
                    programListViewModelIsEmpty = programListViewModel.isEmpty();
                }
                // Same re-registration as isLoading, under local field 1.
                updateLiveDataRegistration(1, programListViewModelIsEmpty);

                // read safeUnbox(programListViewModel.isEmpty.getValue())
                programListViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(programListViewModelIsEmpty != null ? programListViewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(programListViewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(programListViewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                programListViewModelIsEmptyViewVISIBLEViewGONE = ((programListViewModelIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applied only under the same mask that computed the value, so the default 0 (VISIBLE)
        // from the declaration is never pushed by mistake.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyView.setVisibility(programListViewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, setting a model whose isLoading holds true gives dirtyFlags 0x4, which
            // passes 0xd, so the progress bar becomes VISIBLE.
            this.progress.setVisibility(programListViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programListViewModel.isLoading
        flag 1 (0x2L): programListViewModel.isEmpty
        flag 2 (0x4L): programListViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): programListViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): programListViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): programListViewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): programListViewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
