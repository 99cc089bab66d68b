/*
 * Shows a list of RelatedContent entries as buttons in a RecyclerView, and reports a tap to the
 * ClickHandler given at construction. Lists are supplied through ListAdapter.submitList, which
 * uses the item callback below to diff old against new entries. Each row layout is inflated once
 * and is refilled through ViewHolder.bind whenever the row is reused for another position.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.databinding.ButtonRelatedContentBinding

class RelatedContentAdapter(private val clickHandler: ClickHandler) :
    ListAdapter<RelatedContent, RelatedContentAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<RelatedContent>() {
        /**
         * Two entries count as the same row when their ids match, which lets the list animate
         * moves instead of rebuilding rows.
         */
        override fun areItemsTheSame(oldItem: RelatedContent, newItem: RelatedContent): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * A row with an unchanged id is rebound only when its title differs.
         */
        override fun areContentsTheSame(oldItem: RelatedContent, newItem: RelatedContent): Boolean {
            return oldItem.title == newItem.title
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.button_related_content,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface ClickHandler {
        fun onRelatedContentClick(content: RelatedContent)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ButtonRelatedContentBinding = ButtonRelatedContentBinding.bind(itemView)

        fun bind(relatedContent: RelatedContent) {
            // The handler and item go to the data-binding layout, which wires the click to
            // onRelatedContentClick.
            binding.handler = clickHandler
            binding.relatedContent = relatedContent

            // Joins title and description with " - ". For example, title "A" with description "B"
            // gives "A - B", and an empty title with description "B" gives " - B".
            val builder = StringBuilder()
            if (relatedContent.title.isNotEmpty()) {
                builder.append(relatedContent.title)
            }
            if (relatedContent.description.isNotEmpty()) {
                builder.append(" - ")
                builder.append(relatedContent.description)
            }
            binding.relatedContentButtonItem.text = builder
            // The same text is used for accessibility, so screen readers announce exactly what is
            // shown.
            binding.relatedContentButtonItem.contentDescription = builder

            // Applies the bound variables now rather than on the next frame, so a reused row never
            // shows the previous item.
            binding.executePendingBindings()
        }
    }
}
