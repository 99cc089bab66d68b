/*
 * Binds a SelectableViewModel to the fragment_search_in_list views: the title TextView shows the
 * model's title LiveData, and the SearchView is shown or hidden by its searchEnabled LiveData.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set,
 * points observer slots 0 and 1 at the current LiveData, and writes the results into the views.
 * Setters, change callbacks and executeBindings touch mDirtyFlags only while holding the binding's
 * monitor.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class FragmentSearchInListBindingImpl extends FragmentSearchInListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps view ids to slots in the bindings array: views found by id land at indices 3 to 6,
        // while indices 0 to 2 (root, title, showSearchView) are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_separator, 3);
        sViewsWithIds.put(R.id.bottom_separator, 4);
        sViewsWithIds.put(R.id.items, 5);
        sViewsWithIds.put(R.id.button_positive, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 slots, one for each index from 0 to 6,
        // before the private constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for searchEnabled and slot 1 for
        // title, which are the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.showSearchView.setTag(null);
        this.title.setTag(null);
        // Tags the root so the binding can later be found again from its view.
        setRootTag(root);
        // Schedules a first full pass so that the views reflect the still-null model before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies in both masks that executeBindings tests (0xd and 0xe), so the
                // next pass recomputes both visibility and title. Plain assignment loses no work,
                // because 0x8 already covers both branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the next executeBindings has work to do; bits 0x10 and 0x20 are
            // only ever set on the local copy there, never stored here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id of selectableViewModel, the same id that the setter passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (49 == variableId) {
            setSelectableViewModel((ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectableViewModel(@Nullable ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel SelectableViewModel) {
        this.mSelectableViewModel = SelectableViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks, so replacing the model, even with null, refreshes
            // visibility and title together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for searchEnabled and 1
        // for title. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectableViewModelSearchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectableViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectableViewModelSearchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SelectableViewModelSearchEnabled, int fieldId) {
        // Only fieldId 0 marks the binding dirty. 0x1 matches mask 0xd but not 0xe, so the next
        // pass updates visibility and leaves the title alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectableViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> SelectableViewModelTitle, int fieldId) {
        // 0x2 matches only mask 0xe (0x2 & 0xd is 0), so a title change re-reads the text without
        // touching the SearchView's visibility.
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
        // Pending bits are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> selectableViewModelSearchEnabled = null;
        java.lang.String selectableViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> selectableViewModelTitle = null;
        int showSearchViewVISIBLEShowSearchViewGONE = 0;
        ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel selectableViewModel = mSelectableViewModel;
        java.lang.Boolean selectableViewModelSearchEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectableViewModelSearchEnabledGetValue = false;

        // 0xd is flags 0, 2 and 3: searchEnabled changed, the model was replaced, or a full
        // invalidation is pending.
        if ((dirtyFlags & 0xdL) != 0) {



                if (selectableViewModel != null) {
                    // read selectableViewModel.searchEnabled
                    selectableViewModelSearchEnabled = selectableViewModel.getSearchEnabled();
                }
                // This runs on every pass through this branch, even with null, so that slot 0
                // follows the current model's searchEnabled rather than a replaced one.
                updateLiveDataRegistration(0, selectableViewModelSearchEnabled);


                if (selectableViewModelSearchEnabled != null) {
                    // read selectableViewModel.searchEnabled.getValue()
                    selectableViewModelSearchEnabledGetValue = selectableViewModelSearchEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(selectableViewModel.searchEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSelectableViewModelSearchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selectableViewModelSearchEnabledGetValue);
            // safeUnbox turns a null Boolean into false, so a null model, a null LiveData or an
            // unset value all give GONE. For example, setSelectableViewModel(null) leads to null,
            // then false, then GONE. The 0x10 and 0x20 bits only record the branch on the local
            // copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectableViewModelSearchEnabledGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selectableViewModelSearchEnabled.getValue() ? View.VISIBLE : View.GONE
                showSearchViewVISIBLEShowSearchViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectableViewModelSearchEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is flags 1, 2 and 3: the title changed, the model was replaced, or a full
        // invalidation is pending.
        if ((dirtyFlags & 0xeL) != 0) {



                if (selectableViewModel != null) {
                    // read selectableViewModel.title
                    selectableViewModelTitle = selectableViewModel.getTitle();
                }
                // As with slot 0, this registration runs even when the title LiveData is null, so
                // slot 1 matches the current model.
                updateLiveDataRegistration(1, selectableViewModelTitle);


                if (selectableViewModelTitle != null) {
                    // read selectableViewModel.title.getValue()
                    selectableViewModelTitleGetValue = selectableViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the computation above, so it never writes the placeholder
            // value from a branch that did not run.
            this.showSearchView.setVisibility(showSearchViewVISIBLEShowSearchViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or its title LiveData is null, selectableViewModelTitleGetValue is
            // still null, and that is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, selectableViewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectableViewModel.searchEnabled
        flag 1 (0x2L): selectableViewModel.title
        flag 2 (0x4L): selectableViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
