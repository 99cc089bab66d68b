/*
 * Binds a gap cell whose only view is its root, sizing that view's width to the gap's duration.
 * setGaps stores the gap, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when the gap or full-refresh bit
 * is set, subtracts the start time from the end time in milliseconds. It converts that difference
 * with GridTvGuideUtils.convertTimeToPixel and applies the result through
 * setProgramItemLayoutWidth.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;

public class ItemTvGuideGridGapsBindingImpl extends ItemTvGuideGridGapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemTvGuideGridGapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 is the root view, the only view this layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridGapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside mask 0x3, so the width is recomputed
                // on the first pass.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.gaps == variableId) {
            setGaps((ch.srg.srgplayer.common.viewData.ProgramGap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGaps(@Nullable ch.srg.srgplayer.common.viewData.ProgramGap Gaps) {
        this.mGaps = Gaps;
        synchronized(this) {
            // Bit 0x1 is also inside mask 0x3, so a new gap triggers a width update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gaps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent setGaps from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // gaps
        ch.srg.srgplayer.common.viewData.ProgramGap gaps = mGaps;
        java.util.Date gapsEndTime = null;
        java.util.Date gapsStartTime = null;
        long timeDiff = 0;
        float convertTimeToPixel = 0f;

        // Mask 0x3 combines the gap bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null gap or a null date counts as 0 ms; for example start 10:00 and end 10:30
                // give 1,800,000 ms, while a null gap gives 0. An end before the start passes a
                // negative difference on unchanged.
                if (gaps != null) {
                    // read gaps.endTime
                    gapsEndTime = gaps.getEndTime();
                    // read gaps.startTime
                    gapsStartTime = gaps.getStartTime();
                }


                // read gaps.endTime.getTime()
                long gapsEndTimeGetTime = (gapsEndTime != null) ? gapsEndTime.getTime() : 0L;
                // read gaps.startTime.getTime()
                long gapsStartTimeGetTime = (gapsStartTime != null) ? gapsStartTime.getTime() : 0L;


                // read gaps.endTime.getTime() - gaps.startTime.getTime()
                timeDiff = (gapsEndTimeGetTime) - (gapsStartTimeGetTime);


                // read GridTvGuideUtils.INSTANCE.convertTimeToPixel(gaps.endTime.getTime() - gaps.startTime.getTime())
                convertTimeToPixel = ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideUtils.INSTANCE.convertTimeToPixel(timeDiff);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The width is reapplied under the same mask as the computation, so a stale width
                // never outlives a new gap.
                ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, convertTimeToPixel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gaps
        flag 1 (0x2L): null
    flag mapping end*/
}
