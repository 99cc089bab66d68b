/*
 * Exercises the app's data layer against the server through one AppObjects instance per test. It
 * covers PAC sections, the TV program guide and its channel store, live streams, watch-later and
 * history lists, and the way server errors come back. Responses that arrive as LiveData or flows
 * are collected into lists and awaited with waitFor, so the tests check both the Loading step and
 * the final result. Suspend calls run under runBlocking, and the database opened by AppObjects is
 * closed after each test.
 */
package ch.srg.srgplayer.common.dataprovider

import androidx.paging.PagingSource
import ch.srg.dataProvider.integrationlayer.data.remote.ListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.dataprovider.programGuide.RemoteProgramDataSource
import ch.srg.srgplayer.common.model.LiveMediaWatcher
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule
import ch.srg.srgplayer.testing.AppObjects
import ch.srg.srgplayer.testing.values
import ch.srg.srgplayer.testing.waitFor
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class DataProviderTest {
    private val app = AppObjects()

    @After
    fun close() = app.db.close()

    /**
     * Unwraps a Success that holds a ListResult of Media into its urns; any other response shape
     * fails the cast.
     */
    private fun urns(response: PlayResponse<*>?) = ((response as PlayResponse.Success).body as ListResult<*>)
        .list.map { (it as Media).urn }

    @Test
    fun sectionOverviewLoadsTheSectionByIdThenItsMediaWithTheShow() {
        val section = app.pacRepository.getSection(app.vendor, "sec-video-news", true).values()
        // getSection is expected to emit exactly two responses: Loading first, then the loaded
        // one.
        waitFor { section.size == 2 }
        assertTrue(section[0].isLoading)
        val body = section[1].bodyOrNull()!!
        assertEquals("Evening News", body.representation.properties!!.title)

        val list = app.pacRepository.getMediaListForMediaSectionWithShow(body).values()
        waitFor { list.lastOrNull()?.isSuccess == true }
        assertEquals("urn:rts:show:tv:100", list.last().bodyOrNull()!!.show!!.urn)
        assertEquals(listOf("urn:rts:video:1001", "urn:rts:video:1002", "urn:rts:video:1003"), list.last().bodyOrNull()!!.list.map { it.urn })
    }

    @Test
    fun tvGuideOfADayListsEachChannelProgramsAndKeepsTheChannels() = runBlocking {
        val channelSource = DataBaseChannelDataSource(app.db.channelDAO)
        val guides = PlayProgramGuideRepositoryImpl(app.config, channelSource, RemoteProgramDataSource(app.vendor, app.ilService))
        // The day is yesterday at 12:00. Only its date matters, because the start-time check below
        // rebuilds midnight of the same day.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 12) }

        val responses = guides.getProgramGuide(day.time).toList()
        // The Loading step carries a guide with no channels yet, while the Success step has all
        // three.
        assertFalse((responses[0] as Response.Loading).data!!.hasChannels())
        val guide = (responses[1] as Response.Success).data
        val channelUrns = listOf("urn:rts:channel:tv:tv-1", "urn:rts:channel:tv:tv-2", "urn:rts:channel:tv:tv-3")
        assertEquals(channelUrns, guide.channels.map { it.urn })
        val news = guide.getProgramsForChannel("urn:rts:channel:tv:tv-1")!!.single { it.title == "Evening News" }
        listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).forEach { day.set(it, 0) }
        // Evening News is expected at 19:30 that day, which is midnight plus 19 * 60 + 30 = 1170
        // minutes.
        day.add(Calendar.MINUTE, 19 * 60 + 30)
        assertEquals(day.time, news.startTime)
        assertEquals("urn:rts:video:1001", news.mediaUrn)
        // A fresh PlayChannelRepositoryImpl over the same channel source returns the channels, so
        // the guide load stored them there.
        assertEquals(channelUrns, PlayChannelRepositoryImpl(channelSource).getChannels().first().map { it.urn })
    }

    @Test
    fun liveStreamsShowTheProgramOnAirAndRadioOnesAreGroupedByChannel() {
        // getTvLiveStreams returns a Result, and getOrThrow ends the test at once on a failure.
        val tv = runBlocking { app.ilDataProvider.getTvLiveStreams(app.vendor) }.getOrThrow().list
        assertEquals(listOf("urn:rts:video:3001", "urn:rts:video:3002"), tv.map { it.urn })

        val live = LiveMediaWatcher(tv[0], app.ilService).getLiveMedia().values()
        // The wait ends at the first emission that has a start time set.
        waitFor { live.last().startTime != null }
        val now = Date()
        // The title is then the program's rather than the channel title "TV One", and the current
        // time lies from startTime up to but not including endTime.
        assertTrue(live.last().title != "TV One")
        assertTrue(!now.before(live.last().startTime) && now.before(live.last().endTime))

        // Radio live streams are grouped by channel id, with one map entry per channel.
        val radio = app.channels.liveRadioChannel.values()
        waitFor { radio.lastOrNull() != null }
        assertEquals(mapOf("radio-1" to listOf("urn:rts:audio:3003"), "radio-2" to listOf("urn:rts:audio:3004")),
            radio.last()!!.mapValues { (_, media) -> media.map { it.urn } })
    }

    @Test
    fun watchLaterAndHistoryListsAreLoadedFromTheirUrnsInTheirOrder() {
        // getCurrentUser is called for its effect before any list is written; its result is not
        // used here.
        app.db.userDAO().getCurrentUser()
        for (urn in listOf("urn:rts:video:1004", "urn:rts:audio:2001", "urn:rts:video:1002")) {
            app.userData.addToWatchItLater(urn)
            // The short sleep keeps the add times apart, so the newest-first order is well
            // defined.
            Thread.sleep(5)
        }
        val watchLater = app.playDataProvider.getWatchLaterMediasLiveDataResponse(Transmission.TV, null).values()
        waitFor { watchLater.lastOrNull()?.isSuccess == true }
        // Only TV items are kept, so urn:rts:audio:2001 is left out, and the newest addition comes
        // first.
        assertEquals(listOf("urn:rts:video:1002", "urn:rts:video:1004"), urns(watchLater.last()))
        app.userData.removeFromWatchItLater("urn:rts:video:1002")
        // The same LiveData emits again after the removal, without a new request.
        waitFor { watchLater.last().isSuccess && urns(watchLater.last()) == listOf("urn:rts:video:1004") }

        val user = app.db.userDAO().getCurrentUser()
        // History dates 1000, 1001 and 1002 make urn:rts:video:1005 the newest entry.
        listOf("urn:rts:video:1001", "urn:rts:audio:2002", "urn:rts:video:1005").forEachIndexed { i, urn ->
            app.userData.updateIfOlder(UserHistoryEntity(itemId = urn, date = 1000L + i, lastPlaybackPosition = 10.0, userId = user.id))
        }
        val history = app.userData.getAllSynchronous(user).map { it.itemId }
        val source = PagingDataSourceProvider(app.ilService, LetterboxModule().provideSearchProvider(app.letterbox)).getMediaListFromUrns(history)
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 2, false)) } as PagingSource.LoadResult.Page
        // getAllSynchronous is expected to list the newest first. Pages of size 2 split the three
        // urns into 2 and 1, and the last page has no next key.
        assertEquals(listOf("urn:rts:video:1005", "urn:rts:audio:2002"), first.data.map { it.urn })
        val second = runBlocking { source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("urn:rts:video:1001"), second.data.map { it.urn })
        assertNull(second.nextKey)
    }

    @Test
    fun serverErrorsComeBackAsFailuresErrorResponsesOrTheFallbackPlaylist() {
        val unknown = "urn:rts:video:9999"
        // getMediaByUrn returns a Result whose failure keeps the HTTP 404 as an HttpException.
        val failure = runBlocking { app.ilDataProvider.getMediaByUrn(unknown) }.exceptionOrNull()
        assertEquals(404, (failure as HttpException).code())

        val section = app.pacRepository.getSection(app.vendor, "sec-unknown", true).values()
        waitFor { section.size == 2 }
        // The unknown section's second emission is an Error that keeps the same HttpException.
        assertEquals(404, ((section[1] as PlayResponse.Error).throwable as HttpException).code())

        // For an unknown urn, the recommended list falls back to a list that holds only the
        // requested urn.
        assertEquals(listOf(unknown), runBlocking { app.playDataProvider.getRecommendedList(unknown) }.urns)
    }
}
