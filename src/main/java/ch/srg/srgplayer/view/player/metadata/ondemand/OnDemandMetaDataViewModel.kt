/*
 * Merges the letterbox controller's loaded media composition, its played subdivision and a segment
 * picked by the user into one metadata stream, then maps that stream to display fields. The user's
 * pick outranks playback, and playback outranks the main chapter shown on load. Separate chains
 * run from the composition: its show leads to a favorite lookup, its related content to a flag,
 * and the chapter matching urn to download availability and status. Media player events and
 * composition loads recompute the capabilities from the resource currently playing.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.*
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Segment
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.media.MediaCapabilities
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.extension.hasDownload
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import java.util.Date
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate", "unused")
class OnDemandMetaDataViewModel @Inject constructor(
        application: Application,
        player: Player,
        val userDataRepository: UserDataRepository,
        val downloadRepository: DownloadRepository
) : SRGLetterboxControllerViewModel(application, player) {

    /**
     * None of the three sources below ever writes null, so a value stays until a later source
     * emission replaces it.
     */
    private val mutableMediaMetaData = MediatorLiveData<SRGMediaMetadata?>()
    /**
     * Null means the metadata follows playback; a segment pins the metadata until the selection is
     * cleared.
     */
    private val userSelectedSegment: MutableLiveData<Segment?> = MutableLiveData(null) // No segment selected by default
    private val mutableMediaCapabilities = MutableLiveData<MediaCapabilities?>()

    val mediaMetaData: LiveData<SRGMediaMetadata?>
        get() = mutableMediaMetaData

    val mediaCapabilities: LiveData<MediaCapabilities?>
        get() = mutableMediaCapabilities

    val title: LiveData<String?>
    val imageCopyright: LiveData<String?>
    val description: LiveData<String?>
    val date: LiveData<Date?>
    val youthProtectionColorType: LiveData<YouthProtectionColor?>
    val show: LiveData<Show?>
    val favoriteEntry: LiveData<FavoriteEntity>
    val relatedContentList: LiveData<List<RelatedContent>?>
    val hasRelatedContent: LiveData<Boolean>
    val downloadableMetaData: LiveData<SRGMediaMetadata?>
    val hasDownloadableContent: LiveData<Boolean>
    val downloadStatus: LiveData<Int?>

    init {

        // Play a different subdivision than the main chapter
        mutableMediaMetaData.addSource(playedSubDivision) { s: ch.srg.mediaplayer.segment.model.Segment? ->
            if (s != null && mediaComposition.value != null && userSelectedSegment.value == null) {
                // Runs only when no user segment is selected. The played subdivision's identifier
                // is looked up in the main chapter, and the main chapter itself is used when no
                // segment matches.
                val mediaComposition: MediaComposition = mediaComposition.value!!
                val segment = mediaComposition.mainChapter.findSegment(s.identifier)
                if (segment != null) {
                    mutableMediaMetaData.setValue(segment)
                } else {
                    mutableMediaMetaData.setValue(mediaComposition.mainChapter)
                }
            }
        }
        // Display the main chapter once loaded
        mutableMediaMetaData.addSource(mediaComposition) { mediaComposition ->
            if (playedSubDivision.value == null && mediaComposition != null && userSelectedSegment.value == null) {
                // Applies only before any subdivision has played, so playback-driven metadata is
                // not overwritten by a composition update.
                mutableMediaMetaData.setValue(mediaComposition.mainChapter)
            }
        }

        // A null selection sets nothing here, so the cleared segment's metadata stays until
        // playback or the composition emits again.
        mutableMediaMetaData.addSource(userSelectedSegment) { segment ->
            if (segment != null) {
                mutableMediaMetaData.setValue(segment)
            }
        }

        title = mutableMediaMetaData.map { obj: SRGMediaMetadata? -> obj?.title }

        imageCopyright = mutableMediaMetaData.map { obj: SRGMediaMetadata? -> obj?.imageCopyright }

        // distinctUntilChanged skips equal metadata, so the description is rebuilt only when the
        // metadata really changes.
        description = mutableMediaMetaData.distinctUntilChanged().map { mediaMetadata: SRGMediaMetadata? -> updateDescription(mediaMetadata) }

        date = mutableMediaMetaData.map { obj: SRGMediaMetadata? -> obj?.date }

        youthProtectionColorType = mutableMediaMetaData.map { obj: SRGMediaMetadata? -> obj?.youthProtectionColor }

        show = mediaComposition.map { mediaComposition: MediaComposition? -> mediaComposition?.show }

        // A null show returns no source, which detaches the previous favorite source without
        // emitting a new value.
        favoriteEntry = show.switchMap { show: Show? ->
            show?.let {
                userDataRepository.getFavorite(show)
            }
        }

        relatedContentList = mediaComposition.map { mediaComposition: MediaComposition? -> mediaComposition?.mainChapter?.relatedContentList }
        // True only for a non-null, non-empty list.
        hasRelatedContent = relatedContentList.map { list: List<RelatedContent>? -> !(list == null || list.isEmpty()) }

        downloadableMetaData = mediaComposition.map { mediaComposition: MediaComposition? ->
            urn?.run {
                // Looks up the chapter matching this view model's urn; a null urn or composition
                // yields null.
                mediaComposition?.findChapter(this) as SRGMediaMetadata?
            }

        }
        // Live media counts as not downloadable even when a download exists.
        hasDownloadableContent = downloadableMetaData.map { mediaMetadata ->
            mediaMetadata != null && mediaMetadata.hasDownload() && !mediaMetadata.isLive
        }

        downloadStatus = downloadableMetaData.switchMap { media ->
            if(media != null) {
                downloadRepository.getMediaDownloadStatus(media.urn)
            } else {
                // A fresh MutableLiveData has no value, so no status is emitted when there is no
                // downloadable media.
                MutableLiveData<Int?>()
            }
        }

        // Registered after every derived stream in this init block has been built.
        srgLetterboxController.registerListener(this)
    }

    override fun onMediaPlayerEvent(letterboxController: SRGLetterboxController, mp: SRGMediaPlayerController, event: SRGMediaPlayerController.Event, mediaIdentifier: String, mediaComposition: MediaComposition?) {
        super.onMediaPlayerEvent(letterboxController, mp, event, mediaIdentifier, mediaComposition)
        when (event.type) {
            // Only loading, state and playing changes refresh capabilities; all other event types
            // are ignored.
            SRGMediaPlayerController.Event.Type.LOADING_STATE_CHANGED, SRGMediaPlayerController.Event.Type.STATE_CHANGE, SRGMediaPlayerController.Event.Type.PLAYING_STATE_CHANGE -> {
                updateMediaInformation(srgLetterboxController.currentlyPlayingResource)
            }
            else ->Unit
        }
    }

    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController, mediaComposition: MediaComposition) {
        super.onMediaCompositionLoaded(letterboxController, mediaComposition)
        updateMediaInformation(srgLetterboxController.currentlyPlayingResource)
    }

    /**
     * Acts as a toggle. Selecting "a" pins segment "a", and selecting "a" again clears it. An
     * empty urn or an unloaded composition always clears. A urn not found in the main chapter
     * stores null, which also releases the pin.
     */
    fun setUserSelectedSegment(urn: String?) {
        val mediaComposition: MediaComposition? = mediaComposition.value
        val previousUserSelectedSegmentUrn = userSelectedSegment.value?.urn
        if (TextUtils.isEmpty(urn) || mediaComposition == null) {
            userSelectedSegment.value = null
        } else if (!TextUtils.equals(urn, previousUserSelectedSegmentUrn)) {
            userSelectedSegment.value = mediaComposition.mainChapter.findSegment(urn!!)
        } else {
            userSelectedSegment.value = null
        }
    }

    /**
     * Returns null for null metadata. With lead "L" and description "D" it returns "L\n\nD". If
     * the description contains the lead, only the description is returned. If only one of the two
     * passes isNotEmpty, that one is returned, and if neither does, the result is "".
     */
    private fun updateDescription(mediaMetadata: SRGMediaMetadata?): String? {
        var result: String? = null
        if (mediaMetadata != null) {
            val lead = mediaMetadata.lead
            val description = mediaMetadata.description

            // It may happen that the lead is contained in the description. In this case it
            // is best to discard it rather than displaying it twice
            if (lead.isNotEmpty() && description.isNotEmpty() && !description!!.contains(lead!!)) {
                result = lead + "\n\n" + description
            } else if (description.isNotEmpty()) {
                result = description
            } else if (lead.isNotEmpty()) {
                result = lead
            } else {
                result = ""
            }
        }
        return result
    }

    private fun updateMediaInformation(currentResource: Resource?) {
        // Rebuilds the capabilities from scratch on each call, even when the resource has not
        // changed.
        mutableMediaCapabilities.value = MediaCapabilities.create(currentResource)
    }

}
