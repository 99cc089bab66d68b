/*
 * Turns the letterbox player's state into LiveData for a live-stream metadata screen. It exposes
 * the channel's live streams, the wall-clock time at the playhead, a live-edge flag, the programs
 * that belong to the playing media, the current program with its title, show and favorite entry,
 * and the song list with the current and nearest song. Most values come from MediatorLiveData
 * sources wired once in init. A user seek set through setUserSeekPosition takes over from the
 * stream clock and media position until a DID_SEEK event clears it. Player events arrive in
 * onMediaPlayerEvent because init registers the view model as a controller listener.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.*
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.resultToLiveData
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

class LiveMetaDataViewModel @Inject constructor(
    application: Application,
    player: Player,
    val vendor: Vendor,
    private val userDataRepository: UserDataRepository,
    val ilDataProvider: IlDataProvider
) : SRGLetterboxControllerViewModel(application, player) {

    /**
     * Gets values from two sources: the repository's map of streams keyed by channel id, and
     * channel changes handled by LiveMetaDataViewModelLiveStreamsUpdater.
     */
    val listLiveStreams: MediatorLiveData<List<Media>>
    /**
     * Returns the same object as listLiveStreams, not a copy or a filtered view.
     */
    val regionalRadioList: LiveData<List<Media>>
        get() = listLiveStreams

    /**
     * Holds one Date instance that setTimeOrCreateDate changes in place, so observers that keep
     * the Date see it change.
     */
    private val _positionTime: MediatorLiveData<Date>

    val positionTime: LiveData<Date>
        get() = _positionTime

    private val _mediaPlayerTimeLine: MutableLiveData<MediaPlayerTimeLine>
    val mediaPlayerTimeLine: LiveData<MediaPlayerTimeLine>
        get() = _mediaPlayerTimeLine

    private val _atLiveEdge: MediatorLiveData<Boolean>
    val atLiveEdge: LiveData<Boolean>
        get() = _atLiveEdge

    private val _isPlaying: MutableLiveData<Boolean>
    @get:JvmName("getIsPlaying")
    val isPlaying: LiveData<Boolean>
        get() = _isPlaying

    /**
     * Pending user seek position in media time. While it is non-null, stream clock and media
     * position updates to positionTime and atLiveEdge are ignored. The DID_SEEK event sets it back
     * to null.
     */
    private val seekPosition: MutableLiveData<Long>

    /**
     * Public and mutable. Recomputed from the playing resource's dvr flag at init and on
     * MEDIA_READY_TO_PLAY.
     */
    val isSeekable: MutableLiveData<Boolean>

    private val _programListFiltered: MediatorLiveData<List<Program>>
    val programListFiltered: LiveData<List<Program>>
        get() = _programListFiltered

    val endPlayerTime: LiveData<Date>

    val startPlayerTime: LiveData<Date>

    val currentProgram: LiveData<Program?>
        get() = _currentProgram

    private val _currentProgram: MediatorLiveData<Program?>
    val currentProgramTitle: LiveData<String>
        get() = _currentProgramTitle

    private val _currentProgramTitle: MediatorLiveData<String>

    /**
     * Reloaded through switchMap each time the channel changes, so a result for an old channel is
     * dropped.
     */
    private val listPrograms: LiveData<List<Program>?>

    val hasProgramList: LiveData<Boolean>

    val currentProgramShow: LiveData<Show?>

    val currentProgramShowFavoriteEntry: LiveData<FavoriteEntity>

    val mediaType: LiveData<MediaType?>

    val currentSong: LiveData<Song>
        get() = _currentSong

    private val _currentSong: MediatorLiveData<Song>

    /**
     * Unlike currentSong, this value is the song whose start is closest to the playhead, even when
     * no song is playing at that moment.
     */
    private val _nearestSong: MediatorLiveData<Song>

    val nearestSong: LiveData<Song>
        get() = _nearestSong

    val songList: LiveData<SongListResult>

    val hasSongList: LiveData<Boolean>

    init {

        //Live streams
        listLiveStreams = MediatorLiveData()
        val appEntryPoint =
            application.getAppEntryPoint()
        val radioChannelRepository = appEntryPoint.radioChannelRepository
        val liveRadioChannel = radioChannelRepository.liveRadioChannel
        // Ignored while no channel is set. If this source emitted null, the !! on the map would
        // throw.
        listLiveStreams.addSource(liveRadioChannel) { stringListMap: Map<String, List<Media>>? ->
            if (channel.value != null) {
                listLiveStreams.setValue(stringListMap!![channel.value!!.id])
            }
        }
        listLiveStreams.addSource(channel, LiveMetaDataViewModelLiveStreamsUpdater(radioChannelRepository, this))

        _positionTime = MediatorLiveData()

        // Seeded from the controller so observers get values before the first player event.
        _mediaPlayerTimeLine = MutableLiveData(player.letterboxController.playerTimeLine)
        _isPlaying = MutableLiveData(srgLetterboxController.isPlaying)
        seekPosition = MutableLiveData()
        _atLiveEdge = MediatorLiveData()

        isSeekable = MutableLiveData(isResourceSeekable())

        val streamWallClockTimeAsLiveData = srgLetterboxController.streamWallClockTimeAsLiveData
        // Skips zero, negative and null clock values, and any value that arrives while a user seek
        // is pending, so the seek target is not overwritten.
        _positionTime.addSource(
            streamWallClockTimeAsLiveData
        ) { position: Long? ->
            if (seekPosition.value == null && position != null && position > 0) {
                setTimeOrCreateDate(_positionTime, position)
            }
        }
        // The seek position is in media time, so the timeline's getTime converts it to wall-clock
        // milliseconds before it is stored.
        _positionTime.addSource(seekPosition) { position: Long? ->
            if (position != null) {
                setTimeOrCreateDate(
                    _positionTime,
                    srgLetterboxController.playerTimeLine.getTime(position)
                )
            }
        }

        endPlayerTime = _mediaPlayerTimeLine.map(LiveMetaDataViewModelEndPlayerTimeMapper)

        startPlayerTime = _mediaPlayerTimeLine.map(LiveMetaDataViewModelStartPlayerTimeMapper)

        val mediaPositionAsLiveData = srgLetterboxController.mediaPositionAsLiveData
        // Paused during a user seek, like positionTime, so the flag shows the seek target and not
        // the old playhead.
        _atLiveEdge.addSource(
            mediaPositionAsLiveData
        ) { mediaPosition: Long? ->
            if (seekPosition.value == null) {
                _atLiveEdge.value =
                    mediaPosition != null && srgLetterboxController.playerTimeLine.isAtLivePosition(
                        mediaPosition
                    )
            }
        }
        _atLiveEdge.addSource(seekPosition) { mediaPosition: Long? ->
            if (mediaPosition != null) {
                _atLiveEdge.value =
                    srgLetterboxController.playerTimeLine.isAtLivePosition(mediaPosition)
            }
        }

        //Program List
        _currentProgram = MediatorLiveData()
        _currentProgramTitle = MediatorLiveData()
        _programListFiltered = MediatorLiveData()

        // A null channel gives an Error response. Otherwise the load passes the main chapter id
        // when a media composition exists, and null when it does not.
        listPrograms =
            channel.switchMap { programChannel ->
                if (programChannel == null) {
                    return@switchMap MutableLiveData<PlayResponse<ProgramCompositionListResult>>(
                        PlayResponse.Error()
                    )
                } else {
                    var mediaId: String? = null

                    if (srgLetterboxController.mediaComposition != null) {
                        mediaId = srgLetterboxController.mediaComposition!!.mainChapter.id
                    }
                    return@switchMap resultToLiveData {
                        LiveMetaDataViewModelProgramListCall(
                            this,
                            programChannel,
                            mediaId
                        )()
                    }
                }
            }.map(LiveMetaDataViewModelProgramsMapper)

        // Each list is filtered against the current composition. Null lists are skipped, so the
        // previous filtered list stays.
        _programListFiltered.addSource(listPrograms) { list: List<Program>? ->
            if (list != null) {
                setProgramListFiltered(list)
            }
        }

        hasProgramList = _programListFiltered.map(LiveMetaDataViewModelHasProgramListMapper)

        // A new list is searched at the last known position time. Before any position is known,
        // this gives null.
        _currentProgram.addSource(listPrograms) { list: List<Program>? ->
            _currentProgram.value = getCurrentProgram(_positionTime.value, list)
        }
        // A search runs only when the time leaves the current program's open interval. Example:
        // for a program running 10:00–11:00, 10:30 keeps it, while exactly 11:00 fails the strict
        // after() and triggers a new search.
        _currentProgram.addSource(
            _positionTime
        ) { date: Date? ->
            if (_currentProgram.value == null || !(_currentProgram.value!!.startTime.before(date) && _currentProgram.value!!.endTime.after(
                    date
                ))
            ) {
                _currentProgram.value = getCurrentProgram(date, listPrograms.value)
            }
        }

        // Keeps the title from being recomputed when the position source sets the same program
        // again.
        val currentProgramDistinct = _currentProgram.distinctUntilChanged()

        _currentProgramTitle.addSource(
            currentProgramDistinct
        ) { program: Program? ->
            _currentProgramTitle.value = getCurrentProgramTitle(program, channel.value)
        }
        // A channel change can alter the fallback title even while the program stays the same.
        _currentProgramTitle.addSource(channel) { channel: Channel? ->
            _currentProgramTitle.value =
                getCurrentProgramTitle(_currentProgram.value, channel)
        }

        currentProgramShow =
            _currentProgram.distinctUntilChanged().map(LiveMetaDataViewModelProgramShowMapper)
        // A null show gives a MutableLiveData that never gets a value, so observers receive
        // nothing, not null.
        currentProgramShowFavoriteEntry =
            currentProgramShow.distinctUntilChanged().switchMap { show ->
                if (show == null) {
                    return@switchMap MutableLiveData<FavoriteEntity>()
                } else {
                    return@switchMap userDataRepository.getFavorite(show)
                }
            }

        mediaType = mediaComposition.map(LiveMetaDataViewModelMediaTypeMapper)

        // SongList
        _currentSong = MediatorLiveData()
        _nearestSong = MediatorLiveData()

        // Each channel change starts a new liveData block with
        // LiveMetaDataViewModelSongListLoader, and the block for the previous channel is dropped.
        songList =
            channel.switchMap { songChannel -> liveData(block = LiveMetaDataViewModelSongListLoader(songChannel, this)) }

        hasSongList = songList.map(LiveMetaDataViewModelHasSongListMapper)

        // A new list always sets the value, even when the song found is unchanged.
        _currentSong.addSource(songList) { result: SongListResult? ->
            _currentSong.value = findSong(
                result, _positionTime.value
            )
        }

        // Position ticks only set a value when the song changes, which avoids notifying on every
        // tick.
        _currentSong.addSource(
            _positionTime
        ) { date: Date? ->
            val song = findSong(
                songList.value,
                date
            )
            if (song != _currentSong.value) {
                _currentSong.setValue(song)
            }
        }

        _nearestSong.addSource(songList) { result: SongListResult? ->
            _nearestSong.value = findNearestSong(
                result, _positionTime.value
            )
        }
        _nearestSong.addSource(
            _positionTime
        ) { date: Date? ->
            val nearestSong = findNearestSong(
                songList.value,
                date
            )
            if (nearestSong != _nearestSong.value) {
                _nearestSong.setValue(nearestSong)
            }
        }

        srgLetterboxController.registerListener(this)
    }

    /**
     * True only for a song that starts strictly after the start of the player timeline, so a song
     * starting exactly at that time is not reachable.
     */
    fun isSongReachable(song: Song?): Boolean {
        return song != null && startPlayerTime.value != null && song.date.after(startPlayerTime.value)
    }

    /**
     * Returns the first song in list order that is playing at playerDate. A song's end is its
     * start plus its duration in milliseconds. A missing duration counts as 0 and matches only if
     * isPlayingNow is set. Example: a start of 12:00:00 with duration 180000 ends at 12:03:00, so
     * 12:01:00 matches and 12:00:00 does not, because after() is strict.
     */
    private fun findSong(songs: SongListResult?, playerDate: Date?): Song? {
        if (songs == null || songs.isEmpty() || playerDate == null) {
            return null
        }

        for (song in songs) {
            val time = song.duration?.toLong() ?: 0L
            val songEnd = Date(song.date.time + time)

            if (playerDate.after(song.date) && (playerDate.before(songEnd) || (time == 0L && song.isPlayingNow))) {
                return song
            }
        }

        return null
    }

    /**
     * Compares the absolute distance between each song's start and the player time. With strict <,
     * ties keep the earlier song in the list. Example: for player time 100 and starts 90 and 110,
     * both are 10 away, so the song at 90 stays.
     */
    private fun findNearestSong(songs: SongListResult?, playerDate: Date?): Song? {
        if (songs == null || songs.isEmpty() || playerDate == null) {
            return null
        }

        val playerTime = playerDate.time

        var nearestSong: Song? = null

        val it: Iterator<Song> = songs.iterator()

        // Safe to call next() without a check because the empty case has already returned.
        nearestSong = it.next()
        while (it.hasNext()) {
            val nextSong: Song = it.next()

            if (abs((nextSong.date.time - playerTime)) < abs(
                    (nearestSong!!.date.time - playerTime)
                )
            ) {
                nearestSong = nextSong
            }
        }

        return nearestSong
    }

    /**
     * Pass null to drop a pending seek and let the stream clock drive the position again.
     */
    fun setUserSeekPosition(position: Long?) {
        seekPosition.value = position
    }

    /**
     * Publishes a new list on every call. It is empty when there is no media composition, no
     * programs, or an unknown duration, so hasProgramList also updates.
     */
    private fun setProgramListFiltered(programs: List<Program>?) {
        val programList: MutableList<Program>

        programList = ArrayList()
        val playerTimeLine = srgLetterboxController.playerTimeLine
        val mediaComposition = srgLetterboxController.mediaComposition

        // -9223372036854775807 marks a duration that is not known yet
        if (mediaComposition != null && programs != null && playerTimeLine.durationMs != -9223372036854775807L) {
            // Keeps only programs whose media URN is a chapter or segment of the playing
            // composition. A program without a URN is dropped.
            for (program in programs) {
                val programUrn = program.mediaUrn

                if (programUrn != null && mediaComposition.containsChapterOrSegment(programUrn)) {
                    programList.add(program)
                }
            }
        }

        _programListFiltered.setValue(programList)
    }

    /**
     * Tries the show title, then the program title, then the channel title, then the main chapter
     * title of the playing composition. It returns null only when all four are missing.
     */
    private fun getCurrentProgramTitle(program: Program?, channel: Channel?): String? {
        if (program?.show != null) {
            return if (program.show != null) program.show!!.title else null
        } else if (program != null) {
            return program.title
        } else if (channel != null) {
            return channel.title
        } else if (srgLetterboxController.mediaComposition != null) {
            return srgLetterboxController.mediaComposition!!.mainChapter.title
        } else {
            return null
        }
    }

    /**
     * Null for a missing date or list, so callers can pass unset LiveData values directly.
     */
    private fun getCurrentProgram(date: Date?, programList: List<Program>?): Program? {
        if (date == null || programList == null) {
            return null
        }
        return findProgram(date, programList)
    }

    /**
     * Uses strict before() and after(), so a date equal to a program's start or end matches no
     * program. The first match in list order wins.
     */
    private fun findProgram(date: Date, programList: List<Program>): Program? {
        for (program in programList) {
            if (program.startTime.before(date) && program.endTime.after(date)
            ) {
                return program
            }
        }
        return null
    }

    /**
     * TextUtils.equals compares the URNs by content and also accepts a null mediaUrn without
     * throwing.
     */
    private fun findProgram(urn: String, programList: List<Program>): Program? {
        for (program in programList) {
            if (TextUtils.equals(program.mediaUrn, urn)) {
                return program
            }
        }
        return null
    }


    /**
     * Seekable only when a resource is playing and it has the dvr flag set.
     */
    private fun isResourceSeekable(): Boolean {
        if (srgLetterboxController.currentlyPlayingResource != null && srgLetterboxController.currentlyPlayingResource!!.dvr) {
            return true
        }
        return false
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String,
        mediaComposition: MediaComposition?
    ) {
        // The base class handles the event first, then this view model updates its own state.
        super.onMediaPlayerEvent(
            letterboxController,
            mp,
            event,
            mediaIdentifier,
            mediaComposition
        )
        when (event.type) {
            // The filter depends on the composition and on a known duration, which may only be
            // available once the media is ready. So the last program list is filtered again here.
            SRGMediaPlayerController.Event.Type.MEDIA_READY_TO_PLAY -> {
                isSeekable.value = isResourceSeekable()
                setProgramListFiltered(listPrograms.value)
            }

            SRGMediaPlayerController.Event.Type.STREAM_TIMELINE_CHANGED -> _mediaPlayerTimeLine.value =
                srgLetterboxController.playerTimeLine

            // Reads the playing state from the controller that reports the event, not from
            // srgLetterboxController.
            SRGMediaPlayerController.Event.Type.PLAYING_STATE_CHANGE, SRGMediaPlayerController.Event.Type.PLAYBACK_ACTUALLY_STARTED -> _isPlaying.value =
                letterboxController.isPlaying

            // Both error types, stop and completion all set playing to false.
            SRGMediaPlayerController.Event.Type.FATAL_ERROR, SRGMediaPlayerController.Event.Type.TRANSIENT_ERROR, SRGMediaPlayerController.Event.Type.MEDIA_STOPPED, SRGMediaPlayerController.Event.Type.MEDIA_COMPLETED -> _isPlaying.value =
                false

            // Once the seek is done, the stream clock and media position feed positionTime and
            // atLiveEdge again.
            SRGMediaPlayerController.Event.Type.DID_SEEK -> seekPosition.value = null

            else -> {}
        }
    }

    companion object {


        /**
         * Changes the existing Date in place and then sets the same object again. The second
         * setValue is what makes LiveData notify observers of the new time.
         */
        private fun setTimeOrCreateDate(date: MutableLiveData<Date>, time: Long) {
            if (date.value == null) {
                date.value = Date(time)
            } else {
                date.value!!.setTime(time)
                date.value = date.value
            }
        }
    }
}
