/*
 * start launches one coroutine loop on the main thread. The loop fetches the channel's
 * now-and-next, hands it to the listener only when it differs (by equals) from the last value
 * delivered, then sleeps until the next programme starts, clamped between the two periods.
 * Failures are logged and retried after MAX_PERIOD_MS. stop cancels the loop; a later start
 * resumes it and keeps last, so an unchanged answer is not reported again.
 */
package ch.srg.srgmediaplayer.fragment.utils

import android.util.Log
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.NowAndNext
import ch.srg.dataProvider.integrationlayer.request.IlService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches what a channel airs (now and next) while started: asks the integration layer at once, then again when
 * the next programme starts (at least every [MIN_PERIOD_MS], at most every [MAX_PERIOD_MS]), and tells the
 * listener, on the main thread, each time the answer changes.
 */
class IlChannelInformationChangeWatcher(
    private val ilService: IlService,
    private val channel: Channel,
    private val media: Media,
    private val listener: Listener
) {
    fun interface Listener {
        fun onChannelInformationChanged(nowAndNext: NowAndNext)
    }

    private var job: Job? = null
    private var last: NowAndNext? = null

    fun start() {
        // A second start while the loop runs is ignored, so only one loop polls at a time.
        if (job?.isActive == true) {
            return
        }
        job = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val nowAndNext = try {
                    ilService.getNowAndNext(channel.vendor, channel.transmission, channel.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "Now and next of ${channel.id} (${media.urn})", e)
                    null
                }
                // A failed fetch (null) never clears last, so the listener keeps the last good
                // answer.
                if (nowAndNext != null && nowAndNext != last) {
                    last = nowAndNext
                    listener.onChannelInformationChanged(nowAndNext)
                }
                delay(nextDelay(nowAndNext))
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    private fun nextDelay(nowAndNext: NowAndNext?): Long {
        // Uses the next programme's start time, else the current one's end time. Example: next
        // starts in 5 s gives 10,000 ms, in 3 min gives 60,000 ms, and a time already past gives a
        // negative value and so 10,000 ms.
        val next = nowAndNext?.next?.startTime?.time ?: nowAndNext?.now?.endTime?.time ?: return MAX_PERIOD_MS
        return (next - System.currentTimeMillis()).coerceIn(MIN_PERIOD_MS, MAX_PERIOD_MS)
    }

    companion object {
        private const val TAG = "ChannelWatcher"
        const val MIN_PERIOD_MS = 10_000L
        const val MAX_PERIOD_MS = 60_000L
    }
}
