/*
 * Binds the search header. setSearchResultViewModel stores the view model and sets dirty bit 0x2,
 * a change of its header title LiveData in slot 0 sets 0x1, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears those bits, reads the title LiveData of the current view
 * model, re-registers slot 0 on it and writes its value into headerMedia. Since the single mask
 * 0x7 covers all three bits, any change leads to the same full refresh.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is found by id alone; both views are located through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root ConstraintLayout, index 1 the header text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for the header title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.headerMedia.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags runs before this body, so invalidateAll here
        // replaces the all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 lies inside the 0x7 mask, which is the only
                // mask executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Only variable id 46 belongs to this layout; any other id returns false.
        if (46 == variableId) {
            setSearchResultViewModel((ch.srg.srgplayer.view.search.result.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultViewModel(@Nullable ch.srg.srgplayer.view.search.result.SearchResultViewModel SearchResultViewModel) {
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultViewModelHeaderTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelHeaderTitle(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelHeaderTitle, int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the title dirty and, by returning
        // true, requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a title change during the pass sets 0x1 again and is
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> searchResultViewModelHeaderTitle = null;
        ch.srg.srgplayer.view.search.result.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        java.lang.String searchResultViewModelHeaderTitleValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both the LiveData and its value stay null; slot 0 is then
                // registered on nothing and null is passed to setText.
                if (searchResultViewModel != null) {
                    // read searchResultViewModel.headerTitle
                    searchResultViewModelHeaderTitle = searchResultViewModel.getHeaderTitle();
                }
                // Re-registering on each pass keeps slot 0 on the title LiveData of whichever view
                // model is set now, so a replaced view model stops driving this header.
                updateLiveDataRegistration(0, searchResultViewModelHeaderTitle);


                if (searchResultViewModelHeaderTitle != null) {
                    // read searchResultViewModel.headerTitle.getValue()
                    searchResultViewModelHeaderTitleValue = searchResultViewModelHeaderTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerMedia, searchResultViewModelHeaderTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultViewModel.headerTitle
        flag 1 (0x2L): searchResultViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
