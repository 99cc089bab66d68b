/*
 * Maps the item layout's two views, the root ConstraintLayout and the time TextView. On each
 * binding pass it sizes the root's width from the timeline's duration and writes the timeline's
 * date into the label. Setters and executeBindings share the mDirtyFlags bitmask, always touched
 * under synchronized(this): setTimeline ORs in 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags, then reads mTimeline. Any flag inside 0x3 runs both binding
 * adapters, so a new timeline always refreshes width and label together.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideUtils;
import ch.srg.srgplayer.common.viewData.ProgramTimeLine;

import java.util.Date;

public class ItemTvGuideGridTimeBindingImpl extends ItemTvGuideGridTimeBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTvGuideGridTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 2 fills index 0 with the root and index 1 with the label,
        // which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the views are cleared; setRootTag then links the root view to
        // this binding so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any timeline is set, so the label and width are
        // initialised from a null timeline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever was pending with the "everything"
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether timeline or full invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a non-ProgramTimeLine value for
        // BR.timeline throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.timeline == variableId) {
            setTimeline((ProgramTimeLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeline(@Nullable ProgramTimeLine Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            // OR keeps a pending full invalidation (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeline);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass marks the
            // binding dirty again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long timelineDuration = 0;
        ProgramTimeLine timelineProgramTimeLine = mTimeline;
        java.util.Date timelineEndTime = null;
        long timelineEndTimeLong = 0;
        java.util.Date timelineStartTime = null;
        float gridTvGuideUtilsConvertTimeToPixel = 0f;
        long timelineStartTimeLong = 0;
        java.util.Date timelineDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null timeline, all three values stay null and the durations below fall
                // back to 0.
                if (timelineProgramTimeLine != null) {
                    // read timeline.endTime
                    timelineEndTime = timelineProgramTimeLine.getEndTime();
                    // read timeline.startTime
                    timelineStartTime = timelineProgramTimeLine.getStartTime();
                    // read timeline.date
                    timelineDate = timelineProgramTimeLine.getDate();
                }


                // A null end or start time counts as 0 ms; for example, end 7,200,000 and start
                // 3,600,000 give a duration of 3,600,000 ms, which is then converted to pixels.
                if (timelineEndTime != null) {
                    // read timeline.endTime.getTime()
                    timelineEndTimeLong = timelineEndTime.getTime();
                }
                if (timelineStartTime != null) {
                    // read timeline.startTime.getTime()
                    timelineStartTimeLong = timelineStartTime.getTime();
                }

                // read (timeline.endTime.getTime()) - (timeline.startTime.getTime())
                timelineDuration = (timelineEndTimeLong) - (timelineStartTimeLong);
                // read GridTvGuideUtils.INSTANCE.convertTimeToPixel((timeline.endTime.getTime()) - (timeline.startTime.getTime()))
                gridTvGuideUtilsConvertTimeToPixel = GridTvGuideUtils.INSTANCE.convertTimeToPixel(timelineDuration);
        }
        // Both adapters run whenever the timeline changed or everything was invalidated, receiving
        // a 0-width duration and a null date when the timeline is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, gridTvGuideUtilsConvertTimeToPixel);
            ProgramBindingAdapterKt.setProgramTimelineTime(this.timeLabel, timelineDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeline
        flag 1 (0x2L): null
    flag mapping end*/
}
