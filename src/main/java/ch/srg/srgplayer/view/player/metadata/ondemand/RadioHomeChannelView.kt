package ch.srg.srgplayer.view.player.metadata.ondemand

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import com.google.android.material.button.MaterialButton

/**
 * Button to the home page of the radio channel of the media, with the channel's logo, name and
 * colours. Hidden when the media belongs to no radio channel with a home page.
 */
class RadioHomeChannelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

    /**
     * The channel of the media wins over the primary channel of its show.
     */
    fun updateView(show: Show?, channel: Channel?) {
        val radioChannelRepository = context.getAppEntryPoint().radioChannelRepository
        // The show's primary channel is used only when the channel or its id is null.
        val channelData = radioChannelRepository.findChannelData(channel?.id ?: show?.primaryChannelId)
        // Returns before any styling, so a hidden view keeps the text and colours of an earlier
        // call.
        if (channelData == null || channelData.homepageHidden) {
            visibility = View.GONE
            return
        }
        text = channelData.name
        setIconResource(radioChannelRepository.getRadioChannelIcon(channelData))
        // The logo keeps its own colours.
        iconTint = null
        setTextColor(channelData.getTitleColor())
        backgroundTintList = ColorStateList.valueOf(channelData.getColor())
        // Set visible again, since an earlier call may have hidden the view.
        visibility = View.VISIBLE
    }
}
