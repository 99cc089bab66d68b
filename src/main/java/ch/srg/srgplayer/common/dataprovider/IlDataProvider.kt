/*
 * Wraps integration layer requests as suspend functions that return a Result. Each method passes
 * its request to call, which turns any Exception into a failure and lets coroutine cancellation
 * propagate. Most methods forward their arguments unchanged. getMostSearchedShows converts the
 * vendor with toBu, and getShowByUrn keeps the first show of a one-urn list request. Callers run
 * these in a coroutine and read success or failure from the Result.
 */
package ch.srg.srgplayer.common.dataprovider

import ch.srg.dataProvider.integrationlayer.data.remote.EpisodeCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.utils.extension.toBu
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * Integration layer calls whose failures come back as a failed [Result] instead of being thrown.
 */
class IlDataProvider @Inject constructor(private val ilService: IlService) {

    suspend fun getMediaByUrn(mediaUrn: String): Result<Media> = call {
        ilService.getMediaByUrn(mediaUrn)
    }

    suspend fun getTvLiveStreams(vendor: Vendor): Result<MediaListResult> = call {
        ilService.getLivestreams(vendor, MediaType.VIDEO)
    }

    /**
     * Radio livestreams, regional ones included, optionally of one channel only.
     */
    suspend fun getRadioLiveStreams(vendor: Vendor, channelId: String? = null): Result<MediaListResult> = call {
        ilService.getLivestreams(vendor, MediaType.AUDIO, channelId)
    }

    /**
     * Unless given, channelId is null and paging is IlPaging.Unlimited; both are forwarded
     * unchanged.
     */
    suspend fun getShowList(vendor: Vendor, transmission: Transmission, channelId: String? = null, paging: IlPaging = IlPaging.Unlimited): Result<ShowListResult> = call {
        ilService.getShowList(vendor, transmission, channelId, paging)
    }

    suspend fun getMostSearchedShows(vendor: Vendor, transmission: Transmission? = null): Result<ShowListResult> = call {
        // The request takes the vendor converted by toBu rather than the vendor itself; a null
        // transmission is forwarded as is.
        ilService.getMostSearchedShows(vendor.toBu(), transmission)
    }

    suspend fun getShowByUrn(showUrn: String): Result<Show> = call {
        // Asks for a show list by the single urn and keeps its first element. An empty list makes
        // first() throw NoSuchElementException, which call returns as a failure.
        ilService.getShowListByUrns(showUrn).list.first()
    }

    /**
     * Without a paging argument, asks for a page of IlService.DEFAULT_PAGE_SIZE episodes.
     */
    suspend fun getLatestEpisodeCompositionByShowUrn(showUrn: String, paging: IlPaging = IlPaging.Size(IlService.DEFAULT_PAGE_SIZE)): Result<EpisodeCompositionListResult> = call {
        ilService.getLatestEpisodeCompositionByShowUrn(showUrn, paging)
    }

    suspend fun getShowListNextUrl(next: String): Result<ShowListResult> = call {
        ilService.getShowListNextUrl(next)
    }

    suspend fun getTopics(vendor: Vendor, transmission: Transmission): Result<TopicListResult> = call {
        ilService.getTopics(vendor, transmission)
    }

    suspend fun getPage(vendor: Vendor, pageId: String, isPublished: Boolean): Result<Page> = call {
        ilService.getPage(vendor, pageId, isPublished)
    }

    /**
     * product is a plain string; PlayPacRepository passes an enum constant's name, such as
     * PLAY_VIDEO.
     */
    suspend fun getLandingPage(vendor: Vendor, product: String, isPublished: Boolean): Result<Page> = call {
        ilService.getLandingPage(vendor, product, isPublished)
    }

    suspend fun getTopicPage(vendor: Vendor, topicUrn: String, isPublished: Boolean): Result<Page> = call {
        ilService.getTopicPage(vendor, topicUrn, isPublished)
    }

    suspend fun getSection(vendor: Vendor, sectionId: String, isPublished: Boolean): Result<Section> = call {
        ilService.getSection(vendor, sectionId, isPublished)
    }

    suspend fun getRadioSongListByChannelId(vendor: Vendor, channelId: String, paging: IlPaging): Result<SongListResult> = call {
        ilService.getSongListByChannelId(vendor, channelId, paging)
    }

    suspend fun getProgramListByChannelId(
        vendor: Vendor,
        transmission: Transmission,
        channelId: String,
        from: Date? = null,
        to: Date? = null,
        liveStreamId: String? = null,
        paging: IlPaging = IlPaging.Unlimited
    ): Result<ProgramCompositionListResult> = call {
        // The date bounds and liveStreamId default to null and paging to unlimited, all forwarded
        // unchanged.
        ilService.getProgramListByChannelId(vendor, transmission, channelId, from, to, liveStreamId, paging)
    }

    /**
     * Cancellation is not a failure: it goes on up to the cancelled coroutine.
     */
    private suspend fun <T> call(block: suspend () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
