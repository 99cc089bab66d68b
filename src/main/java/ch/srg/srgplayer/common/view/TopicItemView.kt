/*
 * A topic tile that inflates its own layout and shows a topic's title and small image. Setting the
 * same topic again skips the reload, and a null topic empties the tile.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.glide.GlideApp

/**
 * Tile of a topic: its image with its title.
 */
class TopicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Lazy, so the lookups run only on first use, after init has inflated the layout.
     */
    private val imageView: ImageView by lazy { findViewById(R.id.topic_item_image) }
    private val titleView: TextView by lazy { findViewById(R.id.topic_item_title) }

    /**
     * The topic last shown, compared by equality to skip the work when the same topic is bound
     * again.
     */
    private var lastTopic: Topic? = null

    init {
        inflate(context, R.layout.view_item_topic, this)
    }

    fun setTopic(topic: Topic?) {
        // A null topic clears the tile, so a recycled view shows nothing of its previous topic.
        if (topic == null) {
            lastTopic = null
            titleView.text = null
            // Clearing the Glide request keeps a pending load from filling the emptied tile later.
            GlideApp.with(context).clear(imageView)
        } else if (topic != lastTopic) {
            lastTopic = topic
            titleView.text = topic.title

            // Loaded through the application context, so the request is not tied to the lifecycle
            // of the hosting screen.
            GlideApp.with(context.applicationContext)
                .load(topic.imageUrl?.decorated(ImageSize.SMALL))
                .centerCrop()
                .into(imageView)
        }
    }
}
