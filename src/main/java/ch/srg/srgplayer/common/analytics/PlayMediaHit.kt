/*
 * Sends a media clicked statistic to the API whenever the player reports a chapter hit. It only
 * logs the result.
 */
package ch.srg.srgplayer.common.analytics

import android.util.Log

import ch.srg.analytics.mediahit.PlayerMediaHit
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Listen playback events and send media clicked statistic to the API
 * */
class PlayMediaHit(private val playDataProvider: PlayDataProvider) : PlayerMediaHit.Delegate {

    companion object {
        private const val TAG = "MediaStatistic"
    }

    override fun sendMediaPlayerHit(chapter: Chapter) {
        Log.d(TAG, "sendMediaPlayerHit")
        // The request runs on the IO dispatcher so the caller returns at once without waiting for
        // the network.
        MainScope().launch(Dispatchers.IO) {
            val statisticResult = playDataProvider.postMediaClicked(chapter, null)
            statisticResult.onSuccess {
                Log.d(TAG, "media clicked success")
            }
            statisticResult.onFailure {
                // Logs the failure value returned by postMediaClicked.
                Log.e(TAG, "media clicked fail code = $it")
            }
        }
    }
}
