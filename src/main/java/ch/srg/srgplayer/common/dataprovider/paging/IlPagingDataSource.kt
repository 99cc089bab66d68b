package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ch.srg.dataProvider.integrationlayer.data.remote.ListResult

/**
 * Use one call and then use pagination on it
 */
class IlPagingDataSource<Value : Any>(
    private val initialCall: suspend (itemSize: Int) -> ListResult<Value>?,
    private val nextCall: suspend (nextUrl: String) -> ListResult<Value>?
) : PagingSource<String, Value>() {


    override suspend fun load(params: LoadParams<String>): LoadResult<String, Value> {
        return try {
            val key = params.key
            // A null key means the first load, which uses the requested load size; later pages
            // follow the next URL returned by the previous result.
            val result = if (key == null) initialCall(params.loadSize) else nextCall(key)
            // A null result gives an empty page. There is no previous key, so paging only goes
            // forward, and a null next ends it.
            LoadResult.Page(result?.list.orEmpty(), null, result?.next)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // The refresh key is used for the initial load of the next PagingSource, after invalidation
    override fun getRefreshKey(state: PagingState<String, Value>): String? {
        // In our case pages only go forward and do not keep their own key,
        // so the refresh starts again from the first page
        return null
    }

}
