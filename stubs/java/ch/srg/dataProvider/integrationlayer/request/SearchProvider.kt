// Stand-in for the integration-layer client library's search facade: the searches the app runs.
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging

class SearchProvider(private val ilService: IlService) {

    suspend fun searchMediaResult(
        bu: Bu,
        query: String,
        params: SearchParams.MediaParams,
        paging: IlPaging = IlPaging.Size(IlService.DEFAULT_PAGE_SIZE)
    ): SearchResultMediaList = ilService.searchMedia(
        bu,
        query,
        params.mediaType,
        params.showUrns?.joinToString(","),
        params.topicUrns?.joinToString(","),
        params.includeAggregations,
        params.includeSuggestions,
        paging
    )

    suspend fun searchMediaNextUrl(nextUrl: String): SearchResultMediaList = ilService.searchMediaNextUrl(nextUrl)

    suspend fun searchShowResult(
        bu: Bu,
        query: String,
        transmission: Transmission? = null,
        paging: IlPaging = IlPaging.Size(IlService.DEFAULT_PAGE_SIZE)
    ): ShowListResult = ilService.searchShows(bu, query, transmission, paging)

    suspend fun searchShowNextUrl(nextUrl: String): ShowListResult = ilService.getShowListNextUrl(nextUrl)

    suspend fun getMostSearchedShows(bu: Bu, transmission: Transmission? = null): ShowListResult =
        ilService.getMostSearchedShows(bu, transmission)
}
