/*
 * Builds PagingSource objects for three integration layer queries: media by urn, TV episodes of a
 * day, and radio episodes of a day on one channel. Each one hands IlPagingDataSource two calls.
 * The first-page call takes the page size the pager asks for, and the shared second call follows a
 * next url. The two episode queries differ only in media type, in the channel filter and in the
 * day text that formatDay derives from the calendar.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * Paging sources of media lists: each page is one integration layer call, the next one follows
 * the "next" url of the previous answer.
 */
class PagingDataSourceProvider @Inject constructor(
    private val ilService: IlService,
    @Suppress("unused") private val searchProvider: SearchProvider
) {

    /**
     * The medias of [urns], in their order.
     */
    fun getMediaListFromUrns(urns: List<String>): PagingSource<String, Media> {
        // Empty urns give an empty MediaListResult without any request. Otherwise the urns go out
        // joined by commas in a single request, so [a, b] becomes "a,b".
        return IlPagingDataSource(
            { pageSize ->
                if (urns.isEmpty()) MediaListResult() else ilService.getMediaListByUrns(urns.joinToString(","), IlPaging.Size(pageSize))
            },
            { nextUrl -> ilService.getMediaListNextUrl(nextUrl) }
        )
    }

    fun getTvEpisodesByDatePaginated(bu: Bu, date: GregorianCalendar): PagingSource<String, Media> {
        return IlPagingDataSource(
            { pageSize -> ilService.getEpisodesByDate(bu, MediaType.VIDEO, formatDay(date), paging = IlPaging.Size(pageSize)) },
            { nextUrl -> ilService.getMediaListNextUrl(nextUrl) }
        )
    }

    fun getRadioEpisodesByDateByChannelIdPaginated(bu: Bu, channelId: String, date: GregorianCalendar): PagingSource<String, Media> {
        return IlPagingDataSource(
            { pageSize -> ilService.getEpisodesByDate(bu, MediaType.AUDIO, formatDay(date), channelId, IlPaging.Size(pageSize)) },
            { nextUrl -> ilService.getMediaListNextUrl(nextUrl) }
        )
    }

    /**
     * The day of [date] in its own time zone, as yyyy-MM-dd.
     */
    private fun formatDay(date: GregorianCalendar): String {
        val format = SimpleDateFormat(DAY_FORMAT, Locale.US)
        // Formatting in the calendar's own zone keeps its day. 00:30 in a UTC+1 calendar is still
        // the previous day in UTC, yet it formats as the later day on any device. Locale.US keeps
        // the digits ASCII.
        format.timeZone = date.timeZone
        return format.format(date.time)
    }

    companion object {
        private const val DAY_FORMAT = "yyyy-MM-dd"
    }
}
