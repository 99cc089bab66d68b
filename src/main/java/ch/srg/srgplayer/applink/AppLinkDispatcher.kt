package ch.srg.srgplayer.applink

import android.net.Uri

import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.data.DeepLinkReport
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns a web link of the player site into the app's own deep link, and reports every link it
 * dispatches to the middleware.
 *
 * The path is read after its "play" segment (from the start when there is none); the host does
 * not matter:
 * - any page with a `urn` parameter: the media (`media/<urn>`, with `startTime` in seconds as
 *   `start_time`), or the show when the urn is a show urn, as in the app's media share links
 *   `tv/media/<id>?urn=<urn>&startTime=<s>`;
 * - `{tv|radio|online}/show/<id>`, the app's show share links: the show of this business unit;
 * - the site root or `tv`: the home page; `radio` and `radio/<channel id>`: the audio home page of
 *   the first or given radio channel;
 * - `tv/bydate?date=<yyyy-MM-dd>` and `radio/bydate/<channel id>?date=<yyyy-MM-dd>`: the media of
 *   that day (the TV guide for TV);
 * - `micropages/<id>`, the app's micro page share links: that page;
 * - anything else, or an unknown radio channel: `link?url=<the web link>`, opened in the browser.
 */
@Singleton
@Suppress("UNUSED_PARAMETER")
class AppLinkDispatcher @Inject constructor(
    private val playSRGConfig: PlaySRGConfig,
    ilHost: IlHost,
    private val middlewareDataSource: MiddlewareDataSource
) {
    /**
     * Reports outlive the caller, so that dispatching doesn't wait for the middleware.
     */
    private val reportScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Radio channel ids of the configuration, null until first read.
     */
    @Volatile
    private var radioChannelIds: List<String>? = null

    /**
     * Reads again the radio channels the links may name, from the current configuration.
     */
    suspend fun updateDispatcherCache() {
        // The configuration is read off the caller's thread. @Volatile lets dispatches on other
        // threads see the new list.
        radioChannelIds = withContext(Dispatchers.IO) {
            playSRGConfig.radioChannelConfigList.map { it.channelId }
        }
    }

    /**
     * @param appLink web link received by the app
     * @param scheme scheme of the app's own deep links
     * @return the deep link to open in the main activity
     */
    suspend fun dispatch(appLink: Uri, scheme: String): PlayDeepLink {
        // The first dispatch reads the channels. Later dispatches reuse them until
        // updateDispatcherCache runs.
        if (radioChannelIds == null) {
            updateDispatcherCache()
        }
        // With no channels, every radio link becomes a browser link.
        val deepLink = parse(appLink, PlayDeepLink.Builder(scheme), radioChannelIds.orEmpty())
        val report = DeepLinkReport(appLink.toString(), RULES_VERSION, playSRGConfig.buConfig.buName)
        // The report runs on its own. A failure does not cancel other reports, and the deep link
        // does not wait for it.
        reportScope.launch { middlewareDataSource.deeplinkReport(report) }
        return deepLink
    }

    private fun parse(link: Uri, builder: PlayDeepLink.Builder, radioChannelIds: List<String>): PlayDeepLink {
        val urn = link.getQueryParameter(URN)
        // A urn parameter wins over the path on any page. startTime is in seconds, so startTime=90
        // gives 90000 ms. A value that is not a number gives no start time.
        if (!urn.isNullOrEmpty()) {
            return if (urn.contains(SHOW_URN_PART)) {
                builder.show(urn)
            } else {
                builder.media(urn, link.getQueryParameter(START_TIME)?.toLongOrNull()?.times(1000))
            }
        }

        val pathSegments = link.pathSegments
        // indexOf gives -1 without a "play" segment, so the whole path is read then.
        val segments = pathSegments.subList(pathSegments.indexOf(PLAY) + 1, pathSegments.size)
        val section = segments.getOrNull(0)
        val page = segments.getOrNull(1)
        val date = link.getQueryParameter(DATE)
        return when {
            // The first branch that matches wins, so order matters where branches overlap.
            segments.isEmpty() || (section == TV && segments.size == 1) -> builder.host(PlayDeepLink.HOME).build()

            // "radio" alone opens the first configured channel.
            section == RADIO && segments.size == 1 && radioChannelIds.isNotEmpty() -> builder.audioHomePage(radioChannelIds.first())

            section == RADIO && segments.size == 2 && page in radioChannelIds -> builder.audioHomePage(page)

            // section is non-null here because it is in SHOW_SECTIONS.
            section in SHOW_SECTIONS && page == PlayDeepLink.SHOW && segments.size == 3 ->
                builder.show(showUrn(section!!, segments[2]))

            // A missing or empty date falls through to a browser link.
            section == TV && page == PlayDeepLink.BY_DATE && segments.size == 2 && !date.isNullOrEmpty() ->
                builder.host(PlayDeepLink.BY_DATE)
                    .appendQueryParameter(DATE, date)
                    .build()

            section == RADIO && page == PlayDeepLink.BY_DATE && segments.size == 3 && segments[2] in radioChannelIds && !date.isNullOrEmpty() ->
                builder.host(PlayDeepLink.BY_DATE)
                    .appendQueryParameter(DATE, date)
                    .appendQueryParameter(PlayDeepLink.RADIO_CHANNEL_ID, segments[2])
                    .build()

            // page is non-null here because there are two segments.
            section == MICRO_PAGES && segments.size == 2 -> builder.host(MICRO_PAGES).appendPath(page).build()

            else -> builder.host(PlayDeepLink.LINK)
                .appendQueryParameter(PlayDeepLink.LINK_QUERY_PARAMETER_URL, link.toString())
                .build()
        }
    }

    /**
     * Show urn of this business unit, e.g. "urn:rts:show:tv:100"; online shows are TV shows.
     */
    private fun showUrn(section: String, showId: String): String {
        // "online" and "tv" both give a TV show urn.
        val transmission = if (section == RADIO) RADIO else TV
        return "urn:${playSRGConfig.buConfig.buName}:show:$transmission:$showId"
    }

    companion object {
        /**
         * Version of the rules above, sent with each report.
         */
        const val RULES_VERSION = 1

        private const val PLAY = "play"
        private const val TV = "tv"
        private const val RADIO = "radio"
        private const val ONLINE = "online"
        private const val MICRO_PAGES = "micropages"
        private val SHOW_SECTIONS = listOf(TV, RADIO, ONLINE)

        private const val URN = "urn"
        private const val START_TIME = "startTime"
        private const val DATE = "date"
        private const val SHOW_URN_PART = ":show:"
    }
}
