/*
 * Binds one program row in a TV guide list: the title and airing time come from the program, plus
 * a progress bar, a playable icon beside the title, and a click that reports the program to a
 * handler. The icon, the progress value and the bar's visibility depend on the view model's clock
 * LiveData. executeBindings therefore registers that LiveData as local field 0, and each clock
 * change arrives through onFieldChange, sets bit 0x1 and leads to another pass. Setters and the
 * clock share mDirtyFlags, which executeBindings snapshots and clears before deciding which view
 * groups to update.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.viewData.ProgramViewData;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemTvListProgramBindingImpl extends ItemTvListProgramBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The foreground view has an id but no binding expression, so it is found by id into slot
        // 4 and exposed as a field without ever being updated here.
        sViewsWithIds.put(R.id.foreground_view, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemTvListProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card at 0, the progress bar at 1, the time text at 2, the title
        // text at 3 and the foreground at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTvListProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the clock LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaProgress.setTag(null);
        this.tvProgramTime.setTag(null);
        this.tvProgramTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every group: masks 0x17 and 0x12 both include it, and the
                // click listener is attached only under it.
                mDirtyFlags = 0x10L;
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
        if (41 == variableId) {
            setProgramItem((ProgramViewData) variable);
        }
        else if (62 == variableId) {
            setTvGuideViewModel((TvGuideViewModel) variable);
        }
        else if (24 == variableId) {
            setItemHandler((ItemListHandler<PlayProgram>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgramItem(@Nullable ProgramViewData ProgramItem) {
        this.mProgramItem = ProgramItem;
        synchronized(this) {
            // Bit 0x2 is in both 0x12 and 0x17, so a new item refreshes the title, the time and
            // the clock-dependent views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setTvGuideViewModel(@Nullable TvGuideViewModel TvGuideViewModel) {
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0x17 but not in 0x12, so a new view model re-registers the clock and
            // recomputes the icon and progress, while the title and time stay untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setItemHandler(@Nullable ItemListHandler<PlayProgram> ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x8 belongs to no group; the handler is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelNowClock((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelNowClock(androidx.lifecycle.LiveData<java.util.Date> TvGuideViewModelNowClock, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the clock dirty and reports a change; other ids from the same
            // LiveData are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets a clock tick or setter that arrives mid-pass set
        // its bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramViewData programItem = mProgramItem;
        TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        ItemListHandler<PlayProgram> itemHandler = mItemHandler;

        java.lang.String programViewEntityProgramTitle = null;
        boolean programViewEntityShowProgress = false;
        androidx.lifecycle.LiveData<java.util.Date> tvGuideViewModelNowClock = null;
        int programViewEntityGetPlayableIcon = 0;
        int programViewEntityProgressPercentage = 0;
        java.util.Date nowClockGetValue = null;
        PlayProgram programViewEntityProgram = null;
        int programViewEntityShowProgressGone8 = 0;

        // 0x17 covers the clock, the item, the view model and the full refresh. The clock is read
        // in this block even when only the item changed, because the icon and progress need its
        // current value.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, a null programItem leaves both the program and the title null, so the
            // time adapter and the title text both receive null.
            if ((dirtyFlags & 0x12L) != 0) {
                if (programItem != null) {
                        // read programItem.getProgram()
                        programViewEntityProgram = programItem.getProgram();
                }


                    // read programItem.getProgram().getTitle()
                    programViewEntityProgramTitle = (programViewEntityProgram != null) ? programViewEntityProgram.getTitle() : null;
            }

                    // read tvGuideViewModel.nowClock
                    tvGuideViewModelNowClock = (tvGuideViewModel != null) ? tvGuideViewModel.getNowClock() : null;
                    // Registering on every pass keeps slot 0 observing the current view model's
                    // clock; when the view model is null, null is passed for the slot.
                    updateLiveDataRegistration(0, tvGuideViewModelNowClock);


                    // read tvGuideViewModel.nowClock.getValue()
                    nowClockGetValue = (tvGuideViewModelNowClock != null) ? tvGuideViewModelNowClock.getValue() : null;

                // The clock value, possibly null, is passed to all three item methods. Without an
                // item the icon stays 0, the progress 0 and the bar GONE.
                if (programItem != null) {

                        // read programItem.getPlayableIcon(tvGuideViewModel.nowClock.getValue())
                        programViewEntityGetPlayableIcon = programItem.getPlayableIcon(nowClockGetValue);
                        // read programItem.showProgress(tvGuideViewModel.nowClock.getValue())
                        programViewEntityShowProgress = programItem.showProgress(nowClockGetValue);
                        // read programItem.getProgressPercentage(tvGuideViewModel.nowClock.getValue())
                        programViewEntityProgressPercentage = programItem.getProgressPercentage(nowClockGetValue);
                }


                if((dirtyFlags & 0x17L) != 0) {
                    if(programViewEntityShowProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read programItem.showProgress(tvGuideViewModel.nowClock.getValue()) ? View.VISIBLE : View.GONE
                    programViewEntityShowProgressGone8 = ((programViewEntityShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The progress is set even when the bar is hidden, and the icon resource id, 0 when
            // there is no item, goes to setDrawableLeft.
            this.mediaProgress.setProgress(programViewEntityProgressPercentage);
            this.mediaProgress.setVisibility(programViewEntityShowProgressGone8);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setDrawableLeft(this.tvProgramTitle, programViewEntityGetPlayableIcon);
        }
        // The title and time depend only on the item, so clock ticks never rewrite them.
        if ((dirtyFlags & 0x12L) != 0) {

            ProgramBindingAdapterKt.setPlayProgramTime(this.tvProgramTime, programViewEntityProgram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramTitle, programViewEntityProgramTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // programViewEntity
        ProgramViewData programViewEntity = mProgramItem;
        // itemHandler
        ItemListHandler<PlayProgram> itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;
        // programViewEntity != null
        boolean programViewEntityJavaLangObjectNull = false;
        // itemHandler != null && programViewEntity != null
        boolean itemHandlerJavaLangObjectNullProgramViewEntityJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        programViewEntityJavaLangObjectNull = (programViewEntity) != (null);
        itemHandlerJavaLangObjectNullProgramViewEntityJavaLangObjectNull = (itemHandlerJavaLangObjectNull) && (programViewEntityJavaLangObjectNull);
        // The click is dropped unless both the handler and the item are set. The program passed on
        // may still be null if the item holds none.
        if (itemHandlerJavaLangObjectNullProgramViewEntityJavaLangObjectNull) {



            itemHandler.itemClicked(programViewEntity.getProgram());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvGuideViewModel.nowClock
        flag 1 (0x2L): programItem
        flag 2 (0x4L): tvGuideViewModel
        flag 3 (0x8L): itemHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): programItem.showProgress(tvGuideViewModel.nowClock.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): programItem.showProgress(tvGuideViewModel.nowClock.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
