package ch.srg.srgplayer.common.dataprovider

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The radio channels of the configuration, their logos, and their livestreams (a channel with
 * regional radios has several).
 */
@Singleton
class ChannelDataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ilDataProvider: IlDataProvider,
    private val config: PlaySRGConfig,
    private val vendor: Vendor
) {

    /**
     * Livestreams by radio channel id; loaded when first observed and again on each new observation
     * after a failure. Null until loaded.
     */
    val liveRadioChannel: LiveData<Map<String, List<Media>>?> = object : MutableLiveData<Map<String, List<Media>>?>() {
        // Keeps a second request from starting while one runs. A failure leaves the value null, so
        // the next onActive tries again.
        private var loading = false

        override fun onActive() {
            super.onActive()
            if (value == null && !loading) {
                loading = true
                MainScope().launch {
                    // Livestreams without a channel are dropped; within each channel id they keep
                    // the response order.
                    ilDataProvider.getRadioLiveStreams(vendor).onSuccess { result ->
                        value = result.list
                            .filter { it.channel != null }
                            .groupBy { it.channel!!.id }
                    }
                    // Reset after a failure too, or no later activation would ever retry.
                    loading = false
                }
            }
        }
    }

    fun findChannelData(channelId: String?): ChannelData? {
        if (channelId == null) {
            return null
        }
        // Null when the id is not a configured radio channel.
        return config.radioChannelConfigList.firstOrNull { it.channelId == channelId }?.let { ChannelData(it) }
    }

    /**
     * Radio channels shown on the home page, in configuration order.
     */
    fun getListHomePageRadioChannel(): List<ChannelData> {
        return config.radioChannelConfigList.filter { !it.homepageHidden }.map { ChannelData(it) }
    }

    /**
     * Logo of a channel: the one of its radio configuration, else a generic one.
     */
    @DrawableRes
    fun getChannelIcon(channel: Channel): Int {
        // Any transmission but RADIO gets the TV logo, without looking at the configuration.
        return if (channel.transmission == Transmission.RADIO) {
            getRadioChannelIcon(findChannelData(channel.id))
        } else {
            R.drawable.ic_channel_tv
        }
    }

    /**
     * The drawable named by the channel's resource id, else a generic radio logo.
     */
    @DrawableRes
    fun getRadioChannelIcon(channelData: ChannelData?): Int {
        val resourceId = channelData?.resourceId
        if (!resourceId.isNullOrEmpty()) {
            // getIdentifier gives 0 when no drawable has that name, hence the fallback below.
            val drawableId = context.resources.getIdentifier(resourceId, "drawable", context.packageName)
            if (drawableId != 0) {
                return drawableId
            }
        }
        return R.drawable.ic_channel_radio
    }
}
