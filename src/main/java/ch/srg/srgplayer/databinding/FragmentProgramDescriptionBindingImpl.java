/*
 * Binds the selected TV-guide program to a scrolling detail view: title, subtitle, lead,
 * description, badges, image, play button and image credit, plus two included layouts for program
 * actions and show metadata. The two setters, for the view model and the action handler, set dirty
 * bits and request a rebind. LiveData read during executeBindings is registered under local field
 * ids, and its changes come back through onFieldChange as more dirty bits. executeBindings then
 * takes the bit set, recomputes only the values whose masks match, and pushes them to views and to
 * the included bindings. A play-button click reaches _internalCallbackOnClick, which hands the
 * selected media to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

import java.util.Date;

/**
 * Implements the click listener interface so the single play-button listener built in the
 * constructor routes its clicks back into _internalCallbackOnClick.
 */
public class FragmentProgramDescriptionBindingImpl extends FragmentProgramDescriptionBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * The layout at binding slot 1 hosts the program actions and show metadata layouts, whose
     * bindings land at slots 16 and 17 of the 20-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These two views are found by ID, not by binding tag, and get slots 18 and 19; no expression
     * in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 must match the count passed to mapBindings in the public constructor, since both
        // size the same slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"program_detail_actions", "show_metadata"},
            new int[] {16, 17},
            new int[] { ch.srg.srgplayer.R.layout.program_detail_actions,
                ch.srg.srgplayer.R.layout.show_metadata});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.srg.srgplayer.R.id.bottom_sheet_grabber, 18);
        sViewsWithIds.put(ch.srg.srgplayer.R.id.program_crew_member_list, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings walks the root view tree once and fills an Object array indexed as the static
     * tables describe; the private constructor then casts each slot to its view type.
     */
    public FragmentProgramDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids this binding observes, 0 through 9, matching the
        // cases in onFieldChange; each cast must use the slot number mapBindings assigned to that
        // view.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (ch.srg.srgplayer.common.view.media.MediaCapabilitiesView) bindings[15]
            , (ch.srg.srgplayer.databinding.ProgramDetailActionsBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (ch.srg.srgplayer.common.view.media.MediaImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (ch.srg.srgplayer.databinding.ShowMetadataBinding) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root scroll view and slot 1 is the layout that holds both includes;
        // neither has its own binding expression.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags leaves no layout marker tags on the bound views once mapBindings has
        // used them to find the views.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mediaBadge.setTag(null);
        this.playerMediaInformations.setTag(null);
        // Marks the actions binding as contained in this one, so a rebind it requests is routed
        // here and carried out by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.programActions);
        this.programDescription.setTag(null);
        this.programDurationAndAttributes.setTag(null);
        this.programImage.setTag(null);
        this.programImagePlayButton.setTag(null);
        this.programImageShadowOverlay.setTag(null);
        this.programLead.setTag(null);
        this.programSeasonAndEpisode.setTag(null);
        this.programSubtitle.setTag(null);
        this.programTime.setTag(null);
        this.programTitle.setTag(null);
        this.programYouthProtectionColor.setTag(null);
        setContainedBinding(this.showMetadata);
        this.srgImageCopyright.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        callback = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this first rebind, because executeBindings passes
        // it to setOnClick for the play button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is the full-refresh bit, and every mask tested in executeBindings
                // contains it, so setting it alone reruns every block; for example 0x1000 & 0x1401
                // is non-zero, so the playability block runs with no LiveData change.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty flags, so they are invalidated here as well; otherwise
        // executeBindingsOn would find nothing pending in them.
        programActions.invalidateAll();
        showMetadata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that the setters and change handlers use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include also counts, so a caller waiting on this binding also
        // waits for the actions and metadata layouts.
        if (programActions.hasPendingBindings()) {
            return true;
        }
        if (showMetadata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends the two variable ids this layout declares to their typed setters. Any other id
        // returns false so the caller can tell the variable belongs elsewhere. A value of the
        // wrong type under a known id fails at the cast.
        if (62 == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        else if (40 == variableId) {
            setProgramHandler((ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        // Stores the model before marking 0x400, so the next pass reads the new reference. Every
        // mask that reads view-model LiveData contains 0x400, so all of it is fetched again and
        // registered again.
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding as an Observable learn that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setProgramHandler(@Nullable ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler ProgramHandler) {
        // Bit 0x800 appears only in mask 0x1800, so a new handler is only pushed to the two
        // includes; the click path reads mProgramHandler directly when the click happens.
        this.mProgramHandler = ProgramHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, because LiveData in binding expressions is only
        // observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        programActions.setLifecycleOwner(lifecycleOwner);
        showMetadata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n: id 4, the selected program, sets 0x10, and id 9, the
        // selected media, sets 0x200. Ids outside 0 to 9 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelIsProgramPlayable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTvGuideViewModelFavoriteEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity>) object, fieldId);
            case 2 :
                return onChangeShowMetadata((ch.srg.srgplayer.databinding.ShowMetadataBinding) object, fieldId);
            case 3 :
                return onChangeTvGuideViewModelMediaDisplayableUserInformation((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation>) object, fieldId);
            case 4 :
                return onChangeTvGuideViewModelSelectedProgram((androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram>) object, fieldId);
            case 5 :
                return onChangeTvGuideViewModelSelectedShow((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show>) object, fieldId);
            case 6 :
                return onChangeProgramActions((ch.srg.srgplayer.databinding.ProgramDetailActionsBinding) object, fieldId);
            case 7 :
                return onChangeTvGuideViewModelNowClock((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 8 :
                return onChangeTvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeTvGuideViewModelSelectedMedia((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to fieldId 0, a change of the whole observed object, and
     * returns true so a rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeTvGuideViewModelIsProgramPlayable(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelIsProgramPlayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelFavoriteEntry(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> TvGuideViewModelFavoriteEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMetadata(ch.srg.srgplayer.databinding.ShowMetadataBinding ShowMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelMediaDisplayableUserInformation(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation> TvGuideViewModelMediaDisplayableUserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedProgram(androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> TvGuideViewModelSelectedProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedShow(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> TvGuideViewModelSelectedShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramActions(ch.srg.srgplayer.databinding.ProgramDetailActionsBinding ProgramActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelNowClock(androidx.lifecycle.LiveData<java.util.Date> TvGuideViewModelNowClock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 observes a LiveData nested inside the user-information value; when that outer value
     * changes, executeBindings points slot 8 at the new inner LiveData, or at null.
     */
    private boolean onChangeTvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition(androidx.lifecycle.MutableLiveData<java.lang.Long> TvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a whole pass uses one consistent pair even
        // if a setter runs during it.
        TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        ProgramDetailActionHandler programHandler = mProgramHandler;
        // Defaults reach views only when their computing block ran too, since every apply mask
        // below is covered by the mask of the block that computes its inputs.
        LiveData<Boolean> tvGuideViewModelIsProgramPlayable = null;
        Boolean tvGuideViewModelIsProgramPlayableGetValue = null;
        boolean programPlayable = false;
        boolean playButtonVisible = false;
        int shadowOverlayVisibility = 0;
        int playButtonVisibility = 0;
        FavoriteEntity tvGuideViewModelFavoriteEntryGetValue = null;
        PlayProgram tvGuideViewModelSelectedProgramGetValue = null;
        Date tvGuideViewModelNowClockGetValue = null;
        Long lastPlaybackPositionGetValue = null;
        String programTitleText = null;
        String programSubtitleText = null;
        String programLeadText = null;
        String programDescriptionText = null;
        YouthProtectionColor programYouthProtectionColorValue = null;
        boolean hasAudioDescription = false;
        boolean hasSignLanguage = false;
        boolean hasAlternateAudio = false;
        boolean dolbyDigital = false;
        boolean hasSubtitle = false;
        int programSubtitleVisibility = 0;
        int programLeadVisibility = 0;
        int programDescriptionVisibility = 0;
        Show tvGuideViewModelSelectedShowGetValue = null;
        Media tvGuideViewModelSelectedMediaGetValue = null;
        boolean hasSelectedMedia = false;
        String imageCopyrightText = null;
        int imageCopyrightVisibility = 0;

        // Bit legend: 0x1 playable, 0x2 favorite, 0x8 user info, 0x10 program, 0x20 show, 0x80
        // clock, 0x100 playback position, 0x200 media, 0x400 view model, 0x1000 full refresh.
        // 0x17bb is their union, so a pass with only 0x4, 0x40 or 0x800 set reads no values.
        if ((dirtyFlags & 0x17bbL) != 0) {

            if ((dirtyFlags & 0x1401L) != 0) {

                    // With a null view model the LiveData stays null, slot 0 is unregistered, and
                    // safeUnbox turns the null Boolean into false, which hides the overlay and
                    // disables the button.
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.isProgramPlayable()
                        tvGuideViewModelIsProgramPlayable = tvGuideViewModel.isProgramPlayable();
                    }
                    // Points local field 0 at the current LiveData and drops an observer on an
                    // earlier one, so a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, tvGuideViewModelIsProgramPlayable);

                    if (tvGuideViewModelIsProgramPlayable != null) {
                        // read tvGuideViewModel.isProgramPlayable().getValue()
                        tvGuideViewModelIsProgramPlayableGetValue = tvGuideViewModelIsProgramPlayable.getValue();
                    }

                    // read safeUnbox(tvGuideViewModel.isProgramPlayable().getValue())
                    programPlayable = ViewDataBinding.safeUnbox(tvGuideViewModelIsProgramPlayableGetValue);
                // Bits above 0x1000 record which way a condition went in this pass; they live only
                // in the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x1401L) != 0) {
                    if(programPlayable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // the shadow overlay is only shown for playable programs
                    shadowOverlayVisibility = programPlayable ? View.VISIBLE : View.GONE;
            }
            // The favorite value is read only to be handed to the show metadata include below.
            if ((dirtyFlags & 0x1402L) != 0) {

                    LiveData<FavoriteEntity> tvGuideViewModelFavoriteEntry = null;
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getFavoriteEntry()
                        tvGuideViewModelFavoriteEntry = tvGuideViewModel.getFavoriteEntry();
                    }
                    updateLiveDataRegistration(1, tvGuideViewModelFavoriteEntry);

                    if (tvGuideViewModelFavoriteEntry != null) {
                        // read tvGuideViewModel.getFavoriteEntry().getValue()
                        tvGuideViewModelFavoriteEntryGetValue = tvGuideViewModelFavoriteEntry.getValue();
                    }
            }
            // Mask 0x1798 gathers every input of the program image except the media, which is read
            // in the 0x1799 block; 0x1799 contains all of 0x1798, so the media is re-read whenever
            // the image is set again.
            if ((dirtyFlags & 0x1798L) != 0) {

                    LiveData<MediaDisplayableUserInformation> tvGuideViewModelMediaDisplayableUserInformation = null;
                    MutableLiveData<PlayProgram> tvGuideViewModelSelectedProgram = null;
                    LiveData<Date> tvGuideViewModelNowClock = null;
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getMediaDisplayableUserInformation()
                        tvGuideViewModelMediaDisplayableUserInformation = tvGuideViewModel.getMediaDisplayableUserInformation();
                        // read tvGuideViewModel.getSelectedProgram()
                        tvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                        // read tvGuideViewModel.getNowClock()
                        tvGuideViewModelNowClock = tvGuideViewModel.getNowClock();
                    }
                    updateLiveDataRegistration(3, tvGuideViewModelMediaDisplayableUserInformation);
                    updateLiveDataRegistration(4, tvGuideViewModelSelectedProgram);
                    updateLiveDataRegistration(7, tvGuideViewModelNowClock);

                    MediaDisplayableUserInformation tvGuideViewModelMediaDisplayableUserInformationGetValue = null;
                    if (tvGuideViewModelMediaDisplayableUserInformation != null) {
                        // read tvGuideViewModel.getMediaDisplayableUserInformation().getValue()
                        tvGuideViewModelMediaDisplayableUserInformationGetValue = tvGuideViewModelMediaDisplayableUserInformation.getValue();
                    }
                    if (tvGuideViewModelSelectedProgram != null) {
                        // read tvGuideViewModel.getSelectedProgram().getValue()
                        tvGuideViewModelSelectedProgramGetValue = tvGuideViewModelSelectedProgram.getValue();
                    }
                    if (tvGuideViewModelNowClock != null) {
                        // read tvGuideViewModel.getNowClock().getValue()
                        tvGuideViewModelNowClockGetValue = tvGuideViewModelNowClock.getValue();
                    }

                    // The playback position is a second-level LiveData, so it can only be
                    // registered after the user-information value is read; it is unregistered when
                    // that LiveData or its value is null.
                    MutableLiveData<Long> tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition = null;
                    if (tvGuideViewModelMediaDisplayableUserInformationGetValue != null) {
                        // read tvGuideViewModel.getMediaDisplayableUserInformation().getValue().getLastPlaybackPosition()
                        tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition = tvGuideViewModelMediaDisplayableUserInformationGetValue.getLastPlaybackPosition();
                    }
                    updateLiveDataRegistration(8, tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition);

                    if (tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition != null) {
                        // The Long may be null and goes unchanged to setProgramDescriptionImage.
                        lastPlaybackPositionGetValue = tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition.getValue();
                    }

                // The texts depend only on the program, the model and full refresh, so a clock
                // tick (0x80) or a position change (0x100) enters the outer block but skips this
                // one.
                if ((dirtyFlags & 0x1410L) != 0) {

                        // With no selected program every text stays null and every flag false, so
                        // all indicators are cleared and the optional texts hidden.
                        if (tvGuideViewModelSelectedProgramGetValue != null) {
                            programSubtitleText = tvGuideViewModelSelectedProgramGetValue.getSubtitle();
                            hasAudioDescription = tvGuideViewModelSelectedProgramGetValue.getHasAudioDescription();
                            programTitleText = tvGuideViewModelSelectedProgramGetValue.getTitle();
                            programYouthProtectionColorValue = tvGuideViewModelSelectedProgramGetValue.getYouthProtectionColor();
                            hasSignLanguage = tvGuideViewModelSelectedProgramGetValue.getHasSignLanguage();
                            hasAlternateAudio = tvGuideViewModelSelectedProgramGetValue.getHasAlternateAudio();
                            dolbyDigital = tvGuideViewModelSelectedProgramGetValue.isDolbyDigital();
                            programLeadText = tvGuideViewModelSelectedProgramGetValue.getLead();
                            hasSubtitle = tvGuideViewModelSelectedProgramGetValue.getHasSubtitle();
                            programDescriptionText = tvGuideViewModelSelectedProgramGetValue.getDescription();
                        }

                        // TextUtils.isEmpty treats null and "" alike: a program whose subtitle is
                        // "" gets subtitleEmpty true, and its view becomes GONE instead of showing
                        // a blank line.
                        boolean subtitleEmpty = TextUtils.isEmpty(programSubtitleText);
                        boolean leadEmpty = TextUtils.isEmpty(programLeadText);
                        boolean descriptionEmpty = TextUtils.isEmpty(programDescriptionText);
                    if((dirtyFlags & 0x1410L) != 0) {
                        dirtyFlags |= subtitleEmpty ? 0x4000L : 0x2000L;
                    }
                    if((dirtyFlags & 0x1410L) != 0) {
                        dirtyFlags |= leadEmpty ? 0x1000000L : 0x800000L;
                    }
                    if((dirtyFlags & 0x1410L) != 0) {
                        dirtyFlags |= descriptionEmpty ? 0x400000L : 0x200000L;
                    }
                        // Only subtitle, lead and description are hidden when empty; the title
                        // view stays visible even with null text.
                        programSubtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
                        programLeadVisibility = leadEmpty ? View.GONE : View.VISIBLE;
                        programDescriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // The selected show is read only to pass it to the show metadata include.
            if ((dirtyFlags & 0x1420L) != 0) {

                    LiveData<Show> tvGuideViewModelSelectedShow = null;
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getSelectedShow()
                        tvGuideViewModelSelectedShow = tvGuideViewModel.getSelectedShow();
                    }
                    updateLiveDataRegistration(5, tvGuideViewModelSelectedShow);

                    if (tvGuideViewModelSelectedShow != null) {
                        // read tvGuideViewModel.getSelectedShow().getValue()
                        tvGuideViewModelSelectedShowGetValue = tvGuideViewModelSelectedShow.getValue();
                    }
            }
            // 0x1799 adds the playable bit to the image inputs, so the media, needed for the
            // play-button rule, is read again when only playability changes.
            if ((dirtyFlags & 0x1799L) != 0) {

                    LiveData<Media> tvGuideViewModelSelectedMedia = null;
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getSelectedMedia()
                        tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
                    }
                    updateLiveDataRegistration(9, tvGuideViewModelSelectedMedia);

                    if (tvGuideViewModelSelectedMedia != null) {
                        // read tvGuideViewModel.getSelectedMedia().getValue()
                        tvGuideViewModelSelectedMediaGetValue = tvGuideViewModelSelectedMedia.getValue();
                    }

                if ((dirtyFlags & 0x1600L) != 0) {

                        String mediaValueImageCopyright = null;
                        if (tvGuideViewModelSelectedMediaGetValue != null) {
                            // read (tvGuideViewModel.getSelectedMedia().getValue()).getImageCopyright()
                            mediaValueImageCopyright = tvGuideViewModelSelectedMediaGetValue.getImageCopyright();
                        }
                        imageCopyrightText = srgImageCopyright.getResources().getString(R.string.IMAGE_CREDIT, mediaValueImageCopyright);
                        boolean hasCopyright = !(TextUtils.isEmpty(mediaValueImageCopyright));
                    if ((dirtyFlags & 0x1600L) != 0) {
                        dirtyFlags |= hasCopyright ? 0x4000000L : 0x2000000L;
                    }
                        imageCopyrightVisibility = hasCopyright ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1601L) != 0) {

                        // With no media the 0x20000 branch is taken, the 0x40000 block below is
                        // skipped, and playButtonVisible stays false.
                        hasSelectedMedia = tvGuideViewModelSelectedMediaGetValue != null;
                    if ((dirtyFlags & 0x1601L) != 0) {
                        if (hasSelectedMedia) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
        }
        // Runs only when a media is selected. Playability is read again because a pass triggered
        // only by media bit 0x200 skips the 0x1401 block, which would leave programPlayable at its
        // default false. Example: media present and playable true gives VISIBLE.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.isProgramPlayable()
                    tvGuideViewModelIsProgramPlayable = tvGuideViewModel.isProgramPlayable();
                }
                // Registering the same LiveData at slot 0 again keeps the observer already
                // attached instead of adding a second one.
                updateLiveDataRegistration(0, tvGuideViewModelIsProgramPlayable);

                if (tvGuideViewModelIsProgramPlayable != null) {
                    // read tvGuideViewModel.isProgramPlayable().getValue()
                    tvGuideViewModelIsProgramPlayableGetValue = tvGuideViewModelIsProgramPlayable.getValue();
                }
                playButtonVisible = ViewDataBinding.safeUnbox(tvGuideViewModelIsProgramPlayableGetValue);
            if ((dirtyFlags & 0x1401L) != 0) {
                dirtyFlags |= playButtonVisible ? 0x100000L : 0x80000L;
            }
        }
        // Media absent forces false whatever the playability read gave; media present keeps the
        // value read just above.
        if ((dirtyFlags & 0x1601L) != 0) {

                // the play button needs both a selected media and a playable program
                if (!hasSelectedMedia) {
                    playButtonVisible = false;
                }
            if ((dirtyFlags & 0x1601L) != 0) {
                dirtyFlags |= playButtonVisible ? 0x10000L : 0x8000L;
            }
                playButtonVisibility = playButtonVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1610L) != 0) {

            // The badge depends on both program and media, so it is redrawn when either changes
            // (0x10 or 0x200), and on model or full refresh.
            ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramBadge(this.mediaBadge, tvGuideViewModelSelectedProgramGetValue, tvGuideViewModelSelectedMediaGetValue);
        }
        // All program-derived views are set together; the duration, season-episode and time
        // adapters receive the program object itself, which may be null.
        if ((dirtyFlags & 0x1410L) != 0) {

            this.playerMediaInformations.setIndicatorAd(hasAudioDescription);
            this.playerMediaInformations.setIndicatorBicanal(hasAlternateAudio);
            this.playerMediaInformations.setIndicatorDolbyDigital(dolbyDigital);
            this.playerMediaInformations.setIndicatorSignLanguage(hasSignLanguage);
            this.playerMediaInformations.setIndicatorSt(hasSubtitle);
            TextViewBindingAdapter.setText(this.programDescription, programDescriptionText);
            this.programDescription.setVisibility(programDescriptionVisibility);
                ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramDurationAndAttributes(this.programDurationAndAttributes, tvGuideViewModelSelectedProgramGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programLead, programLeadText);
                this.programLead.setVisibility(programLeadVisibility);
                ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramSeasonAndEpisode(this.programSeasonAndEpisode, tvGuideViewModelSelectedProgramGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programSubtitle, programSubtitleText);
                this.programSubtitle.setVisibility(programSubtitleVisibility);
                ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramDetailsTime(this.programTime, tvGuideViewModelSelectedProgramGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programTitle, programTitleText);
                CustomBindingAdapterKt.setYouthProtectionLabel(this.programYouthProtectionColor, programYouthProtectionColorValue);
        }
        // The one handler serves both includes: the actions layout as program handler and the
        // metadata layout as favorite action handler.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.programActions.setProgramHandler(programHandler);
            this.showMetadata.setFavoriteActionHandler(programHandler);
        }
        // Only the actions include gets the whole model; the metadata include gets single values,
        // favorite and show, below.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.programActions.setTvGuideViewModel(tvGuideViewModel);
        }
        // The image adapter also gets the current clock and last playback position, so a clock
        // tick (0x80) or position change (0x100) redraws it even when the program is unchanged.
        if ((dirtyFlags & 0x1798L) != 0) {
            ProgramBindingAdapterKt.setProgramDescriptionImage(this.programImage, tvGuideViewModelSelectedProgramGetValue, tvGuideViewModelSelectedMediaGetValue, tvGuideViewModelNowClockGetValue, lastPlaybackPositionGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Focus and clickability follow programPlayable alone: a program that cannot be played
            // keeps the callback attached, but the button takes no focus and fires no click.
            android.widget.ImageButton view = this.programImagePlayButton;
            view.setFocusable(programPlayable);
            ViewBindingAdapter.setOnClick(this.programImagePlayButton, callback, programPlayable);
            this.programImageShadowOverlay.setVisibility(shadowOverlayVisibility);
        }
        // Visibility uses the combined rule from playButtonVisibility, selected media and
        // playability, not programPlayable alone.
        if ((dirtyFlags & 0x1601L) != 0) {

            this.programImagePlayButton.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.showMetadata.setFavoriteEntry(tvGuideViewModelFavoriteEntryGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.showMetadata.setShow(tvGuideViewModelSelectedShowGetValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srgImageCopyright, imageCopyrightText);
            this.srgImageCopyright.setVisibility(imageCopyrightVisibility);
        }
        // Runs after this binding's own views are set, so the handler, model, favorite and show
        // just pushed to the includes take effect in this same pass.
        executeBindingsOn(programActions);
        executeBindingsOn(showMetadata);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tvGuideViewModel != null
        boolean tvGuideViewModelJavaLangObjectNull = false;
        // programHandler
        ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
        // tvGuideViewModel.getSelectedMedia()
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedMedia = null;
        // programHandler != null
        boolean programHandlerJavaLangObjectNull = false;
        // tvGuideViewModel
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;

        // Reads the fields when the click happens, not the bound values. With no handler, no model
        // or no selected-media LiveData the click does nothing. sourceId is not checked, since 1
        // is the only callback id created.
        programHandlerJavaLangObjectNull = (programHandler) != (null);
        if (programHandlerJavaLangObjectNull) {

            tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
            if (tvGuideViewModelJavaLangObjectNull) {

                tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();

                if (tvGuideViewModelSelectedMedia != null) {
                        // The LiveData's current value may be null and goes to onPlayMedia
                        // unchanged.
                        programHandler.onPlayMedia(tvGuideViewModelSelectedMedia.getValue());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
