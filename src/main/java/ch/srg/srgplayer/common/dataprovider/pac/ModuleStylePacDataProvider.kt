/*
 * Builds pages and sections locally for the LIVE, RADIO and SEARCH page IDs instead of fetching
 * them remotely. getPage picks an ordered list of section IDs from the config, the channel data or
 * hard-coded defaults. loadPageInfo then turns each ID into a Section through getSection and wraps
 * them in a custom Page. getSection maps each known ID to a title resource, a section type, a
 * representation type and a detail-page flag, and createInternalSection assembles the Section from
 * them. Titles are read through a weakly held application context.
 */
package ch.srg.srgplayer.common.dataprovider.pac

import android.content.Context

import ch.srg.dataProvider.integrationlayer.data.remote.Link
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Representation
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.pac.PageType
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

import dagger.hilt.android.qualifiers.ApplicationContext

import java.lang.ref.WeakReference

import javax.inject.Inject

import okhttp3.Request

import okhttp3.internal.toImmutableList

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ModuleStylePacDataProvider @Inject internal constructor(
    @ApplicationContext context: Context,
    val srgConfig: PlaySRGConfig,
    val channelDataRepository: ChannelDataRepository
) {

    /**
     * Held weakly. getString dereferences it with !!, so once it is cleared every section that has
     * a title throws.
     */
    private val context = WeakReference(context)
    /**
     * Returns a failure for any ID outside LOCAL_PAGE_IDS. For example, "SEARCH" with empty
     * homeSearchSections gives a page titled Search with the SEARCH_SHOW_ACCESS and
     * SEARCH_TOPICS_ACCESS sections.
     */
    fun getPage(vendor: Vendor, pageId: String, channelId: String?): Result<Page> {
        if (isLocalPageId(pageId)) {
            return when (pageId) {
                LIVE_PAGE_ID -> {
                    // If the context has been cleared, the comparison with true fails, so the
                    // non-TV list is used.
                    val sections = if(context.get()?.let { AppUtils.isTv(it) } == true){
                        srgConfig.tvHomeLiveSections
                    }else{
                        srgConfig.homeLiveSections
                    }

                    // A null or empty configured list falls back to a single TV_LIVE section.
                    loadPageInfo(
                        vendor,
                        "Lives",
                        pageId,
                        if (sections.isNullOrEmpty()) arrayOf("TV_LIVE") else sections
                    )
                }
                RADIO_PAGE_ID -> {

                    // The radio page needs a non-null channelId, because !! throws on null. An
                    // unknown channel returns a failure instead of a page.
                    val channelData = channelDataRepository.findChannelData(channelId!!)
                        ?: return Result.failure(IllegalArgumentException("No channel data"))
                    // The channel's own list wins when it is non-empty. Otherwise the app-wide
                    // audio list is used, and that may also be null or empty, which is why the
                    // hard-coded list below is a second fallback.
                    val sections = channelData.listModuleStyle?.takeIf { it.isNotEmpty() } ?: srgConfig.homeAudioSections

                    loadPageInfo(
                        vendor,
                        channelData.name,
                        pageId,
                        sections.takeIf { !it.isNullOrEmpty() } ?: arrayOf(
                            "RADIO_TRENDING",
                            "RADIO_SHOW_ACCESS",
                            "RADIO_FAVORITE_SHOWS",
                            "RADIO_WATCH_LATER",
                            "RADIO_MY_PROGRAM"
                        )
                    )
                }
                SEARCH_PAGE_ID -> {
                    val sections = srgConfig.homeSearchSections
                    loadPageInfo(
                        vendor,
                        "Search",
                        pageId,
                        if (sections.isNullOrEmpty()) arrayOf(
                            "SEARCH_SHOW_ACCESS",
                            "SEARCH_TOPICS_ACCESS"
                        ) else sections
                    )
                }
                else -> Result.failure(IllegalArgumentException("Invalid pageId $pageId"))
            }
        }
        return Result.failure(IllegalArgumentException("Not a local id $pageId"))
    }

    /**
     * Keeps the order of sectionIds and silently drops any ID that getSection rejects. The result
     * is therefore always a success, possibly with no sections. For example, [TV_LIVE, "X"] yields
     * a page with only the TV_LIVE section.
     */
    private fun loadPageInfo(
        vendor: Vendor,
        title: String,
        pageId: String,
        sectionIds: Array<String>
    ): Result<Page> {
        val sections = mutableListOf<Section>()
        for (id in sectionIds) {
            getSection(vendor = vendor, sectionId = id).onSuccess {
                sections.add(it)
            }
        }

        return Result.success(
            Page(
                pageId,
                vendor,
                title,
                false,
                PageType.CUSTOM_PAGE.name,
                sections.toImmutableList()
            )
        )
    }

    /**
     * Unknown IDs return a failure before any string resource is read. Known IDs are turned into a
     * Section through createInternalSection.
     */
    fun getSection(vendor: Vendor, sectionId: String): Result<Section> {
        // These vals are assigned exactly once in each branch. The compiler accepts that they are
        // definitely assigned because the else branch returns early.
        val type: String
        val sectionType: String
        // Stays null for HeroStage, trending and Title sections, so those get no heading.
        var title: String?
        val detailPageAccess: Boolean

        when (sectionId) {
            RADIO_FAVORITE_SHOWS -> run {
                title = getString(R.string.MENU_FAVORITE)
                sectionType = "SimpleSection"
                detailPageAccess = true
                type = "FavoriteShows"
            }
            // The hero stage has no title and no detail link.
            RADIO_HERO_STAGE -> run {
                title = null
                sectionType = "MediaSection"
                detailPageAccess = false
                type = "HeroStage"
            }
            RADIO_LATEST -> run {
                title = getString(R.string.LATEST_AUDIOS)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            RADIO_LATEST_EPISODES -> run {
                title = getString(R.string.LATEST_EPISODES)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            RADIO_LATEST_VIDEOS -> run {
                title = getString(R.string.LATEST_VIDEOS)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            RADIO_MOST_POPULAR -> run {
                title = getString(R.string.MOST_HEARD)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            RADIO_MY_PROGRAM -> run {
                title = getString(R.string.LATEST_EPISODES_FROM_FAVORITES)
                sectionType = "SimpleSection"
                detailPageAccess = true
                type = "MyProgram"
            }

            // Trending uses the editorial swimlane without a title or detail link.
            RADIO_TRENDING -> run {
                title = null
                sectionType = "SimpleSection"
                detailPageAccess = false
                type = "EditorialSwimlane"
            }
            RADIO_WATCH_LATER -> run {
                title = getString(R.string.WATCH_LATER_TITLE)
                sectionType = "SimpleSection"
                detailPageAccess = true
                type = "WatchLater"
            }

            // RADIO_LIVE, RADIO_LIVE_SATELLITE and TV_LIVE share the Livestreams representation
            // and differ only in their title.
            RADIO_LIVE -> run {
                title = getString(R.string.RADIO_CHANNELS)
                sectionType = "SimpleSection"
                detailPageAccess = false
                type = "Livestreams"
            }

            RADIO_LIVE_SATELLITE -> run {
                title = getString(R.string.MUSIC_RADIOS)
                sectionType = "SimpleSection"
                detailPageAccess = false
                type = "Livestreams"
            }

            TV_LIVE -> run {
                title = getString(R.string.TV_CHANNELS)
                sectionType = "SimpleSection"
                detailPageAccess = false
                type = "Livestreams"
            }

            TV_SCHEDULED_LIVE_STREAMS -> run {
                title = getString(R.string.PLAY_LIVESTREAMS)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE -> run {
                title = getString(R.string.SIGN_LANGUAGE_LIVESTREAMS)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }

            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS -> run {
                title = getString(R.string.SPORT_LIVESTREAMS)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            // Each _ALL variant has the same attributes as its base ID, so only the section ID
            // tells them apart.
            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL -> run {
                title = getString(R.string.SPORT_LIVESTREAMS)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            TV_LIVE_CENTER_EPISODES -> run {
                title = getString(R.string.PAST_SPORTS_LIVESTREAM)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }
            TV_LIVE_CENTER_EPISODES_ALL -> run {
                title = getString(R.string.PAST_SPORTS_LIVESTREAM)
                sectionType = "MediaSection"
                detailPageAccess = true
                type = "Swimlane"
            }

            SEARCH_SHOW_ACCESS -> run {
                title = getString(R.string.BROWSE_BY_SHOWS)
                sectionType = "SimpleSection"
                detailPageAccess = true
                type = "ShowAccessSearch"
            }
            SEARCH_TOPICS_ACCESS -> run {
                title = getString(R.string.TOPICS)
                sectionType = "SimpleSection"
                detailPageAccess = true
                type = "TopicGrid"
            }
            TITLE -> run {
                title = null
                sectionType = "SimpleSection"
                detailPageAccess = false
                type = "Title"
            }

            RADIO_SHOW_ACCESS -> run {
                title = getString(R.string.RADIO_SEARCH_BUTTON_TITLE)
                sectionType = "SimpleSection"
                detailPageAccess = true
                type = "ShowAccessRadio"
            }

            // This is the only branch that builds a ShowSection. Its ID string is "SHOWS", not the
            // constant's name.
            RADIO_ALL_SHOWS -> run {
                title = getString(R.string.PROGRAMMES)
                sectionType = "ShowSection"
                detailPageAccess = false
                type = "Grid"
            }
            else -> {
                return Result.failure(IllegalArgumentException("Section not found $sectionId"))
            }
        }
        return if (sectionId.isNotEmpty()) {
            Result.success(
                createInternalSection(
                    vendor, sectionId, sectionType, type, title,
                    detailPageAccess
                )
            )
        } else {
            Result.failure(IllegalArgumentException("Empty $sectionId"))
        }
    }

    /**
     * Throws if the weak context has been collected.
     */
    private fun getString(resId: Int): String {
        return context.get()!!.getString(resId)
    }

    companion object {
        const val RADIO_PAGE_ID = "RADIO"
        const val TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL = "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL"
        const val TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS = "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS"
        const val TV_LIVE_CENTER_EPISODES_ALL = "TV_LIVE_CENTER_EPISODES_ALL"
        const val TV_LIVE_CENTER_EPISODES = "TV_LIVE_CENTER_EPISODES"

        const val LIVE_PAGE_ID = "LIVE"
        const val SEARCH_PAGE_ID = "SEARCH"

        const val RADIO_HERO_STAGE = "RADIO_HERO_STAGE"
        const val RADIO_LATEST = "RADIO_LATEST"
        /**
         * The string value differs from the constant's name. Configured section lists must use
         * "RADIO_LIST_EPISODE_LATEST" to reach this branch.
         */
        const val RADIO_LATEST_EPISODES = "RADIO_LIST_EPISODE_LATEST"
        const val RADIO_LATEST_VIDEOS = "RADIO_LATEST_VIDEOS"
        const val RADIO_MOST_POPULAR = "RADIO_MOST_POPULAR"
        const val RADIO_MY_PROGRAM = "RADIO_MY_PROGRAM"
        const val RADIO_TRENDING = "RADIO_TRENDING"
        const val RADIO_WATCH_LATER = "RADIO_WATCH_LATER"
        const val RADIO_FAVORITE_SHOWS = "RADIO_FAVORITE_SHOWS"
        const val RADIO_SHOW_ACCESS = "RADIO_SHOW_ACCESS"


        const val TV_SCHEDULED_LIVE_STREAMS = "TV_SCHEDULED_LIVE_STREAMS"
        const val TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE = "TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE"


        const val RADIO_LIVE = "RADIO_LIVE"
        const val RADIO_LIVE_SATELLITE = "RADIO_LIVE_SATELLITE"
        const val TV_LIVE = "TV_LIVE"

        const val RADIO_ALL_SHOWS = "SHOWS"

        const val SEARCH_SHOW_ACCESS = "SEARCH_SHOW_ACCESS"
        const val SEARCH_TOPICS_ACCESS = "SEARCH_TOPICS_ACCESS"
        const val TITLE = "TITLE"
        /**
         * Lists the same 23 IDs that getSection handles. A new section needs both a branch there
         * and an entry here, or isLocalSectionId and getSection disagree.
         */
        private val LOCAL_SECTION_IDS = listOf(
            RADIO_ALL_SHOWS,
            RADIO_FAVORITE_SHOWS,
            RADIO_HERO_STAGE,
            RADIO_LATEST,
            RADIO_LATEST_EPISODES,
            RADIO_LATEST_VIDEOS,
            RADIO_SHOW_ACCESS,
            RADIO_MY_PROGRAM,
            RADIO_WATCH_LATER,
            RADIO_MOST_POPULAR,
            RADIO_TRENDING,
            TV_LIVE,
            RADIO_LIVE,
            RADIO_LIVE_SATELLITE,
            TV_SCHEDULED_LIVE_STREAMS,
            TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE,
            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS,
            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL,
            TV_LIVE_CENTER_EPISODES,
            TV_LIVE_CENTER_EPISODES_ALL,
            SEARCH_SHOW_ACCESS,
            SEARCH_TOPICS_ACCESS,
            TITLE
        )
        /**
         * Must match the when branches in getPage, because getPage rejects any ID missing from
         * this list.
         */
        private val LOCAL_PAGE_IDS = listOf(SEARCH_PAGE_ID, LIVE_PAGE_ID, RADIO_PAGE_ID)

        /**
         * Exact, case-sensitive membership test.
         */
        fun isLocalSectionId(sectionId: String): Boolean {
            return LOCAL_SECTION_IDS.contains(sectionId)
        }

        fun isLocalPageId(id: String): Boolean {
            return LOCAL_PAGE_IDS.contains(id)
        }

        private fun createInternalSection(
            vendor: Vendor, sectionId: String, sectionType: String, representationType: String,
            title: String?, detailPageAccess: Boolean
        ): Section {

            // A detail link of type DETAIL_PAGE is attached only when detail access is enabled,
            // and it stays null otherwise.
            val evaluationLink = if (detailPageAccess) Link(PageType.DETAIL_PAGE.name) else null

            val properties = Representation.Properties(
                title,
                hasDetailPage = detailPageAccess,
                link = evaluationLink
            )
            return Section(
                sectionId,
                vendor,
                sectionType,
                Representation(representationType, properties),
                false
            )
        }

        // Wraps an already built page in a Call that completes immediately with it
        private fun createPageInfoCall(pageInfo: Page): Call<Page> {
            // Describes a call that already holds its result, so no network work takes place.
            return object : Call<Page> {
                override fun enqueue(callback: Callback<Page>) {
                    // Invokes the callback synchronously on the caller's thread, before enqueue
                    // returns.
                    callback.onResponse(this, execute())
                }

                override fun execute(): Response<Page> {
                    return Response.success(pageInfo)
                }

                /**
                 * Always reports executed and never canceled, and cancel has no effect.
                 */
                override fun isExecuted(): Boolean {
                    return true
                }

                override fun cancel() {}
                override fun isCanceled(): Boolean {
                    return false
                }

                /**
                 * Returns the same instance, because the object keeps no per-call state beyond the
                 * fixed page.
                 */
                override fun clone(): Call<Page> {
                    return this
                }

                override fun request(): Request {
                    return Request.Builder().build()
                }

                /**
                 * Imposes no timeout, since the call never waits on I/O.
                 */
                override fun timeout(): Timeout {
                    return Timeout.NONE
                }
            }
        }
    }
}
