/*
 * Binds downloads to rows through data binding: the ListAdapter keeps the submitted list and diffs
 * it by URN and content, and each row fetches its live status, progress and media information by
 * URN from the app's repositories. StatusAdapter is a separate single-row adapter, which
 * DownloadFragment places before this one, bound to the used and free space strings. Both pass a
 * lifecycle owner into their bindings so the LiveData fields keep the views current.
 */
package ch.srg.srgplayer.view.profile.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.databinding.ItemDownloadBinding
import ch.srg.srgplayer.databinding.ItemDownloadStatusBinding

/**
 * The downloads, one row each with its status and progress, read from the download repository.
 */
class DownloadAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val actionHandler: EditableItemListHandler<MediaDownload>
) : ListAdapter<MediaDownload, DownloadAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per view holder and reused by every later bind.
         */
        private val binding: ItemDownloadBinding = ItemDownloadBinding.bind(itemView)

        fun bind(mediaDownload: MediaDownload) {
            // Repositories are reached through the view's context, as the adapter only receives a
            // lifecycle owner and a handler.
            val entryPoint = itemView.context.getAppEntryPoint()
            val urn = mediaDownload.urn
            // Set first so the binding observes the LiveData fields assigned next for this
            // lifecycle.
            binding.lifecycleOwner = lifecycleOwner
            binding.mediaDownload = mediaDownload
            // The LiveData objects are fetched anew on every bind, so a recycled row stops
            // following its previous download once the binding takes the new ones.
            binding.downloadStatus = entryPoint.downloadRepository.getMediaDownloadStatus(urn)
            binding.downloadProgress = entryPoint.downloadRepository.getMediaDownloadProgress(urn)
            binding.mediaInformation = entryPoint.mediaUserInformationRepository.getDisplayableMediaInformation(urn)
            binding.actionHandler = actionHandler
            // Applies the bindings right away so a recycled row doesn't briefly show the previous
            // item's values.
            binding.executePendingBindings()
        }
    }

    /**
     * One row above the downloads with the space they use and the space left.
     */
    class StatusAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val spaceUsed: LiveData<String>,
        private val spaceLeft: LiveData<String>
    ) : RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_download_status, parent, false)
            return ViewHolder(view)
        }

        /**
         * Every bind gives the same lifecycle owner and LiveData, so rebinding only refreshes what
         * is shown.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.lifecycleOwner = lifecycleOwner
            holder.binding.spaceUsed = spaceUsed
            holder.binding.spaceLeft = spaceLeft
            holder.binding.executePendingBindings()
        }

        /**
         * Always exactly one row, whether or not any downloads exist.
         */
        override fun getItemCount(): Int = 1

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: ItemDownloadStatusBinding = ItemDownloadStatusBinding.bind(itemView)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MediaDownload>() {
            override fun areItemsTheSame(oldItem: MediaDownload, newItem: MediaDownload): Boolean {
                // The same URN means the same download, so a status change counts as an update of
                // that row rather than a removal and an insertion.
                return oldItem.urn == newItem.urn
            }

            override fun areContentsTheSame(oldItem: MediaDownload, newItem: MediaDownload): Boolean {
                // Relies on MediaDownload's equals; any changed field makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
