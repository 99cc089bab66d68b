package ch.srg.srgplayer.view.search.result

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.view.search.QueryMediaParams

/**
 * The media found for one query: the first page is searched, the next ones follow the "next" url
 * of the previous answer.
 */
class SearchResultViewModelPagingSource(
    private val viewModel: SearchResultViewModel,
    private val queryMediaParams: QueryMediaParams
) : PagingSource<String, Any>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            // A null key means the first load. Any later key is the next url returned by the
            // previous page.
            val key = params.key
            val result = if (key == null) {
                // Only the first request uses loadSize as page size. Missing media params fall
                // back to default MediaParams.
                viewModel.searchProvider.searchMediaResult(
                    viewModel.bu,
                    queryMediaParams.query,
                    queryMediaParams.mediaParams ?: SearchParams.MediaParams(),
                    IlPaging.Size(params.loadSize)
                )
            } else {
                // The next url already carries the query and the filters.
                viewModel.searchProvider.searchMediaNextUrl(key)
            }
            // There is no previous key, so the list loads only forward. A null next ends the list.
            LoadResult.Page(result.list, null, result.next)
        } catch (e: Exception) {
            // Any failure becomes an error page that the list can retry.
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh searches again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null
}
