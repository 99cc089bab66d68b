/*
 * Holds one section's response and derives analytics page-view data from it. A caller, or retry(),
 * pushes a PlayResponse into sectionInfoResponse, and pageViewData maps each value through
 * buildPageViewData. That method picks a title, type and level path depending on whether the
 * section id is local, the section is a SimpleSection with a known representation, or it is any
 * other section. Local radio sections add the channel name, found from the radio channel id in the
 * saved state. Unknown local ids are reported to Crashlytics and produce no page view.
 */
package ch.srg.srgplayer.view.section

import android.app.Application
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The SavedStateHandle is read only once, at construction, for the radio channel id; later changes
 * to that handle are not seen.
 */
abstract class BaseSectionOverviewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val channelDataRepository: ChannelDataRepository
) : AutoRetryViewModel(application) {

    /**
     * Radio channel id, if provided in the saved state
     */
    val radioChannel: String? = getRadioChannel(savedStateHandle)
    /**
     * Response holding the section information, or an error.
     */
    val sectionInfoResponse: MutableLiveData<PlayResponse<Section>> = MutableLiveData()


    /**
     * Page view data built from the section information
     */
    val pageViewData: LiveData<PageViewData?> = sectionInfoResponse.map { playResponse: PlayResponse<Section> ->
        buildPageViewData(playResponse.bodyOrNull())
    }

    /**
     * Set the section information response for the current section
     */
    fun setSectionInfoResponse(sectionInfoResponse: PlayResponse<Section>) {
        // Setting the value must happen on the main thread. Every set, even of the same object,
        // notifies all observers and re-runs the mappings built on this field.
        this.sectionInfoResponse.value = sectionInfoResponse
    }

    private fun buildPageViewData(sectionInfo: Section?): PageViewData? {
        return if (sectionInfo != null) {
            // Local ids are checked first, so a local section never reaches the SimpleSection
            // branch, whatever its type.
            if (ModuleStylePacDataProvider.isLocalSectionId(sectionInfo.id)) {
                // Without a radio channel id the lookup is skipped and a null name is passed on;
                // the ?. also yields null when no channel data comes back.
                val channelData = if (radioChannel.isNotEmpty()) channelDataRepository.findChannelData(radioChannel!!) else null
                createLocalStylePage(sectionInfo, channelData?.name)
            } else if (sectionInfo.type == "SimpleSection") {
                // Matching is on the representation's name; a SimpleSection with any other
                // representation gets no page view. All five known names share the detail type and
                // a root/video level path.
                when (sectionInfo.representation.name) {
                    "ContinueWatching" -> PageViewData(getString(R.string.title_continue_watching), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_video)))
                    "TopicSelector" -> PageViewData(getString(R.string.title_topic_selector), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_video)))
                    "FavoriteShows" -> PageViewData(getString(R.string.title_favorites), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_video)))
                    "MyProgram" -> PageViewData(getString(R.string.title_latest_episodes_from_favorites), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_video)))
                    "WatchLater" -> PageViewData(getString(R.string.title_watchLater), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_video)))
                    else -> null
                }
            } else {
                // Other sections take their title from the representation properties and fall back
                // to the id. For example, a section with no properties, or with an empty title, is
                // tracked under its id.
                var sectionTitle = getSectionTitle(sectionInfo)
                if (TextUtils.isEmpty(sectionTitle)) {
                    sectionTitle = sectionInfo.id
                }
                // Unlike the SimpleSection case, this level path ends with a third, section level.
                PageViewData(sectionTitle!!, getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_video), getString(R.string.level_section)))
            }
        } else {
            // A response with no body, such as an error, maps to a null page view.
            null
        }
    }

    /**
     * Radio ids other than RADIO_LIVE_SATELLITE unwrap radioChannelName with !! as the last level.
     * They therefore need a resolved channel name, or computing pageViewData throws.
     */
    private fun createLocalStylePage(sectionInfo: Section, radioChannelName: String?): PageViewData? {
        return when (sectionInfo.id) {
            "TV_LIVE_CENTER_EPISODES_ALL" -> PageViewData(getString(R.string.title_sports), getString(R.string.level_live), arrayOf(getString(R.string.level_root), getString(R.string.level_live), getString(R.string.level_episode)))
            "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS",
            "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL" ->  PageViewData(getString(R.string.title_sports), getString(R.string.type_live), arrayOf(getString(R.string.level_root), getString(R.string.level_live), getString(R.string.level_scheduled_livestream)))
            "TV_LIVE_CENTER_EPISODES" -> PageViewData(getString(R.string.title_sports), getString(R.string.type_live), arrayOf(getString(R.string.level_root), getString(R.string.level_live), getString(R.string.level_episode)))
            "TV_SCHEDULED_LIVE_STREAMS" -> PageViewData(getString(R.string.title_scheduled_livestreams), getString(R.string.type_live), arrayOf(getString(R.string.level_root), getString(R.string.level_live)))
            "TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE" -> PageViewData(getString(R.string.title_scheduled_livestreams), getString(R.string.type_live), arrayOf(getString(R.string.level_root), getString(R.string.level_live), getString(R.string.level_sign_language)))

            "RADIO_FAVORITE_SHOWS" -> PageViewData(getString(R.string.title_favorites), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_audio), radioChannelName!!))
            "RADIO_LATEST_VIDEOS" -> PageViewData(getString(R.string.title_latest), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_video), radioChannelName!!))
            "RADIO_LIST_EPISODE_LATEST" -> PageViewData(getString(R.string.title_latestEpisodes), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_audio), radioChannelName!!))
            "RADIO_LIVE_SATELLITE" -> PageViewData(getString(R.string.title_satellite_radio), getString(R.string.level_live), arrayOf(getString(R.string.level_root), getString(R.string.level_live)))
            "SHOWS" -> PageViewData(getString(R.string.title_radio_all_show), getString(R.string.type_overview), arrayOf(getString(R.string.level_root), getString(R.string.level_audio), radioChannelName!!))
            "RADIO_WATCH_LATER" -> PageViewData(getString(R.string.title_watchLater), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_audio), radioChannelName!!))
            "RADIO_MOST_POPULAR" -> PageViewData(getString(R.string.title_mostPopular), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_audio), radioChannelName!!))
            "RADIO_MY_PROGRAM" -> PageViewData(getString(R.string.title_latest_episodes_from_favorites), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_audio), radioChannelName!!))
            "RADIO_LATEST",
            "RADIO_TRENDING",
            "RADIO_HERO_STAGE" -> PageViewData(getString(R.string.title_latest), getString(R.string.type_detail), arrayOf(getString(R.string.level_root), getString(R.string.level_audio), radioChannelName!!))
            else -> {
                // A non-fatal report is recorded instead of throwing, so the screen keeps working
                // and this page view stays null.
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Unhandled local section page view " + sectionInfo.id))
                null
            }
        }
    }

    /**
     * Resolves strings against the application context, so the view model holds no Activity
     * reference.
     */
    fun getString(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Retrying re-emits the current response unchanged, which re-runs every mapping built on it,
     * such as pageViewData and a subclass's paged loader. When no response has been set yet,
     * nothing happens.
     */
    override fun retry() {
        sectionInfoResponse.value?.let {
            setSectionInfoResponse(it)
        }
    }

    companion object {
        /**
         * Reads the "radioChannelId" entry and returns null when the state does not hold it.
         */
        fun getRadioChannel(savedStateHandle: SavedStateHandle): String? {
            return savedStateHandle["radioChannelId"]
        }

        /**
         * Extract the section title from the representation properties.
         * @param sectionInfo
         * @return the section title, or null.
         */
        private fun getSectionTitle(sectionInfo: Section): String? {
            // The properties are read once for the null check and again for the value, hence the
            // !!. A null result here makes the caller use the section id instead.
            return if (sectionInfo.representation.properties != null) {
                val properties = sectionInfo.representation.properties
                properties!!.title
            } else {
                null
            }
        }
    }
}
