/*
 * A Glide bitmap transformation that scales the image to cover the output size and shifts it so
 * the focal point lands as near the centre as the edges allow. Equals, hashCode and the disk cache
 * key all depend on the focal point, so results for different focal points are cached apart.
 */
package ch.srg.srgplayer.common.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Like a center crop, but keeps the focal point (in percent of the image width and height) as
 * close to the center of the cropped image as the image edges allow.
 */
class CropToFocalPointTransformation(private val focalPoint: FocalPoint) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // No crop is needed, so the source bitmap itself is returned and no pool bitmap is taken.
        if (toTransform.width == outWidth && toTransform.height == outHeight) {
            return toTransform
        }
        // The larger ratio makes the scaled image cover both output sides, e.g. 1000x500 into
        // 300x300 gives scale 0.6, so the scaled image is 600x300.
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val scaledWidth = toTransform.width * scale
        val scaledHeight = toTransform.height * scale
        // The offset puts the focal point at the output centre, clamped so no image edge enters
        // the frame; e.g. x = 90 with width 600 in 300 gives 150 - 540 = -390, clamped to -300.
        val dx = (outWidth / 2f - scaledWidth * focalPoint.x.coerceIn(0, 100) / 100f)
            .coerceIn(outWidth - scaledWidth, 0f)
        val dy = (outHeight / 2f - scaledHeight * focalPoint.y.coerceIn(0, 100) / 100f)
            .coerceIn(outHeight - scaledHeight, 0f)

        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx + 0.5f, dy + 0.5f)
        }
        // A pooled bitmap of the output size holds the result; a source without a config falls
        // back to ARGB_8888.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        TransformationUtils.setAlpha(toTransform, result)
        Canvas(result).apply {
            drawBitmap(toTransform, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
            setBitmap(null)
        }
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is CropToFocalPointTransformation && other.focalPoint == focalPoint

    override fun hashCode(): Int = ID.hashCode() * 31 + focalPoint.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Both coordinates go in as 4-byte ints after the id, so the key changes with either one.
        messageDigest.update(ByteBuffer.allocate(8).putInt(focalPoint.x).putInt(focalPoint.y).array())
    }

    companion object {
        private const val ID = "ch.srg.srgplayer.common.utils.glide.CropToFocalPointTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
