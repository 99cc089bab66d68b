@file:JvmName("TopicItemViewKt")

package ch.srg.srgplayer.common.view

import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Topic

/**
 * Data binding entry point so layouts can bind a topic to the "topic" attribute; null clears the
 * view.
 */
@BindingAdapter("topic")
fun setTopicToTopicItemView(view: TopicItemView, topic: Topic?) {
    // Same null handling as setTopic, which skips a topic equal to the last one shown.
    view.setTopic(topic)
}
