/*
 * Turns media-session play requests, such as picking an item or a voice search, into playback on
 * the app's Player. A play by URN first looks up the saved position on the IO dispatcher, then
 * starts playback on Main from that point. A search asks for audio results and plays the first URN
 * through the same path. If the search finds nothing, playback of whatever the letterbox
 * controller already holds resumes instead.
 */
package ch.srg.srgplayer.common.service

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import ch.srg.analytics.R
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgmediaplayer.fragment.LetterboxActions
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.session.MediaSessionConnector
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.extension.toBu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayMediaSessionConnector(
    mediaSession: MediaSessionCompat,
    context: Context,
    private val vendor: Vendor,
    val player: Player,
    private val scope: CoroutineScope,
    private val searchProvider: SearchProvider,
    private val mediaUserInformationRepository: MediaUserInformationRepository
) : MediaSessionConnector(mediaSession, context) {
    /**
     * Checked once at construction; every play by URN uses it to decide whether to add the car
     * analytics tags.
     */
    private val isCarDevice = AppUtils.isCar(context)

    override fun createLetterboxActions(letterboxController: SRGLetterboxController): LetterboxActions =
        PlayLetterboxActions(letterboxController)

    override fun playFromMediaId(urn: String) {
        // The saved-position lookup is synchronous, so it runs off the main thread; the player
        // call switches back to Main below.
        MainScope().launch(Dispatchers.IO) {
            val playPosition = mediaUserInformationRepository.getMediaPositionSynchronous(urn)
            // On a car device, both the analytics device type and the performance-report screen
            // type are set to "auto"; otherwise customSettings is null.
            val analyticsData = if (isCarDevice) {
                mapOf(
                    R.id.tagcommander_device_type to "auto",
                    ch.srg.srgmediaplayer.fragment.R.id.performance_report_screen_type to "auto"
                )
            } else {
                null
            }
            withContext(Dispatchers.Main) {
                // startTime is the stored position, so playback resumes where the user left off.
                player.playUrn(urn, startTime = playPosition, customSettings = analyticsData)
            }
        }
    }

    override fun playFromSearch(query: String, extras: Bundle) {
        val mediaParam = SearchParams.MediaParams()
        mediaParam.includeAggregations = false
        mediaParam.includeSuggestions = false
        // Only URNs are needed, so the search asks for audio media without aggregations or
        // suggestions.
        mediaParam.mediaType = MediaType.AUDIO

        scope.launch {
            // Exceptions from the search are caught here, and only a successful result is acted
            // on.
            runCatching {
                searchProvider.searchMediaResult(
                    vendor.toBu(),
                    query,
                    mediaParam,
                    IlPaging.Size(10)
                )
            }.onSuccess {
                val contentIds = it.urns()
                if (!contentIds.isNullOrEmpty()) {
                    // The first URN goes through playFromMediaId, so the saved position and the
                    // car tags still apply.
                    playFromMediaId(contentIds[0])
                } else {
                    Log.e(
                        "PlayMediaSessionCnctor",
                        "No result from the search, try resume last urn"
                    )
                    // A local copy lets the null check smart-cast the controller for the calls
                    // below.
                    val controller = letterboxController
                    // Playback resumes only if the controller already has a non-empty URN loaded.
                    if (controller != null && controller.urn.isNotEmpty()) {
                        controller.play()
                    }
                }
            }
        }
    }
}
