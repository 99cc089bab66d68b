/*
 * A data-binding adapter that lets layouts hand a Media to a LiveItemView through its media
 * attribute.
 */
@file:JvmName("LiveItemViewKt")

package ch.srg.srgplayer.common.view

import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media

@BindingAdapter("media")
fun setMediaToLiveItemView(view: LiveItemView, media: Media?) {
    view.setLiveMedia(media)
}
