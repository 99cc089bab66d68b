/*
 * Submits each non-null topic list to the grid's topics adapter; a null value leaves the current
 * list.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListTopic

/**
 * Topics grid attach action.
 */
internal class PacSectionAdapterUtilsTopicsGridDataObserver(private val holder: PacSectionAdapterUtils.TopicsGridViewHolder) : (PacListTopic?) -> Unit {
    override fun invoke(topic: PacListTopic?) {
        topic?.let {
            holder.topicsAdapter.submitList(topic.list)
        }
    }

}
