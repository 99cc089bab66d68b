/*
 * Shows a live stream's song log as a RecyclerView list built by ListAdapter from Song items. Each
 * row inflates item_song, and its data binding gets the shared lifecycle owner, click handler and
 * live view model once when the holder is created. After that, only the song changes on each bind.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.srgplayer.R
import ch.srg.srgplayer.databinding.ItemSongBinding
import ch.srg.srgplayer.views.BindableViewHolder

class SongLogAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val liveMetaDataViewModel: LiveMetaDataViewModel,
    private val clickHandler: SongClickHandler
) : ListAdapter<Song, SongLogAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<Song>() {
    /**
     * Two entries count as the same row only when both title and date match, so the same song
     * played at two different times stays as two rows.
     */
    override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean {
        return TextUtils.equals(oldItem.title, newItem.title) && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
        // Content equality relies on Song's own equals; when this returns false, DiffUtil rebinds
        // the row in place instead of moving it.
        return oldItem == newItem
    }

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_song, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(itemView: View) : BindableViewHolder<Song>(itemView) {
        private val binding = ItemSongBinding.bind(itemView)

        /**
         * These values are the same for every row, so they are set once per holder rather than on
         * each bind.
         */
        init {
            binding.lifecycleOwner = lifecycleOwner
            binding.clickHandler = clickHandler
            binding.liveViewModel = liveMetaDataViewModel
        }

        override fun bind(item: Song) {
            binding.song = item
            // Applies the binding immediately so a recycled row does not show the previous song
            // for a frame.
            binding.executePendingBindings()
        }
    }

    interface SongClickHandler {
        fun onSongClick(song: Song)

        /**
         * The return value tells the view whether the long press was consumed.
         */
        fun onSongLongClick(song: Song): Boolean
    }
}
