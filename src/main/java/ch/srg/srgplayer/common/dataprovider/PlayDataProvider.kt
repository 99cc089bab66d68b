/*
 * Builds the user's lists and urn-based lists as LiveData of PlayResponse. The watch later and
 * favorites flows switchMap from the user data repository's urn lists into liveData blocks run by
 * emitter classes, which call back into this class's load functions. Those functions query the
 * integration layer with comma-joined urns, put the results back in the order of the requested
 * urns, and drop urns that returned nothing. They then filter by channel or transmission. The
 * latest-episodes flow chains a second switchMap on the favorites result. postMediaClicked and
 * getRecommendedList are one-shot suspend calls.
 */
package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.playlist.RecommendedListData
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * Lists of the user (watch later, favorites) and lists given by urns, loaded from the integration
 * layer and kept in the order of their urns; continuous playback recommendations from the
 * middleware.
 */
class PlayDataProvider @Inject constructor(
    private val ilService: IlService,
    private val ilStatisticService: IlStatisticService,
    private val userDataRepository: UserDataRepository,
    private val middlewareService: MiddlewareService,
    private val middlewareDataSource: MiddlewareDataSource,
    private val userPreferences: PlayPreferences
) {

    suspend fun postMediaClicked(chapter: Chapter, recommendationId: String?): Result<Unit> {
        return try {
            ilStatisticService.postMediaClicked(chapter.urn, recommendationId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Watch later medias of a radio channel, or of the TV (videos) when [radioChannelId] is null;
     * reloaded whenever the watch later list changes.
     */
    fun getWatchLaterMediasLiveDataResponse(transmission: Transmission, radioChannelId: String?): LiveData<PlayResponse<MediaListResult>> {
        // Each new urn list replaces the previous source, so the list built for the old urns is no
        // longer observed.
        return userDataRepository.getWatchLaterItemId().switchMap { urns ->
            getMediaListAndFilterLiveData(urns, transmission, radioChannelId)
        }
    }

    /**
     * Favorite shows of a radio channel, or of the TV when [radioChannelId] is null; all of them
     * when [transmission] is null too. Reloaded whenever the favorites change.
     */
    fun getFavoriteShowsLiveDataResponse(transmission: Transmission?, radioChannelId: String?): LiveData<PlayResponse<ShowListResult>> {
        return userDataRepository.getVisibleFavoritesUrn().switchMap { urns ->
            getAndFilterShowListLiveData(urns, transmission, radioChannelId)
        }
    }

    /**
     * Latest episodes of the favorite shows, filtered like [getFavoriteShowsLiveDataResponse].
     */
    fun getLatestEpisodesFromFavoritesLiveDataResponse(transmission: Transmission?, radioChannelId: String?, pageSize: Int?): LiveData<PlayResponse<MediaListResult>> {
        // Loading and Error from the favorites are forwarded as new single-value LiveData, and
        // Loading loses any data. Only Success starts the episode request, using the already
        // filtered shows.
        return getFavoriteShowsLiveDataResponse(transmission, radioChannelId).switchMap { response ->
            when (response) {
                is PlayResponse.Success -> getLatestEpisodeFromShowsLiveData(response.body.list, pageSize)
                is PlayResponse.Loading -> liveData { emit(PlayResponse.Loading()) }
                is PlayResponse.Error -> liveData { emit(response) }
            }
        }
    }

    /**
     * Each call creates a new liveData whose emitter runs once it becomes active. It emits
     * Loading, then Success or Error; for empty input it emits Success at once.
     */
    fun getMediaListAndFilterLiveData(urns: List<String>, transmission: Transmission?, channelId: String?): LiveData<PlayResponse<MediaListResult>> =
        liveData(block = PlayDataProviderFilteredMediaListEmitter(urns, this, transmission, channelId))

    fun getAndFilterShowListLiveData(urns: List<String>, transmission: Transmission?, channelId: String?): LiveData<PlayResponse<ShowListResult>> =
        liveData(block = PlayDataProviderFilteredShowListEmitter(urns, this, transmission, channelId))

    fun getLatestEpisodeFromShowsLiveData(shows: List<Show>, pageSize: Int?): LiveData<PlayResponse<MediaListResult>> =
        liveData(block = PlayDataProviderLatestEpisodesEmitter(shows, this, pageSize))

    fun getMediaListByUrnsLiveData(urns: List<String>): LiveData<PlayResponse<MediaListResult>> =
        liveData(block = PlayDataProviderMediaListByUrnsEmitter(urns, this))

    suspend fun loadMediaListFromUrns(urns: List<String>): MediaListResult {
        val result = ilService.getMediaListByUrns(urns.joinToString(","))
        // The service may return medias in any order, so inUrnOrder restores the requested order
        // before the result is built.
        return MediaListResult(inUrnOrder(urns, result.list) { it.urn }, null, result.recommendationId)
    }

    suspend fun loadAndFilterMediaList(urns: List<String>, transmission: Transmission?, channelId: String?): MediaListResult {
        val result = loadMediaListFromUrns(urns)
        // Filtering after the reordering keeps the urn order in the filtered list.
        return MediaListResult(result.list.filter { it.matches(transmission, channelId) }, null, result.recommendationId)
    }

    suspend fun loadAndFilterShowList(urns: List<String>, transmission: Transmission?, channelId: String?): ShowListResult {
        // Shows are reordered by urn first and then filtered, so the result follows the favorites
        // order.
        val shows = inUrnOrder(urns, ilService.getShowListByUrns(urns.joinToString(",")).list) { it.urn }
        return ShowListResult(shows.filter { it.matches(transmission, channelId) })
    }

    /**
     * Newest first; a null [pageSize] takes the integration layer's default page size.
     */
    suspend fun loadLatestEpisodeFromShows(shows: List<Show>, pageSize: Int?): MediaListResult {
        val urns = shows.joinToString(",") { it.urn }
        val result = if (pageSize != null) {
            ilService.getLatestMediaByShowUrns(urns, IlPaging.Size(pageSize))
        } else {
            ilService.getLatestMediaByShowUrns(urns)
        }
        return MediaListResult(result.list, null, result.recommendationId)
    }

    /**
     * Continuous playback list for [urn]; just [urn] when the middleware has none.
     */
    suspend fun getRecommendedList(urn: String): RecommendedListData {
        return middlewareDataSource.loadRecommendationList(urn, false)
    }

    /**
     * A channel id takes precedence over transmission. The media's channel id, or its show's
     * primary channel id when it has no channel, must equal it. Otherwise RADIO keeps audio, any
     * other transmission keeps video, and null keeps everything. Example: with channelId "a", a
     * media without a channel whose show's primary channel is "a" matches, whatever its media
     * type.
     */
    private fun Media.matches(transmission: Transmission?, channelId: String?): Boolean {
        if (channelId != null) {
            return (channel?.id ?: show?.primaryChannelId) == channelId
        }
        return when (transmission) {
            null -> true
            Transmission.RADIO -> mediaType == MediaType.AUDIO
            else -> mediaType == MediaType.VIDEO
        }
    }

    /**
     * Same precedence for shows: the primary channel id when a channel is given, else the show's
     * own transmission, with null keeping all.
     */
    private fun Show.matches(transmission: Transmission?, channelId: String?): Boolean {
        if (channelId != null) {
            return primaryChannelId == channelId
        }
        return transmission == null || this.transmission == transmission
    }

    /**
     * Maps the items by urn and walks the requested urns. Urns with no item are skipped, a
     * repeated urn yields its item twice, and when two items share a urn the last one wins.
     * Example: urns [b, a, c] with items [a, b] give [b, a].
     */
    private fun <T> inUrnOrder(urns: List<String>, items: List<T>, urnOf: (T) -> String): List<T> {
        val byUrn = items.associateBy(urnOf)
        return urns.mapNotNull { byUrn[it] }
    }
}
