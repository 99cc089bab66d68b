/*
 * Shows a list of channels in rows inflated from the layout the caller gives. Each row is bound
 * with its channel, whether it is the stored current channel, and the shared handler. The current
 * URN is only read when a row is bound.
 */
package ch.srg.srgplayer.common.view.tvguide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.BR
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayChannel

/**
 * The channels of the TV guide, each in [layout], a layout with the variables channel,
 * channelSelected and itemHandler; the channel of [setCurrentChannelUrn] is shown selected.
 */
class ChannelSelectorAdapter(
    @LayoutRes private val layout: Int,
    private val handler: ItemListHandler<PlayChannel>
) : ListAdapter<PlayChannel, ChannelSelectorAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PlayChannel>() {
    /**
     * Rows are matched by URN, so a channel whose other fields change is updated in place rather
     * than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: PlayChannel, newItem: PlayChannel): Boolean = oldItem.urn == newItem.urn

    /**
     * Uses PlayChannel's equals to decide whether a matched row must be bound again.
     */
    override fun areContentsTheSame(oldItem: PlayChannel, newItem: PlayChannel): Boolean = oldItem == newItem
}) {

    private var currentChannelUrn: String? = null

    /**
     * Rows already bound keep their state until they are bound again.
     */
    fun setCurrentChannelUrn(urn: String?) {
        currentChannelUrn = urn
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = getItem(position)
        holder.binding?.apply {
            setVariable(BR.channel, channel)
            // For example, once the current URN is set to channel B's URN, only B's row is bound
            // with channelSelected true.
            setVariable(BR.channelSelected, channel.urn == currentChannelUrn)
            setVariable(BR.itemHandler, handler)
            // Applies the variables at once rather than on the next frame, so a recycled row does
            // not show its previous channel.
            executePendingBindings()
        }
    }
}
