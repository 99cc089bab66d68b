/*
 * Feeds the repository's home-page radio channels to a spinner-style AdapterView. The collapsed
 * view shows the parent's selected channel in that channel's title color, and each drop-down row
 * shows its own channel name on a grey, full-width row.
 */
package ch.srg.srgplayer.view.search.show.access

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository

import javax.inject.Inject

class RadioChannelAdapter @Inject constructor(channelDataRepository : ChannelDataRepository) : BaseAdapter() {
    private val listRadioChannel : List<ChannelData> = channelDataRepository.getListHomePageRadioChannel()

    override fun getCount(): Int {
        return listRadioChannel.size
    }

    override fun getItem(position: Int): ChannelData {
        return listRadioChannel[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids derive from the channel id's hash, so an item keeps its id wherever it sits, which
        // is what hasStableIds promises.
        return listRadioChannel[position].channelId.hashCode().toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val (_, name) = getItem(position)
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_radio_channel_selector, parent, false).also {
                // Recycled views skip this block, so the width is forced only on freshly inflated
                // rows, and each row then spans the drop-down width.
                it.layoutParams = it.layoutParams.apply { this.width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
        view.setBackgroundColor(ResourcesCompat.getColor(view.resources, R.color.srg_grey_23, null ))

        // The parent list also gets the grey color, so the space around the rows matches them.
        parent.setBackgroundColor (ResourcesCompat.getColor(view.resources, R.color.srg_grey_23, null ))
        view.findViewById<TextView>(R.id.channel_name).text = name

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_radio_channel_selector, parent, false)
        // Inside an AdapterView the collapsed view always shows the currently selected channel
        val selectedPosition = when (parent) {
            is AdapterView<*> -> parent.selectedItemPosition
            else -> position
        }
        // For example, with item 2 selected, a call for position 0 still renders channel 2.
        val item = getItem(selectedPosition)
        view.findViewById<TextView>(R.id.channel_name).apply {
            setTextColor(item.getTitleColor())
            text = item.name
        }
        return view
    }
}
