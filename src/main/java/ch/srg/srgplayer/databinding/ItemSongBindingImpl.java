/*
 * Binds one song row. executeBindings copies the song's artist, date and title into the text views
 * and drives the wave animation from the view model's playing state and current song. It also
 * colours the row by whether the song's date is after the player's start time. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings later
 * takes and clears those bits under the lock and recomputes just the outputs whose masks they
 * touch. Clicks on the root go through the two callback methods, which read mSong and
 * mClickHandler when the event fires.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Artist;
import ch.srg.dataProvider.integrationlayer.data.remote.Song;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt;
import ch.srg.srgplayer.generated.callback.OnClickListener;
import ch.srg.srgplayer.generated.callback.OnLongClickListener;
import ch.srg.srgplayer.view.binding.MobileBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Date;

public class ItemSongBindingImpl extends ItemSongBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes of the startPlayerTime, currentSong and isPlaying
     * LiveData; 0x8, 0x10 and 0x20 mark the song, click handler and view model variables; 0x40
     * marks a full rebind. Bits 0x80 to 0x1000 are set only on the local copy in executeBindings
     * to record which branch was taken. The constructor's invalidateAll replaces this all-ones
     * start value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once with source ids 1 and 2 and attached to the root on a full rebind. They hold no
     * song, so a new song or handler needs no re-attachment.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnLongClickListener mCallback28;

    public ItemSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, the ids 0, 1 and 2 used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.animatedWave.setTag(null);
        this.artist.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask executeBindings tests against the flags
                // contains 0x40, so this bit alone recomputes every output.
                mDirtyFlags = 0x40L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (53 == variableId) {
            setSong((Song) variable);
        }
        else if (6 == variableId) {
            setClickHandler((SongLogAdapter.SongClickHandler) variable);
        }
        else if (26 == variableId) {
            setLiveViewModel((LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable Song Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable SongLogAdapter.SongClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x10 is in none of executeBindings' masks. The handler matters only inside the click
            // callbacks, so this rebind updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setLiveViewModel(@Nullable LiveMetaDataViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x69 and 0x6e, so a new view model makes its LiveData be read again
            // and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelStartPlayerTime((LiveData<Date>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelCurrentSong((LiveData<Song>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelIsPlaying((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelStartPlayerTime(LiveData<Date> LiveViewModelStartPlayerTime, int fieldId) {
        // Only fieldId 0 marks a bit and returns true; any other id reports no change. The two
        // methods below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentSong(LiveData<Song> LiveViewModelCurrentSong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsPlaying(LiveData<Boolean> LiveViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Song song = mSong;
        SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        LiveMetaDataViewModel liveViewModel = mLiveViewModel;

        @Nullable String songArtistName = null;
        Date songDate = null;
        String songTitleValue = null;
        long songDateTime = 0;
        boolean songNotNull = false;
        LiveData<Song> liveViewModelCurrentSong = null;
        LiveData<Boolean> liveViewModelIsPlaying = null;
        boolean songEqualsCurrentSong = false;
        boolean liveViewModelIsPlayingValue = false;
        LiveData<Date> liveViewModelStartPlayerTime = null;
        Date liveViewModelStartPlayerTimeValue = null;
        boolean startPlayerTimeNotNull = false;
        boolean songNotNullAndStartPlayerTimeNotNull = false;
        boolean songDateAfterStartPlayerTime = false;
        boolean songAfterStartPlayerTime = false;
        int songTitleTextColor = 0;

        // Entered on a full rebind or on a change to the song, the view model or any of the three
        // LiveData; the inner masks narrow it further.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Song text is rebuilt only on a song change or a full rebind. A null song leaves the
            // artist name and title null and the date time 0, and that 0 is still passed to
            // formatDateTime.
            if ((dirtyFlags & 0x48L) != 0) {
                Artist songArtist = null;
                // read song.artist, song.date, song.title
                if (song != null) {
                    songArtist = song.getArtist();
                    songDate = song.getDate();
                    songTitleValue = song.getTitle();
                }
                // read song.artist.name
                songArtistName = songArtist != null ? songArtist.getName() : null;
                // read song.date.time
                songDateTime = ViewDataBinding.safeUnbox(Long.valueOf(songDate != null ? songDate.getTime() : 0L));
            }
            if ((dirtyFlags & 0x69L) != 0) {
                // read song != null
                songNotNull = song != null;
                if (songNotNull) {
                    // 0x1000 enables the start-time read below. The 0x800 case is tested nowhere,
                    // so with no song startPlayerTime is neither read nor registered in this pass.
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // read liveViewModel.currentSong, liveViewModel.isPlaying
            if (liveViewModel != null) {
                liveViewModelCurrentSong = liveViewModel.getCurrentSong();
                liveViewModelIsPlaying = liveViewModel.getIsPlaying();
            }
            // Registration makes later value changes arrive through onFieldChange in slots 1 and
            // 2. With a null view model, null is passed.
            updateLiveDataRegistration(1, liveViewModelCurrentSong);
            updateLiveDataRegistration(2, liveViewModelIsPlaying);
            Song liveViewModelCurrentSongValue = liveViewModelCurrentSong != null ? liveViewModelCurrentSong.getValue() : null;
            Boolean boxedIsPlayingValue = liveViewModelIsPlaying != null ? liveViewModelIsPlaying.getValue() : null;
            // read song.equals(liveViewModel.currentSong.value)
            songEqualsCurrentSong = song != null ? song.equals(liveViewModelCurrentSongValue) : false;
            liveViewModelIsPlayingValue = ViewDataBinding.safeUnbox(boxedIsPlayingValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read liveViewModel.startPlayerTime.value != null
            if (liveViewModel != null) {
                liveViewModelStartPlayerTime = liveViewModel.getStartPlayerTime();
            }
            updateLiveDataRegistration(0, liveViewModelStartPlayerTime);
            if (liveViewModelStartPlayerTime != null) {
                liveViewModelStartPlayerTimeValue = liveViewModelStartPlayerTime.getValue();
            }
            startPlayerTimeNotNull = liveViewModelStartPlayerTimeValue != null;
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Example: a present song and a set start time mark 0x400 and run the date comparison.
            // If either is missing, 0x200 is marked, which nothing tests, and the row stays in the
            // false state.
            songNotNullAndStartPlayerTimeNotNull = songNotNull ? startPlayerTimeNotNull : false;
            if (songNotNullAndStartPlayerTimeNotNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read song.date.after(liveViewModel.startPlayerTime.value)
            if (song != null) {
                // The song date and start time are read again because this path can run on a
                // start-time change alone (0x1), when the 0x48 block did not fill songDate.
                songDate = song.getDate();
            }
            if (liveViewModel != null) {
                liveViewModelStartPlayerTime = liveViewModel.getStartPlayerTime();
            }
            updateLiveDataRegistration(0, liveViewModelStartPlayerTime);
            if (liveViewModelStartPlayerTime != null) {
                liveViewModelStartPlayerTimeValue = liveViewModelStartPlayerTime.getValue();
            }
            // The comparison is strict. A song dated 10:05 against a start of 10:00 gives true; a
            // song at exactly 10:00 or at 09:55 gives false, and so does a null song date.
            songDateAfterStartPlayerTime = songDate != null ? songDate.after(liveViewModelStartPlayerTimeValue) : false;
        }
        if ((dirtyFlags & 0x69L) != 0) {
            songAfterStartPlayerTime = songNotNullAndStartPlayerTimeNotNull ? songDateAfterStartPlayerTime : false;
            // Continuing the example: true picks srg_white and marks 0x100; false picks
            // srg_grey_D2 and marks 0x80. Neither bit is tested later.
            dirtyFlags |= songAfterStartPlayerTime ? 0x100L : 0x80L;
            // read songAfterStartPlayerTime ? @color/srg_white : @color/srg_grey_D2
            songTitleTextColor = getColorFromResource(this.songTitle, songAfterStartPlayerTime ? R.color.srg_white : R.color.srg_grey_D2);
        }

        if ((dirtyFlags & 0x6eL) != 0) {
            // Gets both the playing state and whether this row is the current song. A row that is
            // not the current song passes false as the second argument even while playback runs.
            MobileBindingAdapterKt.setLottieIsPlaying(this.animatedWave, liveViewModelIsPlayingValue, songEqualsCurrentSong);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.artist, songArtistName);
            CustomBindingAdapterKt.formatDateTime(this.date, songDateTime);
            TextViewBindingAdapter.setText(this.songTitle, songTitleValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback27);
            this.mboundView0.setOnLongClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // The same flag drives the clickable background and the title colour, so the two are
            // updated together.
            MobileBindingAdapterKt.setupClickableBackground(this.mboundView0, songAfterStartPlayerTime);
            this.songTitle.setTextColor(songTitleTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // song
        Song song = mSong;
        // clickHandler
        SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerSongClick = false;



        clickHandlerSongClick = (clickHandler) != (null);
        // With no handler the click is dropped. A null song is still passed to a non-null handler.
        if (clickHandlerSongClick) {


            clickHandler.onSongClick(song);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // song
        Song song = mSong;
        // clickHandler
        SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerNotNull = false;
        // clickHandler.onSongLongClick(song)
        boolean clickHandlerOnSongLongClickSong = false;



        clickHandlerNotNull = (clickHandler) != (null);
        if (clickHandlerNotNull) {


            clickHandlerOnSongLongClickSong = clickHandler.onSongLongClick(song);
        }

        // Returns false when there is no handler, which under the View.OnLongClickListener
        // contract leaves the long click unconsumed.
        return clickHandlerOnSongLongClickSong;
    }
}
