/*
 * Serves a browsable media tree to media-browser clients and hands playback to the shared Player
 * through a media session. onCreate builds the session and its connector and then attaches the
 * player's letterbox controller; onDestroy undoes these steps in reverse and cancels the coroutine
 * scope. onLoadChildren reads the parent id's prefix to pick a branch. The root is answered at
 * once from the channel repository, while every other branch detaches its result and finishes in a
 * coroutine on the scope through a send helper. Ids carry the path: "channel/<id>", "shows/<id>",
 * "show/<channel id>/<show urn>", and anything else is a media urn.
 */
package ch.srg.srgplayer.common.service

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.toBu
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Media browser for cars and other media-browser clients, playing through the app's player.
 *
 * The tree: the root lists the radio channels; a channel gives its live stream (the regional one
 * chosen in the app, if any) and its shows A–Z; the shows come all at once, gathered page by
 * page; a show gives its latest episodes. Playable items have the media urn as id, and loading the
 * children of such an id answers that media. Searches find audio media.
 */
@AndroidEntryPoint
class PlayMediaBrowserService : Hilt_PlayMediaBrowserService() {

    /**
     * The injected fields are set by the base class's onCreate, so they can only be read from
     * onCreate on; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ilDataProvider: IlDataProvider

    @Inject
    lateinit var searchProvider: SearchProvider

    @Inject
    lateinit var userInformationRepository: MediaUserInformationRepository

    @Inject
    lateinit var channelDataRepository: ChannelDataRepository

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var vendor: Vendor

    @Inject
    lateinit var config: PlaySRGConfig

    /**
     * Player is an app-wide singleton, so the session drives the same letterbox controller that
     * the app's own screens use.
     */
    @Inject
    lateinit var player: Player

    /**
     * Loads run here, on the main thread, and end with the service.
     */
    private val scope = MainScope()

