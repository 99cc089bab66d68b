/*
 * Data-binding adapter that lets layouts assign a media to HeroStageItemView through a "media"
 * attribute.
 */
@file:JvmName("HeroStageItemViewKt")

package ch.srg.srgplayer.common.view.media

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media

@BindingAdapter("media")
fun setMediaToHeroStageItemView(view: HeroStageItemView, media: Media?) {
    view.setMedia(media)
}
