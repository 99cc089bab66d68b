/*
 * Submits each non-null topic list to the swimlane's topics adapter; a null value keeps the list
 * already shown.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListTopic

/**
 * Topics swimlane item attach action.
 */
internal class PacSectionAdapterUtilsTopicsSwimlaneDataObserver(private val holder: PacSectionAdapterUtils.TopicsSwimlaneViewHolder) : (PacListTopic?) -> Unit {
    override fun invoke(topic: PacListTopic?) {
        topic?.let {
            holder.topicsAdapter.submitList(topic.list)
        }
    }

}
