/*
 * Resolves pages and section contents for the content configuration. Page lookups go to the local
 * module-style provider when the id is local and otherwise to IlDataProvider, returning a Result.
 * Section contents are fetched directly from IlService and throw on failure. Several section calls
 * map a local section id to a general request, such as all radio shows of a channel or all TV
 * topics. getSection and the media-with-show list run inside liveData builders through emitSection
 * and emitMediaListWithShow, which receive this repository. Favorites are delegated to
 * PlayDataProvider.
 */
package ch.srg.srgplayer.common.dataprovider.pac

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Pages and sections of the content configuration ("PAC") and what each section lists. Pages and
 * sections with a local id are built by [localPacDataSource], the others come from the integration
 * layer.
 */
class PlayPacRepository @Inject constructor(
    @Suppress("UNUSED_PARAMETER") @ApplicationContext context: Context,
    val playDataProvider: PlayDataProvider,
    val localPacDataSource: ModuleStylePacDataProvider,
    val ilDataProvider: IlDataProvider,
    private val ilService: IlService
) {

    suspend fun getPage(vendor: Vendor, pageId: String, isPublished: Boolean, channelId: String? = null): Result<Page> {
        // channelId is used only for local pages, and isPublished only for remote ones.
        return if (ModuleStylePacDataProvider.isLocalPageId(pageId)) {
            localPacDataSource.getPage(vendor, pageId, channelId)
        } else {
            ilDataProvider.getPage(vendor, pageId, isPublished)
        }
    }

    suspend fun getLandingPage(vendor: Vendor, product: Product, isPublished: Boolean): Result<Page> {
        // The enum constant's name, such as PLAY_VIDEO, is sent as the product string.
        return ilDataProvider.getLandingPage(vendor, product.name, isPublished)
    }

    suspend fun getTopicPage(vendor: Vendor, topicUrn: String, isPublished: Boolean): Result<Page> {
        return ilDataProvider.getTopicPage(vendor, topicUrn, isPublished)
    }

    fun getSection(vendor: Vendor, sectionId: String, isPublished: Boolean): LiveData<PlayResponse<Section>> = liveData {
        // Each call creates a new LiveData whose block runs once it is observed.
        emitSection(sectionId, this@PlayPacRepository, vendor, isPublished)
    }

    fun getMediaListForMediaSectionWithShow(section: Section): LiveData<PlayResponse<MediaListWithShowResult>> = liveData {
        emitMediaListWithShow(section, this@PlayPacRepository)
    }

    suspend fun getMediaListForMediaSectionWithShowCall(section: Section): MediaListWithShowResult {
        // Unlike getMediaListForMediaSectionCall, this performs no check against local ids, and
        // failures are thrown rather than wrapped.
        return ilService.getSectionMediaListWithShow(section.vendor, section.id, section.isPublished)
    }

    suspend fun getMediaListForMediaSectionCall(section: Section): MediaListResult {
        // A local section id throws IllegalArgumentException before any request is made.
        require(!ModuleStylePacDataProvider.isLocalSectionId(section.id)) { "No media list for local section ${section.id}" }
        return ilService.getSectionMediaList(section.vendor, section.id, section.isPublished)
    }

    /**
     * The local list of all shows is the one of [radioChannelId].
     */
    suspend fun getShowListForShowSectionCall(section: Section, radioChannelId: String?): ShowListResult {
        // Only RADIO_ALL_SHOWS is mapped here; any other id, local or not, goes to the section
        // show list request.
        return if (section.id == ModuleStylePacDataProvider.RADIO_ALL_SHOWS) {
            ilService.getShowList(section.vendor, Transmission.RADIO, radioChannelId)
        } else {
            ilService.getSectionShowList(section.vendor, section.id, section.isPublished)
        }
    }

    suspend fun getNextShowList(next: String): ShowListResult = ilService.getShowListNextUrl(next)

    /**
     * The local topic section lists all TV topics.
     */
    suspend fun getTopicListForSectionCall(section: Section): TopicListResult {
        // Any local id, not one particular constant, selects the full TV topic list; isPublished
        // is then ignored.
        return if (ModuleStylePacDataProvider.isLocalSectionId(section.id)) {
            ilService.getTopics(section.vendor, Transmission.TV)
        } else {
            ilService.getSectionTopicList(section.vendor, section.id, section.isPublished)
        }
    }

    /**
     * Livestreams of a local section: the radio ones (of [radioChannelId] if given) for the radio
     * sections, the TV ones otherwise.
     */
    suspend fun getLiveStreamsForSectionCall(section: Section, radioChannelId: String?): MediaListResult {
        return when (section.id) {
            // Any other id, local or remote, gets the TV livestreams, and radioChannelId is
            // ignored.
            ModuleStylePacDataProvider.RADIO_LIVE, ModuleStylePacDataProvider.RADIO_LIVE_SATELLITE ->
                ilService.getLivestreams(section.vendor, MediaType.AUDIO, radioChannelId)
            else -> ilService.getLivestreams(section.vendor, MediaType.VIDEO)
        }
    }

    /**
     * All favorite shows.
     */
    fun getFavoriteShowsLiveData(): LiveData<PlayResponse<ShowListResult>> {
        // A null transmission and a null channel turn off both filters.
        return playDataProvider.getFavoriteShowsLiveDataResponse(null, null)
    }

    /**
     * Favorite shows of a radio channel, or of the TV when [radioChannelId] is null.
     */
    fun getFavoriteShowsLiveData(radioChannelId: String?): LiveData<PlayResponse<ShowListResult>> {
        return playDataProvider.getFavoriteShowsLiveDataResponse(transmissionOf(radioChannelId), radioChannelId)
    }

    /**
     * A channel id means radio, and no channel id means TV. Example: "x" gives RADIO with channel
     * "x", so matching then uses only each show's primary channel.
     */
    private fun transmissionOf(radioChannelId: String?) = if (radioChannelId == null) Transmission.TV else Transmission.RADIO
}
