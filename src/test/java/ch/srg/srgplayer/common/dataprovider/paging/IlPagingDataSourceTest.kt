/*
 * Checks IlPagingDataSource, which takes two loaders: one for the first page, given the page size,
 * and one for later pages, given the next URL. One test pages through a show's episodes on the
 * server one item at a time. The other feeds a null first result and a next-page loader that
 * throws.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.testing.StandInServer
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class IlPagingDataSourceTest {

    @Test
    fun pagesThroughTheEpisodesOfAShowFromTheServer() = runBlocking {
        // StandInServer.server is read first so that it is initialised before any request is made.
        StandInServer.server
        val ilService = IlService.create(OkHttpClient(), IlHost.PROD)
        val source = IlPagingDataSource<Media>(
            { pageSize -> ilService.getLatestMediaByShowUrn("urn:rts:show:tv:100", paging = IlPaging.Size(pageSize)) },
            { nextUrl -> ilService.getMediaListNextUrl(nextUrl) })

        val first = source.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(1, first.data.size)
        assertNull(first.prevKey)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(1, second.data.size)
        assertTrue(first.data[0].urn != second.data[0].urn)
        // Episodes come newest first, so the second page's item is no newer than the first page's.
        assertTrue(second.data[0].date <= first.data[0].date)
        // A refresh while the second page is shown starts again from the first.
        assertNull(source.getRefreshKey(PagingState(listOf(first, second), 1, PagingConfig(1), 0)))
    }

    @Test
    fun missingResultEndsThePagingAndAFailureGivesAnError() = runBlocking {
        // The first-page loader returns null and the next-page loader throws.
        val source = IlPagingDataSource<Media>({ null }, { throw IOException("offline") })

        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertTrue(page.data.isEmpty())
        assertNull(page.nextKey)
        // The thrown IOException comes back inside LoadResult.Error instead of escaping load.
        val error = source.load(PagingSource.LoadParams.Append("http://localhost/next", 20, false))
        assertTrue((error as PagingSource.LoadResult.Error).throwable is IOException)
    }
}
