/*
 * Lists Topic items and uses a topic placeholder layout for null entries. Each real topic is
 * inflated from item_topic and bound with the shared click handler, and ids come from the topic
 * urn.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemTopicBinding
import ch.srg.srgplayer.views.BindableViewHolder

class PacTopicsAdapter(private val topicItemListHandler: ItemListHandler<Topic>) :
    PlaceholderListAdapter<Topic>(DiffUtils.MODULE_TOPIC_DIFF_CALLBACK, R.layout.item_topic_placeholder) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_topic, parent, false)
        return TopicsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null entries are not bound here, and only real topics are cast to TopicsViewHolder.
        getItem(position)?.let {
            (holder as TopicsViewHolder).bind(getItem(position))
        }
    }

    /**
     * The id is the hash code of the urn, or the base adapter's id when the topic or its urn is
     * null.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.urn?.hashCode()?.toLong() ?: super.getItemId(position)

    private inner class TopicsViewHolder(itemView: View) : BindableViewHolder<Topic>(itemView) {
        private val binding: ItemTopicBinding = ItemTopicBinding.bind(itemView)
        override fun bind(topic: Topic) {
            binding.topic = topic
            binding.actionHandler = topicItemListHandler
            // Executing pending bindings right away applies the new topic during this bind rather
            // than on a later frame.
            binding.executePendingBindings()
        }
    }

}
