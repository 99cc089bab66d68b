/*
 * Sends a tapped topic to the action handler without any section. Returning false from long clicks
 * leaves them unconsumed.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

/**
 * Topics swimlane item click handler.
 */
class PacSectionAdapterUtilsTopicsSwimlaneClickHandler(private val utils: PacSectionAdapterUtils) : ItemListHandler<Topic> {
    override fun itemClicked(topic: Topic) {
        utils.actionHandler.onPacSectionItemClick(topic)
    }

    override fun itemLongClicked(item: Topic): Boolean {
        return false
    }

}