    /**
     * Both are set in onCreate and used again in onDestroy.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: PlayMediaSessionConnector

    override fun onCreate() {
        // Calling super first runs injection, so vendor, player and the other fields are ready for
        // the lines below.
        super.onCreate()
        mediaSession = MediaSessionCompat(this, TAG)
        // Publishing the session token lets connected browser clients reach the session and its
        // playback controls.
        sessionToken = mediaSession.sessionToken
        mediaSessionConnector = PlayMediaSessionConnector(
            mediaSession,
            this,
            vendor,
            player,
            scope,
            searchProvider,
            userInformationRepository
        )
        // The controller is attached only after the connector is built; onDestroy sets it back to
        // null.
        mediaSessionConnector.letterboxController = player.letterboxController
        mediaSession.isActive = true
    }

    override fun onDestroy() {
        // The controller outlives this service, so it is detached from the connector before the
        // session is released.
        mediaSessionConnector.letterboxController = null
        mediaSession.isActive = false
        mediaSession.release()
        // Cancels loads still pending from onLoadChildren, onSearch and the show paging, so none
        // of them runs after the service is gone.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Every client gets the same root whatever its package or uid; the extras tell it that
     * onSearch is answered.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot {
        val extras = Bundle().apply { putBoolean(EXTRA_SEARCH_SUPPORTED, true) }
        return MediaBrowserServiceCompat.BrowserRoot(ROOT_ID, extras)
    }

    /**
     * The prefixes differ before their end ("show/" and "shows/" differ at their fifth character),
     * so at most one prefix branch can match an id. An id matching none of them falls through to
     * the media urn branch.
     */
    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        when {
            // The channel list is built synchronously, so no detach is needed here.
            parentId == ROOT_ID -> result.sendResult(createChannelItemList())

            parentId.startsWith(CHANNEL_PREFIX) -> {
                val channelId = parentId.removePrefix(CHANNEL_PREFIX)
                // The list starts with the entry that opens the channel's shows and is handed,
                // together with the live-stream loader, to sendLiveResult.
                val mediaItems = mutableListOf(createShowListItem(channelId))
                // A result sent after onLoadChildren returns must be detached first; otherwise the
                // base class fails when the method returns without a result.
                result.detach()
                scope.launch {
                    sendLiveResult({ ilDataProvider.getRadioLiveStreams(vendor, channelId) }, this@PlayMediaBrowserService, channelId, mediaItems, result)
                }
            }

            parentId.startsWith(SHOW_LIST_PREFIX) -> {
                val channelId = parentId.removePrefix(SHOW_LIST_PREFIX)
                result.detach()
                fetchShowListResult(result, mutableListOf()) {
                    // This loader reads the first page at the service's default page size and
                    // starts with an empty show list.
                    ilDataProvider.getShowList(vendor, Transmission.RADIO, channelId, IlPaging.Size(IlService.DEFAULT_PAGE_SIZE))
                }
            }

            parentId.startsWith(SHOW_PREFIX) -> {
                // "<channel id>/<show urn>"
                val channelId = parentId.removePrefix(SHOW_PREFIX).substringBefore(ID_SEPARATOR)
                val showUrn = parentId.removePrefix(SHOW_PREFIX).substringAfter(ID_SEPARATOR)
                result.detach()
                scope.launch {
                    sendEpisodeCompositionResult({ ilDataProvider.getLatestEpisodeCompositionByShowUrn(showUrn) }, this@PlayMediaBrowserService, channelId, result)
                }
            }

            else -> {
                // Any other id is taken as a media urn, which is the id that createMediaItem gives
                // playable items.
                result.detach()
                scope.launch {
                    sendMediaResult({ ilDataProvider.getMediaByUrn(parentId) }, result, this@PlayMediaBrowserService)
                }
            }
        }
    }

    /**
     * The search result follows the same detach-then-send pattern as the loads.
     */
    override fun onSearch(query: String, extras: Bundle?, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        scope.launch {
            sendMediaListResult({ searchAudio(query) }, result, this@PlayMediaBrowserService)
        }
    }

    /**
     * The search asks only for audio media, without aggregations or suggestions, for the vendor's
     * business unit; runCatching turns a failure into a failed Result for sendMediaListResult.
     */
    private suspend fun searchAudio(query: String): kotlin.Result<MediaListResult> {
        val mediaParams = SearchParams.MediaParams()
        mediaParams.includeAggregations = false
        mediaParams.includeSuggestions = false
        mediaParams.mediaType = MediaType.AUDIO
        return runCatching {
            MediaListResult(searchProvider.searchMediaResult(vendor.toBu(), query, mediaParams).list)
        }
    }

    /**
     * Loads the shows that [next] gives, after those of [mediaList], and sends them all once the
     * last page is read.
     */
    fun fetchShowListResult(
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
        mediaList: MutableList<Show>,
        next: suspend () -> kotlin.Result<ShowListResult>
    ) {
        // Paging runs on the service's scope, so onDestroy stops it.
        scope.launch {
            sendShowListPage(next, mediaList, result, this@PlayMediaBrowserService)
        }
    }

    /**
     * A show opened in the browser counts as a page view of that show, under its radio channel.
     */
    fun storeShowVisit(channelUrn: String, show: Show) {
        // The view event carries the show title, the detail type, the root and audio levels, and
        // the channel urn.
        tracker.sendViewEvent(
            show.title,
            getString(R.string.type_detail),
            false,
            getString(R.string.level_root),
            getString(R.string.level_audio),
            channelUrn
        )
    }

    /**
     * The urn becomes the item's id; the subtitle is the show title, or the lead when the media
     * has no show.
     */
    fun createMediaItem(media: Media): MediaBrowserCompat.MediaItem {
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(media.urn)
            .setTitle(media.title)
            .setSubtitle(media.show?.title ?: media.lead)
            .setIconUri(Uri.parse(media.imageUrl.decorated(ImageSize.SMALL)))
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }

    fun createMediaItemList(list: List<Media>): List<MediaBrowserCompat.MediaItem> = list.map { createMediaItem(it) }

    /**
     * Each show opens its latest episodes; its id keeps the show's radio channel.
     */
    fun createShowItemList(shows: List<Show>): List<MediaBrowserCompat.MediaItem> = shows.map { show ->
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(SHOW_PREFIX + show.primaryChannelId.orEmpty() + ID_SEPARATOR + show.urn)
            .setTitle(show.title)
            .setSubtitle(show.lead)
            .setIconUri(show.imageUrl?.let { Uri.parse(it.decorated(ImageSize.SMALL)) })
            .build()
        // Browsable items lead to the "show/" branch of onLoadChildren; a show without an image
        // gets no icon.
        MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }

    /**
     * The radio channels of the app's audio home, with their logos.
     */
    private fun createChannelItemList(): List<MediaBrowserCompat.MediaItem> =
        channelDataRepository.getListHomePageRadioChannel().map { channelData ->
            val icon = ResourcesCompat.getDrawable(
                resources,
                channelDataRepository.getRadioChannelIcon(channelData),
                /* theme = */ null
            )
            // The channel logo is drawn at ICON_SIZE square; when no drawable is found, the item
            // has no icon.
            val description = MediaDescriptionCompat.Builder()
                .setMediaId(CHANNEL_PREFIX + channelData.channelId)
                .setTitle(channelData.name)
                .setIconBitmap(icon?.let { drawableToBitmap(it, ICON_SIZE, ICON_SIZE) })
                .build()
            MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
        }

    /**
     * Opening this entry leads to the "shows/" branch of onLoadChildren for the same channel.
     */
    private fun createShowListItem(channelId: String): MediaBrowserCompat.MediaItem {
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(SHOW_LIST_PREFIX + channelId)
            .setTitle(getString(R.string.BROWSE_BY_SHOWS))
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }

    companion object {
        private const val TAG = "PlayMediaBrowserService"

        /**
         * These ids and prefixes are both written by the item builders and parsed by
         * onLoadChildren, so changing one side alone breaks browsing.
         */
        private const val ROOT_ID = "root"
        private const val CHANNEL_PREFIX = "channel/"
        private const val SHOW_LIST_PREFIX = "shows/"
        private const val SHOW_PREFIX = "show/"
        private const val ID_SEPARATOR = "/"

        /**
         * Width and height in pixels of the channel logo bitmaps.
         */
        private const val ICON_SIZE = 256

        /**
         * Root hint telling clients that the service answers searches.
         */
        private const val EXTRA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED"

        /**
         * Whether the service is enabled, as declared in the manifest or as set since.
         */
        fun isEnabled(context: Context): Boolean {
            val componentName = ComponentName(context, PlayMediaBrowserService::class.java)
            val packageManager = context.packageManager
            // An explicit enabled setting gives true, and every disabled state gives false.
            return when (packageManager.getComponentEnabledSetting(componentName)) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                // With the default state, the manifest decides; MATCH_DISABLED_COMPONENTS lets the
                // lookup find the service even when the manifest disables it.
                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ->
                    packageManager.getServiceInfo(componentName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled
                else -> false
            }
        }

        /**
         * Draws the drawable on a bitmap of the given size.
         */
        fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
            // ARGB_8888 keeps the logo's transparency.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The bounds cover the whole bitmap, so the drawable is stretched to the given width
            // and height whatever its own aspect ratio.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
