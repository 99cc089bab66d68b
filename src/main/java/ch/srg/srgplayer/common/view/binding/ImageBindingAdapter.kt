/*
 * Loads remote images and drawable resources into an ImageView through data binding attributes.
 * Each Glide loader first appends the requested ImageSize to the URL with decorated, and the
 * loaders then differ only in the scaling they apply: none of their own, fit-center, center-crop,
 * or a crop around a focal point. Glide is started from the application context, so a load follows
 * the application lifecycle instead of an activity's.
 */
package ch.srg.srgplayer.common.view.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.utils.glide.CropToFocalPointTransformation
import ch.srg.srgplayer.common.utils.glide.GlideApp

/**
 * A null ImageUrl stays null, so Glide receives a null model; decorated is called only when a URL
 * is present.
 */
private fun ImageUrl?.decorateImageUrl(imageSize: ImageSize) = this?.let { imageUrl ->
    imageUrl.decorated(imageSize)
}

/**
 * Applies no transformation of its own, so scaling is left to Glide and the view.
 */
@BindingAdapter("image_url", "image_size")
fun ImageView.loadImage(url: ImageUrl?, size: ImageSize) {
    GlideApp.with(this.context.applicationContext)
        .load(url.decorateImageUrl(size))
        .into(this)
}

@BindingAdapter("image_url_fit", "image_size")
fun ImageView.loadImageFitCenter(url: ImageUrl?, size: ImageSize) {
    GlideApp.with(this.context.applicationContext)
        .load(url.decorateImageUrl(size))
        .fitCenter()
        .into(this)
}

private fun ImageView.loadImageCropCenter(url: ImageUrl?, size: ImageSize) {
    GlideApp.with(this.context.applicationContext)
        .load(url.decorateImageUrl(size))
        .centerCrop()
        .into(this)
}

private fun ImageView.loadImageCropFocalPoint(url: ImageUrl?, size: ImageSize, focalPoint: FocalPoint) {
    GlideApp.with(this.context.applicationContext)
        .load(url.decorateImageUrl(size))
        .transform(CropToFocalPointTransformation(focalPoint))
        .into(this)
}

/**
 * Because requireAll is false, this adapter also runs when only some of the three attributes are
 * set. A missing focal_point arrives as null and falls back to a plain center crop.
 */
@BindingAdapter(value = ["image_url_crop", "image_size", "focal_point"], requireAll = false)
fun ImageView.loadImageCropCenter(url: ImageUrl?, size: ImageSize, focalPoint: FocalPoint? = null) {
    if (focalPoint != null) {
        this.loadImageCropFocalPoint(url, size, focalPoint)
    }
    else {
        this.loadImageCropCenter(url, size)
    }
}

@BindingAdapter("image_res_id")
fun ImageView.setImageResource(resId: Int) {
    // Inside this body, setImageResource resolves to ImageView's own member, because members win
    // over extensions, so this call delegates and does not recurse.
    this.setImageResource(resId)
}
