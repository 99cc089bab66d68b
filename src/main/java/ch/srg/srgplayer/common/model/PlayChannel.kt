/*
 * Holds a channel's urn, transmission, business unit, title and optional image; createFromChannel
 * builds it from an integration-layer Channel and maps the vendor through toChannelBu.
 */
package ch.srg.srgplayer.common.model

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission

data class PlayChannel(
        val urn: String,
        val transmission: Transmission,
        val bu: ChannelBu,
        val title: String,
        val imageUrl: ImageUrl? = null) {

    companion object {
        fun createFromChannel(channel: Channel): PlayChannel {
            return PlayChannel(channel.urn, channel.transmission, channel.vendor.toChannelBu(), channel.title, channel.rawImageUrl)
        }
    }

    /**
     * True when the vendor had no matching business unit.
     */
    fun isExternalBu() = bu == ChannelBu.EXTERNAL

}
