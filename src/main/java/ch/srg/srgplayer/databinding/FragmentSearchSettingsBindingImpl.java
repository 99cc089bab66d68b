/*
 * Pushes three of the five layout variables into views. The show and topic button titles become
 * button text, and the status's loading state decides whether the refreshing progress bar is
 * VISIBLE or GONE. Each tracked setter stores its value, sets its own bit in mDirtyFlags under the
 * instance lock, notifies listeners and requests a rebind. executeBindings later takes and clears
 * every bit in one step and updates only the views whose mask meets a taken bit. The full-rebind
 * bit 0x8 is in every mask, so invalidateAll refreshes all three views.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;

/**
 * Binding for fragment_search_settings. The two button titles go to the show and topic buttons and
 * the status shows the progress bar while it is loading; aggregations and media params are only
 * kept for the getters, the dialog applies them to the filter views itself.
 */
public class FragmentSearchSettingsBindingImpl extends FragmentSearchSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout carries no binding tags, so every view, the bound ones (topic_button,
        // show_button, refreshing) included, is found by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.title_separator, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.content_sort_by_title, 6);
        sViewsWithIds.put(R.id.content_sort_by_selection, 7);
        sViewsWithIds.put(R.id.content_sort_by_relevance, 8);
        sViewsWithIds.put(R.id.content_sort_by_date, 9);
        sViewsWithIds.put(R.id.content_type_title, 10);
        sViewsWithIds.put(R.id.content_type_selection, 11);
        sViewsWithIds.put(R.id.content_type_all, 12);
        sViewsWithIds.put(R.id.content_type_video, 13);
        sViewsWithIds.put(R.id.content_type_audio, 14);
        sViewsWithIds.put(R.id.topic_button, 15);
        sViewsWithIds.put(R.id.show_button, 16);
        sViewsWithIds.put(R.id.text_view, 17);
        sViewsWithIds.put(R.id.period_selection, 18);
        sViewsWithIds.put(R.id.radio_button_none, 19);
        sViewsWithIds.put(R.id.radio_button_today, 20);
        sViewsWithIds.put(R.id.radio_button_yesterday, 21);
        sViewsWithIds.put(R.id.radio_button_this_week, 22);
        sViewsWithIds.put(R.id.radio_button_previous_week, 23);
        sViewsWithIds.put(R.id.duration_title, 24);
        sViewsWithIds.put(R.id.duration_selection, 25);
        sViewsWithIds.put(R.id.duration_all, 26);
        sViewsWithIds.put(R.id.duration_short, 27);
        sViewsWithIds.put(R.id.duration_long, 28);
        sViewsWithIds.put(R.id.switch_playable_abroad, 29);
        sViewsWithIds.put(R.id.switch_has_subtitles, 30);
        sViewsWithIds.put(R.id.switch_can_download, 31);
        sViewsWithIds.put(R.id.last_separator, 32);
        sViewsWithIds.put(R.id.clear_filters, 33);
        sViewsWithIds.put(R.id.refreshing, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-five slots: the root at 0, plus ids 1 to 34 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. clear_filters (slot
        // 33) comes first and topic_button (slot 15) last, and each cast must match the view's
        // type or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[32]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        // The root has no field in the base class, so it is held here and its tag is cleared after
        // mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with just 0x8, so the first pass sets text on
        // both buttons and the progress bar visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a setter's bit that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Null is accepted for every known id. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        // The numeric ids are the BR constants of the five variables; any other id returns false.
        if (51 == variableId) {
            setShowButtonTitle((android.text.SpannableString) variable);
        }
        else if (2 == variableId) {
            setAggregations((ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations) variable);
        }
        else if (56 == variableId) {
            setStatus((ch.srg.srgplayer.common.data.PlayResponse) variable);
        }
        else if (60 == variableId) {
            setTopicButtonTitle((android.text.SpannableString) variable);
        }
        else if (30 == variableId) {
            setMediaParams((ch.srg.dataProvider.integrationlayer.data.remote.SearchParams.MediaParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowButtonTitle(@Nullable android.text.SpannableString ShowButtonTitle) {
        // The field is written before its bit is set, so the pass that sees the bit also reads the
        // new title.
        this.mShowButtonTitle = ShowButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, then schedules the pass that checks bit 0x1.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAggregations(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations Aggregations) {
        // No view expression reads the aggregations, so nothing is marked dirty.
        this.mAggregations = Aggregations;
    }
    @Override
    public void setStatus(@Nullable ch.srg.srgplayer.common.data.PlayResponse Status) {
        // Bit 0x2 falls only in the 0xa mask, so a new status touches only the progress bar.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTopicButtonTitle(@Nullable android.text.SpannableString TopicButtonTitle) {
        // Bit 0x4 falls only in the 0xc mask. For example, flags of 0x4 alone update topicButton
        // and skip both refreshing and showButton.
        this.mTopicButtonTitle = TopicButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setMediaParams(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.SearchParams.MediaParams MediaParams) {
        // No view expression reads the media params, so nothing is marked dirty.
        this.mMediaParams = MediaParams;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so this always reports no change and
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at zero so that, if the lock cannot be entered, no view update runs on stale
        // bits.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, after the lock is released, so every view in this pass uses the
        // same set of values.
        android.text.SpannableString showButtonTitle = mShowButtonTitle;
        int statusIsLoadingViewVISIBLEViewGONE = 0;
        ch.srg.srgplayer.common.data.PlayResponse status = mStatus;
        boolean statusIsLoading = false;
        android.text.SpannableString topicButtonTitle = mTopicButtonTitle;

        // 0xa = status (0x2) | full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null status leaves statusIsLoading false, so the progress bar ends up GONE.
                if (status != null) {
                    // read status.isLoading
                    statusIsLoading = status.isLoading();
                }
            // This uses the same mask as the enclosing test. It records the chosen branch as 0x20
            // (loading) or 0x10 (not loading) in the local copy only.
            if((dirtyFlags & 0xaL) != 0) {
                // Example: status.isLoading() true gives VISIBLE and bit 0x20, while false gives
                // GONE and bit 0x10.
                if(statusIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read status.isLoading ? View.VISIBLE : View.GONE
                statusIsLoadingViewVISIBLEViewGONE = ((statusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.refreshing.setVisibility(statusIsLoadingViewVISIBLEViewGONE);
        }
        // 0x9 is showButtonTitle (0x1) combined with full rebind (0x8). A null title is handed to
        // the adapter as is.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showButton, showButtonTitle);
        }
        // 0xc is topicButtonTitle (0x4) combined with full rebind (0x8), so a show title change
        // alone leaves this button untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicButton, topicButtonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showButtonTitle
        flag 1 (0x2L): status
        flag 2 (0x4L): topicButtonTitle
        flag 3 (0x8L): null
        flag 4 (0x10L): status.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): status.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
