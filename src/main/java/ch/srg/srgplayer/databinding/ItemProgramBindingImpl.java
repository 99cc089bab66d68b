/*
 * Binds one row of a live program list to its views. The setters store a Program, a click handler
 * and a LiveMetaDataViewModel, and each one sets its own dirty bit and requests a rebind. Five
 * LiveData values of the view model are observed through slots 0 to 4, and onFieldChange turns a
 * change in any slot into a dirty bit as well. executeBindings snapshots and clears the mask,
 * recomputes only the values whose masks overlap it, and pushes them into the animation, click
 * target, progress bar, image, shadow and both text views.
 */
package ch.srg.srgplayer.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Program;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.view.binding.MobileBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter;

import java.util.Date;

/**
 * Concrete binding for the program item layout; its view fields are declared in ItemProgramBinding
 * and filled through the super constructor.
 */
public class ItemProgramBindingImpl extends ItemProgramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view has no binding expression, so it is located by its id and placed at index
        // 7 of the bindings array.
        sViewsWithIds.put(R.id.card_view_program_item, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 views: indices 0 to 6 for tagged
        // views and index 7 for the card view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots later used by updateLiveDataRegistration and
        // onFieldChange; each cast must match the type of the view at that array index.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags through which mapBindings found these views; the card view is not
        // cleared because it was found by id.
        this.animatedWave.setTag(null);
        this.foregroundView.setTag(null);
        this.mediaProgress.setTag(null);
        this.programItemImage.setTag(null);
        this.programItemImageShadow.setTag(null);
        this.tvProgramTime.setTag(null);
        this.tvProgramTitle.setTag(null);
        // Ties the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already falls inside every mask
                // executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass this is true, since the field starts with every bit set and
            // invalidateAll leaves 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 39 goes to setProgram, 20 to setHandler and 26 to
        // setLiveViewModel; any other id changes nothing and returns false.
        if (39 == variableId) {
            setProgram((ch.srg.dataProvider.integrationlayer.data.remote.Program) variable);
        }
        else if (20 == variableId) {
            setHandler((ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler) variable);
        }
        else if (26 == variableId) {
            setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Program Program) {
        // Only the dirty bit is guarded by the lock; executeBindings later reads this field once
        // into a local.
        this.mProgram = Program;
        synchronized(this) {
            // 0x20 is part of the masks 0x120, 0x1aa, 0x1f1, 0x1a1 and 0x1a4, so a new program
            // refreshes every bound view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x40 occurs only in mask 0x1f1, so a new handler rebinds just the click target.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // 0x80 is in every mask except 0x120, because the view model supplies all LiveData
            // values but not the title or image.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a LiveData slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4
        // to 0x10; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelEndPlayerTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelPositionTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeLiveViewModelCurrentProgram((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program>) object, fieldId);
            case 4 :
                return onChangeLiveViewModelIsSeekable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelEndPlayerTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelEndPlayerTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in masks 0x1f1 and 0x1a1, so a new end player time refreshes the
                    // click target, the shadow and both text colors.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 occurs only in mask 0x1aa, which drives the wave animation alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelPositionTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelPositionTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 occurs only in mask 0x1a4, so position updates touch just the progress
                    // bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentProgram(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program> LiveViewModelCurrentProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 occurs only in mask 0x1aa, so a new current program re-evaluates whether
                    // this row is active.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsSeekable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveViewModelIsSeekable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 occurs only in mask 0x1f1, which rebinds the click target.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock; a change that arrives during this pass
            // sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works on one consistent set even if a
        // setter runs meanwhile.
        Program program = mProgram;
        ProgramListAdapter.ProgramClickHandler handler = mHandler;
        LiveMetaDataViewModel liveViewModel = mLiveViewModel;
        String programTitle = null;
        ImageUrl programImageUrl = null;
        String programImageTitle = null;
        boolean programNotNull = false;
        boolean isPlaying = false;
        Date liveViewModelEndPlayerTimeValue = null;
        Boolean liveViewModelIsSeekableValue = null;
        boolean liveViewModelEndPlayerTimeValueNotNull = false;
        Date liveViewModelPositionTimeValue = null;

        // 0x1ff covers all nine bits from setters, slots and invalidateAll; with none set every
        // derived value keeps its default.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Title, image URL and image title depend only on the program; with a null program
            // they stay null and are passed on as null.
            if ((dirtyFlags & 0x120L) != 0) {
                if (program != null) {
                    // read program.title
                    programTitle = program.getTitle();
                    // read program.imageUrl
                    programImageUrl = program.getImageUrl();
                    // read program.imageTitle
                    programImageTitle = program.getImageTitle();
                }
            }
            // Computes program presence and playing state for the wave animation; 0x4000 is a bit
            // local to this pass that allows the current program to be read below only when a
            // program is bound.
            if ((dirtyFlags & 0x1aaL) != 0) {
                // read program != null
                programNotNull = program != null;
                if (programNotNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                LiveData<Boolean> liveViewModelIsPlaying = null;
                if (liveViewModel != null) {
                    // read liveViewModel.isPlaying
                    liveViewModelIsPlaying = liveViewModel.getIsPlaying();
                }
                // Points slot 1 at the isPlaying LiveData of the current view model, or at nothing
                // when it is null, so later changes return through onFieldChange.
                updateLiveDataRegistration(1, liveViewModelIsPlaying);
                // read safeUnbox(liveViewModel.isPlaying.getValue())
                isPlaying = ViewDataBinding.safeUnbox(liveViewModelIsPlaying != null ? liveViewModelIsPlaying.getValue() : null);
            }
            // Gathers end player time and seekable state for the click target, plus the end time
            // presence used for the shadow and colors.
            if ((dirtyFlags & 0x1f1L) != 0) {
                LiveData<Date> liveViewModelEndPlayerTime = null;
                MutableLiveData<Boolean> liveViewModelIsSeekable = null;
                if (liveViewModel != null) {
                    // read liveViewModel.endPlayerTime
                    liveViewModelEndPlayerTime = liveViewModel.getEndPlayerTime();
                    // read liveViewModel.isSeekable
                    liveViewModelIsSeekable = liveViewModel.isSeekable();
                }
                // Slots 0 and 4 are re-pointed on every such pass, so replacing the view model
                // moves the observation to its LiveData.
                updateLiveDataRegistration(0, liveViewModelEndPlayerTime);
                updateLiveDataRegistration(4, liveViewModelIsSeekable);
                if (liveViewModelEndPlayerTime != null) {
                    // read liveViewModel.endPlayerTime.getValue()
                    liveViewModelEndPlayerTimeValue = liveViewModelEndPlayerTime.getValue();
                }
                if (liveViewModelIsSeekable != null) {
                    // read liveViewModel.isSeekable.getValue()
                    liveViewModelIsSeekableValue = liveViewModelIsSeekable.getValue();
                }
                // Only under mask 0x1a1 does the end time decide the local bit 0x40000, which
                // gates the start time comparison further down.
                if ((dirtyFlags & 0x1a1L) != 0) {
                    // read liveViewModel.endPlayerTime.getValue() != null
                    liveViewModelEndPlayerTimeValueNotNull = liveViewModelEndPlayerTimeValue != null;
                    if (liveViewModelEndPlayerTimeValueNotNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Position time feeds only the progress bar.
            if ((dirtyFlags & 0x1a4L) != 0) {
                LiveData<Date> liveViewModelPositionTime = null;
                if (liveViewModel != null) {
                    // read liveViewModel.positionTime
                    liveViewModelPositionTime = liveViewModel.getPositionTime();
                }
                updateLiveDataRegistration(2, liveViewModelPositionTime);
                if (liveViewModelPositionTime != null) {
                    // read liveViewModel.positionTime.getValue()
                    liveViewModelPositionTimeValue = liveViewModelPositionTime.getValue();
                }
            }
        }

        LiveData<Program> liveViewModelCurrentProgram = null;
        Program liveViewModelCurrentProgramValue = null;
        boolean liveViewModelCurrentProgramValueNotNull = false;
        // Runs only when a program is bound, because 0x4000 is set only in that case.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (liveViewModel != null) {
                // read liveViewModel.currentProgram
                liveViewModelCurrentProgram = liveViewModel.getCurrentProgram();
            }
            // Slot 3 is registered here and again further down, both times on the currentProgram
            // LiveData of the same view model.
            updateLiveDataRegistration(3, liveViewModelCurrentProgram);
            if (liveViewModelCurrentProgram != null) {
                // read liveViewModel.currentProgram.value
                liveViewModelCurrentProgramValue = liveViewModelCurrentProgram.getValue();
            }
            // read liveViewModel.currentProgram.value != null
            liveViewModelCurrentProgramValueNotNull = liveViewModelCurrentProgramValue != null;
        }

        boolean programStartedBeforeEnd = false;
        // 0x40000 means an end player time exists; without it the comparison is skipped and
        // programStartedBeforeEnd stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
            Date programStartTime = null;
            if (program != null) {
                // read program.startTime
                programStartTime = program.getStartTime();
            }
            // A program without a start time counts as not started before the end.
            if (programStartTime != null) {
                // read program.startTime.before(liveViewModel.endPlayerTime.value)
                programStartTimeBefore: {
                    // Example: start 10:00 with end player time 10:30 gives true, start 11:00
                    // gives false; Date.before is strict, so equal times give false.
                    programStartedBeforeEnd = programStartTime.before(liveViewModelEndPlayerTimeValue);
                }
            }
        }

        // Decides whether the media URN comparison below is needed: 0x100000 requests it only when
        // a current program value exists.
        if ((dirtyFlags & 0x1aaL) != 0) {
            // the current program only counts when a program is bound
            if (!programNotNull) {
                liveViewModelCurrentProgramValueNotNull = false;
            }
            if (liveViewModelCurrentProgramValueNotNull) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            // Outside the mask the flag is forced false, and isActive is not used either.
            liveViewModelCurrentProgramValueNotNull = false;
        }

        int programItemImageShadowVisibility = 0;
        int tvProgramTimeTextColor = 0;
        int tvProgramTitleTextColor = 0;
        // Shadow and both text colors hang on one flag: an end time exists and the program started
        // before it.
        if ((dirtyFlags & 0x1a1L) != 0) {
            if (!liveViewModelEndPlayerTimeValueNotNull) {
                programStartedBeforeEnd = false;
            }
            dirtyFlags |= programStartedBeforeEnd ? 0x11400L : 0x8a00L;
            // Example: start 10:00 and end 10:30 hide the shadow and color both texts white; start
            // 11:00 or no end time shows the shadow and colors them grey.
            programItemImageShadowVisibility = programStartedBeforeEnd ? View.GONE : View.VISIBLE;
            tvProgramTimeTextColor = programStartedBeforeEnd ? getColorFromResource(tvProgramTime, R.color.srg_white) : getColorFromResource(tvProgramTime, R.color.srg_grey_D2);
            tvProgramTitleTextColor = programStartedBeforeEnd ? getColorFromResource(tvProgramTitle, R.color.srg_white) : getColorFromResource(tvProgramTitle, R.color.srg_grey_D2);
        } else {
            programStartedBeforeEnd = false;
        }

        boolean programIsCurrentProgram = false;
        // Runs only after a non-null current program was seen; TextUtils.equals compares the two
        // media URNs and accepts nulls on either side.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (liveViewModel != null) {
                // read liveViewModel.currentProgram
                liveViewModelCurrentProgram = liveViewModel.getCurrentProgram();
            }
            updateLiveDataRegistration(3, liveViewModelCurrentProgram);
            String programMediaUrn = null;
            if (program != null) {
                // read program.mediaUrn
                programMediaUrn = program.getMediaUrn();
            }
            if (liveViewModelCurrentProgram != null) {
                // read liveViewModel.currentProgram.value
                liveViewModelCurrentProgramValue = liveViewModelCurrentProgram.getValue();
            }
            // read TextUtils.equals(program.mediaUrn, liveViewModel.currentProgram.value.mediaUrn)
            programIsCurrentProgram = TextUtils.equals(programMediaUrn, liveViewModelCurrentProgramValue != null ? liveViewModelCurrentProgramValue.getMediaUrn() : null);
        }

        boolean isActive = false;
        if ((dirtyFlags & 0x1aaL) != 0) {
            // Example: equal media URNs give true; a different URN, no current program or no bound
            // program give false.
            isActive = liveViewModelCurrentProgramValueNotNull ? programIsCurrentProgram : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1aaL) != 0) {
            // The animation receives both the playing state and whether this row is the current
            // program.
            MobileBindingAdapterKt.setLottieIsPlaying(animatedWave, isPlaying, isActive);
        }
        if ((dirtyFlags & 0x1f1L) != 0) {
            // Rebinds the click on foregroundView with the program, end time, seekable value and
            // handler, any of which may be null.
            MobileBindingAdapterKt.setProgramClick(foregroundView, program, liveViewModelEndPlayerTimeValue, liveViewModelIsSeekableValue, handler);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // The progress bar is drawn from the program and the current position time.
            ProgramBindingAdapterKt.setProgramProgress(mediaProgress, program, liveViewModelPositionTimeValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The content description is set only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.programItemImage.setContentDescription(programImageTitle);
            }
            // The image is requested at ImageSize.SMALL, with the URL read from the program.
            ImageBindingAdapterKt.loadImage(programItemImage, programImageUrl, ImageSize.SMALL);
            TextViewBindingAdapter.setText(tvProgramTitle, programTitle);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            this.programItemImageShadow.setVisibility(programItemImageShadowVisibility);
            this.tvProgramTime.setTextColor(tvProgramTimeTextColor);
            // The time text receives the same started-before-end flag that chose its color just
            // above.
            MobileBindingAdapterKt.setProgramItemTime(tvProgramTime, program, programStartedBeforeEnd);
            this.tvProgramTitle.setTextColor(tvProgramTitleTextColor);
        }
    }

}
