// Stand-in for the integration-layer client library's main HTTP service: the endpoints the app reads.
// Paths are relative to IlHost.url; {bu} is the vendor in lower case, enums in paths and queries are lower case,
// dates are ISO 8601, pageSize is a number or "unlimited", urns lists are comma-separated.
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.remote.EpisodeCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.NowAndNext
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface IlService {

    @GET("integrationlayer/2.0/media/byUrn/{urn}")
    suspend fun getMediaByUrn(@Path("urn") urn: String): Media

    @GET("integrationlayer/2.0/mediaList/byUrns")
    suspend fun getMediaListByUrns(
        @Query("urns") urns: String,
        @Query("pageSize") paging: IlPaging = IlPaging.Unlimited
    ): MediaListResult

    @GET("integrationlayer/2.0/mediaList/latest/byShowUrn/{showUrn}")
    suspend fun getLatestMediaByShowUrn(
        @Path("showUrn") showUrn: String,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): MediaListResult

    /** Latest episodes of several shows, newest first. */
    @GET("integrationlayer/2.0/mediaList/latest/byShowUrns")
    suspend fun getLatestMediaByShowUrns(
        @Query("urns") showUrns: String,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): MediaListResult

    @GET("integrationlayer/2.0/episodeComposition/latest/byShowUrn/{showUrn}")
    suspend fun getLatestEpisodeCompositionByShowUrn(
        @Path("showUrn") showUrn: String,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): EpisodeCompositionListResult

    /** Livestreams of [mediaType], optionally only those of one radio channel. */
    @GET("integrationlayer/2.0/{bu}/mediaList/{mediaType}/livestreams")
    suspend fun getLivestreams(
        @Path("bu") vendor: Vendor,
        @Path("mediaType") mediaType: MediaType,
        @Query("channelId") channelId: String? = null
    ): MediaListResult

    /** Episodes broadcast on [date] (yyyy-MM-dd), optionally only those of one channel. */
    @GET("integrationlayer/2.0/{bu}/mediaList/{mediaType}/episodesByDate/{date}")
    suspend fun getEpisodesByDate(
        @Path("bu") bu: Bu,
        @Path("mediaType") mediaType: MediaType,
        @Path("date") date: String,
        @Query("channelId") channelId: String? = null,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): MediaListResult

    @GET
    suspend fun getMediaListNextUrl(@Url nextUrl: String): MediaListResult

    @GET("integrationlayer/2.0/showList/byUrns")
    suspend fun getShowListByUrns(
        @Query("urns") urns: String,
        @Query("pageSize") paging: IlPaging = IlPaging.Unlimited
    ): ShowListResult

    /** All shows of [transmission] in alphabetical order, optionally only those of one radio channel. */
    @GET("integrationlayer/2.0/{bu}/showList/{transmission}/alphabetical")
    suspend fun getShowList(
        @Path("bu") vendor: Vendor,
        @Path("transmission") transmission: Transmission,
        @Query("channelId") channelId: String? = null,
        @Query("pageSize") paging: IlPaging = IlPaging.Unlimited
    ): ShowListResult

    @GET
    suspend fun getShowListNextUrl(@Url nextUrl: String): ShowListResult

    @GET("integrationlayer/2.0/{bu}/topicList/{transmission}")
    suspend fun getTopics(
        @Path("bu") vendor: Vendor,
        @Path("transmission") transmission: Transmission
    ): TopicListResult

    @GET("integrationlayer/2.0/{bu}/channel/{transmission}/{channelId}/nowAndNext")
    suspend fun getNowAndNext(
        @Path("bu") vendor: Vendor,
        @Path("transmission") transmission: Transmission,
        @Path("channelId") channelId: String
    ): NowAndNext

    @GET("integrationlayer/2.0/{bu}/songList/radio/byChannel/{channelId}")
    suspend fun getSongListByChannelId(
        @Path("bu") vendor: Vendor,
        @Path("channelId") channelId: String,
        @Query("pageSize") paging: IlPaging = IlPaging.Unlimited
    ): SongListResult

    /** Programmes of a channel between [from] and [to] (both optional). */
    @GET("integrationlayer/2.0/{bu}/programList/{transmission}/byChannel/{channelId}")
    suspend fun getProgramListByChannelId(
        @Path("bu") vendor: Vendor,
        @Path("transmission") transmission: Transmission,
        @Path("channelId") channelId: String,
        @Query("from") from: Date? = null,
        @Query("to") to: Date? = null,
        @Query("livestreamId") liveStreamId: String? = null,
        @Query("pageSize") paging: IlPaging = IlPaging.Unlimited
    ): ProgramCompositionListResult

    /** One entry per channel of [transmission], each with its channel and its programmes of [date] (yyyy-MM-dd). */
    @GET("integrationlayer/2.0/{bu}/programGuide/{transmission}/byDate/{date}")
    suspend fun getProgramGuide(
        @Path("bu") vendor: Vendor,
        @Path("transmission") transmission: Transmission,
        @Path("date") date: String
    ): List<ProgramCompositionListResult>

    @GET("integrationlayer/2.0/{bu}/page/{pageId}")
    suspend fun getPage(
        @Path("bu") vendor: Vendor,
        @Path("pageId") pageId: String,
        @Query("isPublished") isPublished: Boolean = true
    ): Page

    /** Home page of a product (e.g. "video", "audio"). */
    @GET("integrationlayer/2.0/{bu}/page/landingPage/byProduct/{product}")
    suspend fun getLandingPage(
        @Path("bu") vendor: Vendor,
        @Path("product") product: String,
        @Query("isPublished") isPublished: Boolean = true
    ): Page

    @GET("integrationlayer/2.0/{bu}/page/byTopicUrn/{topicUrn}")
    suspend fun getTopicPage(
        @Path("bu") vendor: Vendor,
        @Path("topicUrn") topicUrn: String,
        @Query("isPublished") isPublished: Boolean = true
    ): Page

    @GET("integrationlayer/2.0/{bu}/section/{sectionId}")
    suspend fun getSection(
        @Path("bu") vendor: Vendor,
        @Path("sectionId") sectionId: String,
        @Query("isPublished") isPublished: Boolean = true
    ): Section

    @GET("integrationlayer/2.0/{bu}/section/mediaSection/{sectionId}")
    suspend fun getSectionMediaList(
        @Path("bu") vendor: Vendor,
        @Path("sectionId") sectionId: String,
        @Query("isPublished") isPublished: Boolean = true,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): MediaListResult

    @GET("integrationlayer/2.0/{bu}/section/mediaSectionWithShow/{sectionId}")
    suspend fun getSectionMediaListWithShow(
        @Path("bu") vendor: Vendor,
        @Path("sectionId") sectionId: String,
        @Query("isPublished") isPublished: Boolean = true,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): MediaListWithShowResult

    @GET("integrationlayer/2.0/{bu}/section/showSection/{sectionId}")
    suspend fun getSectionShowList(
        @Path("bu") vendor: Vendor,
        @Path("sectionId") sectionId: String,
        @Query("isPublished") isPublished: Boolean = true,
        @Query("pageSize") paging: IlPaging = IlPaging.Unlimited
    ): ShowListResult

    @GET("integrationlayer/2.0/{bu}/section/topicSection/{sectionId}")
    suspend fun getSectionTopicList(
        @Path("bu") vendor: Vendor,
        @Path("sectionId") sectionId: String,
        @Query("isPublished") isPublished: Boolean = true
    ): TopicListResult

    @GET("integrationlayer/2.0/{bu}/searchResultMediaList")
    suspend fun searchMedia(
        @Path("bu") bu: Bu,
        @Query("q") query: String,
        @Query("mediaType") mediaType: MediaType? = null,
        @Query("showUrns") showUrns: String? = null,
        @Query("topicUrns") topicUrns: String? = null,
        @Query("includeAggregations") includeAggregations: Boolean = false,
        @Query("includeSuggestions") includeSuggestions: Boolean = false,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): SearchResultMediaList

    @GET
    suspend fun searchMediaNextUrl(@Url nextUrl: String): SearchResultMediaList

    @GET("integrationlayer/2.0/{bu}/searchResultShowList")
    suspend fun searchShows(
        @Path("bu") bu: Bu,
        @Query("q") query: String,
        @Query("transmission") transmission: Transmission? = null,
        @Query("pageSize") paging: IlPaging = IlPaging.Size(DEFAULT_PAGE_SIZE)
    ): ShowListResult

    @GET("integrationlayer/2.0/{bu}/showList/mostSearched")
    suspend fun getMostSearchedShows(
        @Path("bu") bu: Bu,
        @Query("transmission") transmission: Transmission? = null
    ): ShowListResult

    companion object {
        const val DEFAULT_PAGE_SIZE = 20

        fun create(okHttpClient: OkHttpClient, host: IlHost): IlService =
            ilRetrofit(okHttpClient, host).create(IlService::class.java)
    }
}
