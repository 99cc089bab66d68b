/*
 * Shows a TV guide grid as a vertical list of channels, each row holding its own horizontal list
 * of programs. submitData stores the guide data and then submits its channel list, so rows can
 * read that data when they bind. Each row's horizontal list is registered with the shared scroll
 * synchronizer when its holder is created. After each program list update, the row is scrolled to
 * the synchronizer's current time, which keeps the rows aligned.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.GridProgramGuideViewData

class GridTvGuideAdapter internal constructor(
    private val owner: LifecycleOwner,
    private val scrollSynchronizer: RecyclerViewSynchronizer,
    private val tvGuideViewModel: TvGuideViewModel,
    private val programClickHandler: ProgramClickHandler?,
) :
    ListAdapter<PlayChannel, GridTvGuideAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PlayChannel>() {
        /**
         * Channels are matched by urn, so a channel that keeps its urn keeps its row across
         * updates.
         */
        override fun areItemsTheSame(oldItem: PlayChannel, newItem: PlayChannel): Boolean {
            return oldItem.urn == newItem.urn
        }

        override fun areContentsTheSame(oldItem: PlayChannel, newItem: PlayChannel): Boolean {
            // Returning false makes every matched channel count as changed, so each row is rebound
            // on every submitted list and picks up the new program data.
            return false
        }
    }) {

    // Read in bind, so submitData must be called before any row binds; otherwise the lateinit
    // access throws.
    private lateinit var gridTvGuideData: GridProgramGuideViewData

    fun submitData(gridTvGuideData: GridProgramGuideViewData) {
        this.gridTvGuideData = gridTvGuideData
        submitList(gridTvGuideData.channels)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val recyclerView: RecyclerView

        init {
            recyclerView = itemView.findViewById<RecyclerView>(R.id.channel_program_recyclerview).apply {
                // FOCUS_AFTER_DESCENDANTS lets the row itself take focus only when none of its
                // program items takes it.
                descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            // Register each new Recyclerview to the synchronizer
            scrollSynchronizer.register(recyclerView)
        }

        fun bind(channel: PlayChannel) {
            recyclerView.tag = channel.title
            // Clearing first detaches the previous adapter before a fresh one is set for the
            // recycled row.
            recyclerView.adapter = null
            val gridTvGuideItemAdapter =
                GridTvGuideItemAdapter(owner, tvGuideViewModel, programClickHandler)
            recyclerView.adapter = gridTvGuideItemAdapter
            gridTvGuideItemAdapter.submitList(
                gridTvGuideData.getProgramForChannel(channel)
            ) {
                // On any list update, scroll to the right time stored
                scrollSynchronizer.scrollToCurrentTime(
                    recyclerView
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_tv_program_channel,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
