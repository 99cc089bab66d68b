/*
 * Binds a program cell: the root width follows the program's duration, two text views show time
 * and title, and the progress bar and title icon follow the item evaluated at the view model's
 * current clock. Clicks on the card are forwarded to the item handler. Setters set bits 0x2, 0x4
 * and 0x8, notify observers and request a rebind, while a new value on the observed clock LiveData
 * sets 0x1 through onFieldChange. executeBindings takes and clears the bits under the lock and
 * refreshes each group of views whose mask they hit.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public class ItemTvGuideGridProgramBindingImpl extends ItemTvGuideGridProgramBinding implements ch.srg.srgplayer.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // foreground_view is located by its id and stored at slot 5.
        sViewsWithIds.put(R.id.foreground_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTvGuideGridProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 card, 2 time text, 3 title text, 4 progress bar, 5 foreground view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model's clock LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaProgress.setTag(null);
        this.programCardView.setTag(null);
        this.tvProgramTime.setTag(null);
        this.tvProgramTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.srg.srgplayer.common.generated.callback.OnClickListener(this, 1);
        // mCallback1, created just above with source id 1, is attached to the card by the first
        // binding pass this call schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, present in masks 0x1b, 0x18 and 0x10, so every
                // view group is bound on the first pass.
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
        // Returns false for any variable id not declared by this layout.
        if (BR.tvGuideViewModel == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.viewData.ProgramGridItem>) variable);
        }
        else if (BR.programItem == variableId) {
            setProgramItem((ch.srg.srgplayer.common.viewData.ProgramGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x1b, so a new view model re-reads its clock and re-registers
            // the observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tvGuideViewModel);
        super.requestRebind();
    }
    public void setItemHandler(@Nullable ItemListHandler<ch.srg.srgplayer.common.viewData.ProgramGridItem> ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x4 lies in none of the masks in executeBindings; the handler is only read when
            // a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }
    public void setProgramItem(@Nullable ch.srg.srgplayer.common.viewData.ProgramGridItem ProgramItem) {
        this.mProgramItem = ProgramItem;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1b and 0x18, so a new item refreshes the clock-dependent
            // views and the size, time and title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.programItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the clock LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelNowClock((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelNowClock(androidx.lifecycle.LiveData<java.util.Date> TvGuideViewModelNowClock, int fieldId) {
        // BR._all marks a new LiveData value; bit 0x1 lies only in mask 0x1b, so the clock updates
        // progress and icon but not width or text, and returning true marks the binding dirty.
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits under the lock keeps a concurrent setter or clock
            // change from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tvGuideViewModel
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        // itemHandler
        ItemListHandler<ch.srg.srgplayer.common.viewData.ProgramGridItem> itemHandler = mItemHandler;
        // programItem
        ch.srg.srgplayer.common.viewData.ProgramGridItem programItem = mProgramItem;
        int tvGuideViewModelNowClockIntP = 0;
        java.util.Date programItemEndTime = null;
        androidx.lifecycle.LiveData<java.util.Date> tvGuideViewModelNowClock = null;
        int programItemProgressPercentageTvGuideViewModelNowClock = 0;
        java.lang.String programItemProgramTitle = null;
        java.util.Date programItemStartTime = null;
        java.util.Date tvGuideViewModelNowClockValue = null;
        int programItemPlayableIconTvGuideViewModelNowClockIntP = 0;
        boolean programItemShowProgressTvGuideViewModelNowClock = false;
        ch.srg.srgplayer.common.model.PlayProgram programItemProgram = null;
        long timeDiff = 0;
        float convertTimeToPixel = 0f;

        // Mask 0x1b is the clock bit 0x1, view model bit 0x2, item bit 0x8 and full-refresh bit
        // 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {



                // Without a view model the clock stays null, and the registration below then holds
                // no LiveData.
                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.getNowClock()
                    tvGuideViewModelNowClock = tvGuideViewModel.getNowClock();
                }
            // Replaces whatever was observed in slot 0; LiveData is only observed while a
            // LifecycleOwner is set on this binding.
            updateLiveDataRegistration(0, tvGuideViewModelNowClock);


                // The clock's value may be null and is passed on to the item methods unchanged.
                if (tvGuideViewModelNowClock != null) {
                    // read tvGuideViewModel.getNowClock().getValue()
                    tvGuideViewModelNowClockValue = tvGuideViewModelNowClock.getValue();
                }
                // A null item keeps icon 0, progress 0 and showProgress false, which hides the
                // progress bar.
                if (programItem != null) {
                    // read programItem.getPlayableIcon(tvGuideViewModel.getNowClock().getValue())
                    programItemPlayableIconTvGuideViewModelNowClockIntP = programItem.getPlayableIcon(tvGuideViewModelNowClockValue);
                    // read programItem.showProgress(tvGuideViewModel.getNowClock().getValue())
                    programItemShowProgressTvGuideViewModelNowClock = programItem.showProgress(tvGuideViewModelNowClockValue);
                    // read programItem.getProgressPercentage(tvGuideViewModel.getNowClock().getValue())
                    programItemProgressPercentageTvGuideViewModelNowClock = programItem.getProgressPercentage(tvGuideViewModelNowClockValue);
                }


                // read programItem.showProgress(tvGuideViewModel.getNowClock().getValue()) ? View.VISIBLE : View.GONE
                tvGuideViewModelNowClockIntP = (programItemShowProgressTvGuideViewModelNowClock) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x18 is the item bit 0x8 and full-refresh bit 0x10, so clock changes do not
        // recompute width or text.
        if ((dirtyFlags & 0x18L) != 0) {



                // Null dates count as 0 ms; start 20:00 and end 21:30 give 5,400,000 ms for
                // convertTimeToPixel, and a null program yields a null title.
                if (programItem != null) {
                    // read programItem.endTime
                    programItemEndTime = programItem.getEndTime();
                    // read programItem.program
                    programItemProgram = programItem.getProgram();
                    // read programItem.startTime
                    programItemStartTime = programItem.getStartTime();
                }


                // read (programItem.endTime.getTime()) - (programItem.startTime.getTime())
                timeDiff = (((programItemEndTime != null) ? programItemEndTime.getTime() : 0L)) - (((programItemStartTime != null) ? programItemStartTime.getTime() : 0L));


                // read GridTvGuideUtils.INSTANCE.convertTimeToPixel((programItem.endTime.getTime()) - (programItem.startTime.getTime()))
                convertTimeToPixel = ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideUtils.INSTANCE.convertTimeToPixel(timeDiff);


                    // read programItem.program != null ? programItem.program.title : null
                    programItemProgramTitle = (programItemProgram != null) ? programItemProgram.getTitle() : null;
        }
        // Width, time text and title change only with the item or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
                ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, convertTimeToPixel);
                // read programItem != null ? programItem.program : null
                ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setPlayProgramTime(this.tvProgramTime, programItemProgram);
            // read programItem != null ? programItem.program.title : null
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramTitle, programItemProgramTitle);
        }
        // Progress value, its visibility and the title's left drawable follow the clock as well as
        // the item.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read programItem != null ? programItem.getProgressPercentage(tvGuideViewModel.getNowClock().getValue()) : 0
                this.mediaProgress.setProgress(programItemProgressPercentageTvGuideViewModelNowClock);
                // read programItem.showProgress(tvGuideViewModel.getNowClock().getValue()) ? View.VISIBLE : View.GONE
                this.mediaProgress.setVisibility(tvGuideViewModelNowClockIntP);
                // read programItem != null ? programItem.getPlayableIcon(tvGuideViewModel.getNowClock().getValue()) : 0
                ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setDrawableLeft(this.tvProgramTitle, programItemPlayableIconTvGuideViewModelNowClockIntP);
        }
        // The listener object stays the same, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.programCardView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // programItem
        ch.srg.srgplayer.common.viewData.ProgramGridItem programItem = mProgramItem;
        // itemHandler
        ItemListHandler<ch.srg.srgplayer.common.viewData.ProgramGridItem> itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        // Reads the fields at click time, so the current item is passed, possibly null; with no
        // handler the click is ignored.
        if (itemHandlerJavaLangObjectNull) {




            itemHandler.itemClicked(programItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvGuideViewModel.nowClock
        flag 1 (0x2L): tvGuideViewModel
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): programItem
        flag 4 (0x10L): null
        flag 5 (0x20L): programItem.showProgress(tvGuideViewModel.getNowClock().getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): programItem.showProgress(tvGuideViewModel.getNowClock().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
