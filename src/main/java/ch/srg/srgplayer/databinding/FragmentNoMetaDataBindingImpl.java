/*
 * Keeps the progress bar of the no-meta-data layout in step with the view model's loading state.
 * Setting the model, invalidating, or a change in the observed isLoading LiveData each sets a bit
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads the LiveData, re-registers its observer and applies the resulting
 * visibility. Setters, change callbacks and the rebind pass all share mDirtyFlags, so each access
 * to it is synchronized.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;

public class FragmentNoMetaDataBindingImpl extends FragmentNoMetaDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final ProgressBar mboundView1;

    /**
     * The bits mean: 0x1 the isLoading value changed, 0x2 the view model was replaced, 0x4 full
     * invalidation. Starting at -1 marks everything dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentNoMetaDataBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two views are pulled from the hierarchy; no included layouts or id-only views are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNoMetaDataBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves slot 0, which is used to observe the isLoading
        // LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the views, once the
        // views are resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the progress bar reflects the model before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment is enough, because 0x4 alone falls inside the 0x7 mask that
                // triggers a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 31 is the generated binding id of metaDataViewModel
        if (31 == variableId) {
            setMetaDataViewModel((NoMetaDataViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetaDataViewModel(@Nullable final NoMetaDataViewModel MetaDataViewModel) {
        this.mMetaDataViewModel = MetaDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 31, then schedules executeBindings, which recomputes
        // because 0x2 is inside the 0x7 mask.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings. Any other slot returns false, so no rebind is requested.
                return onChangeMetaDataViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetaDataViewModelIsLoading(LiveData<Boolean> MetaDataViewModelIsLoading, int fieldId) {
        // 0 is the generated id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the 0x1 change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean metaDataViewModelIsLoadingSafeUnbox = false;
        int androidxDatabindingViewDataBindingSafeUnboxMetaDataViewModelIsLoadingViewVISIBLEViewVISIBLEInvisible = 0;
        ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel metaDataViewModel = mMetaDataViewModel;
        java.lang.Boolean metaDataViewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> metaDataViewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (metaDataViewModel != null) {
                    // read metaDataViewModel.isLoading
                    metaDataViewModelIsLoading = metaDataViewModel.isLoading();
                }
                // Runs on every pass, even with a null model, so slot 0 always follows the current
                // LiveData instance. A replaced model therefore no longer drives this view.
                updateLiveDataRegistration(0, metaDataViewModelIsLoading);


                if (metaDataViewModelIsLoading != null) {
                    // read metaDataViewModel.isLoading.getValue()
                    metaDataViewModelIsLoadingGetValue = metaDataViewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(metaDataViewModel.isLoading.getValue())
                metaDataViewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(metaDataViewModelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing model, a null LiveData
                // or a LiveData with no value yet all count as not loading.
                if(metaDataViewModelIsLoadingSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(metaDataViewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMetaDataViewModelIsLoadingViewVISIBLEViewVISIBLEInvisible = ((metaDataViewModelIsLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading holding true gives View.VISIBLE; false or null gives
            // View.INVISIBLE, which hides the spinner but keeps its space in the FrameLayout.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMetaDataViewModelIsLoadingViewVISIBLEViewVISIBLEInvisible);
        }
    }
}
