/*
 * Exposes a LiveMedia as LiveData that refreshes only while it is observed: onActive starts the
 * channel information watcher and a main-thread timer, and onInactive stops both. Program changes
 * arrive through onChannelInformationChanged, and the timer stamps the current time every ten
 * seconds; each path posts the same LiveMedia instance again. Only livestreams whose channel
 * vendor is not SSATR get a watcher and handler; for other media, start and stop do nothing and
 * observers see the initial value.
 */
package ch.srg.srgplayer.common.model

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.NowAndNext
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.srgmediaplayer.fragment.utils.IlChannelInformationChangeWatcher
import ch.srg.srgplayer.common.data.media.LiveMedia

/**
 * A wrapper class that watch the current program and retrieve the media
 * that are currently there (media with the time span)
 *
 */
class LiveMediaWatcher(media: Media, ilService: IlService) : IlChannelInformationChangeWatcher.Listener {
    private var watcher: IlChannelInformationChangeWatcher? = null
    private val liveMedia: LiveMedia = LiveMedia(media)
    /**
     * Observers drive the work, so nothing is polled while no observer is active.
     */
    private val liveDataLiveMedia = object : MutableLiveData<LiveMedia>(liveMedia) {
        override fun onActive() {
            super.onActive()
            start()
        }

        override fun onInactive() {
            super.onInactive()
            stop()
        }
    }
    private var handler: Handler? = null
    /**
     * Reschedules itself; handler is non-null here because start only posts this through handler?.
     */
    private val timeUpdateRunnable = object : Runnable {
        override fun run() {
            liveMedia.currentTime = System.currentTimeMillis()
            notifyLiveData()
            handler!!.postDelayed(this, UPDATE_PERIOD.toLong())
        }
    }

    init {
        if (media.channel != null && media.type === Type.LIVESTREAM) {
            val channel = media.channel!!
            if (channel.vendor != Vendor.SSATR) {
                watcher = IlChannelInformationChangeWatcher(ilService, media.channel!!, media, this)
                handler = Handler(Looper.getMainLooper())
            }
        }
    }

    override fun onChannelInformationChanged(nowAndNext: NowAndNext) {
        liveMedia.updateWithChannel(nowAndNext)
        notifyLiveData()
    }

    private fun start() {
        watcher?.start()
        // Clearing pending callbacks first stops repeated activations from stacking several timer
        // loops.
        handler?.removeCallbacksAndMessages(null)
        handler?.post(timeUpdateRunnable)
    }

    private fun stop() {
        watcher?.stop()
        handler?.removeCallbacksAndMessages(null)
    }

    fun getLiveMedia(): LiveData<LiveMedia> {
        return liveDataLiveMedia
    }

    /**
     * postValue may be called from any thread; because the same object is posted each time,
     * observers must read its fields afresh.
     */
    private fun notifyLiveData() {
        liveDataLiveMedia.postValue(liveMedia)
    }

    companion object {
        /**
         * 10,000 ms, i.e. ten seconds.
         */
        private const val UPDATE_PERIOD = 1000 * 10
    }

}
