package ch.srg.srgmediaplayer.fragment.views

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Rational
import ch.srg.dataProvider.integrationlayer.data.remote.SpriteSheet
import ch.srg.mediaplayer.segment.model.SegmentList
import ch.srg.srgmediaplayer.fragment.R
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Seek previews cut from a sprite sheet: [SpriteSheet.rows] x [SpriteSheet.columns] thumbnails, one every
 * [SpriteSheet.interval] ms, read row by row. Positions inside a blocked segment have no preview.
 *
 * @param bitmap the sprite sheet image (it may have been loaded at another scale than the sheet describes)
 * @param segments the segments of the media
 */
class LetterboxSeekPreviewProvider(
    private val spriteSheet: SpriteSheet,
    private val bitmap: Bitmap,
    private val segments: SegmentList,
    resources: Resources
) : LetterboxSeekBarView.PreviewProvider {

    override val thumbnailCount: Int = spriteSheet.rows * spriteSheet.columns

    override val thumbnailAspectRatio: Rational = Rational(spriteSheet.thumbnailWidth, spriteSheet.thumbnailHeight)

    /** Thumbnails are scaled to the size the seek bar shows them at. */
    private val previewWidth: Int
    private val previewHeight: Int

    init {
        val ratio = thumbnailAspectRatio.toFloat()
        // Landscape thumbnails get the fixed width and portrait or square ones get the fixed
        // height. For example, 16:9 at a width of 160 gives a height of 90.
        if (ratio > 1f) {
            previewWidth = resources.getDimensionPixelSize(R.dimen.thumbnail_fixed_width)
            previewHeight = (previewWidth / ratio).roundToInt()
        } else {
            previewHeight = resources.getDimensionPixelSize(R.dimen.thumbnail_fixed_height)
            previewWidth = (previewHeight * ratio).roundToInt()
        }
    }

    /**
     * Index of the thumbnail of a position, -1 without one (no thumbnails, or a blocked segment there).
     */
    override fun getThumbnailIndex(positionMs: Long): Int {
        // A zero interval would divide by zero below.
        if (thumbnailCount <= 0 || spriteSheet.interval <= 0 || positionMs < 0) {
            return -1
        }
        if (segments.findSegmentAtPosition(positionMs)?.isBlocked == true) {
            return -1
        }
        // Positions past the last thumbnail show the last one. For example, with an interval of
        // 10000 ms, position 25000 gives index 2.
        return min(positionMs / spriteSheet.interval, (thumbnailCount - 1).toLong()).toInt()
    }

    override fun getPreview(thumbnailIndex: Int): Bitmap? {
        if (thumbnailIndex !in 0 until thumbnailCount) {
            return null
        }
        // The bitmap may be scaled. For example, 10 columns of 160 px describe 1600 px, and a
        // bitmap 800 px wide gives a scale of 0.5.
        val scaleX = bitmap.width.toFloat() / (spriteSheet.columns * spriteSheet.thumbnailWidth)
        val scaleY = bitmap.height.toFloat() / (spriteSheet.rows * spriteSheet.thumbnailHeight)
        val width = (spriteSheet.thumbnailWidth * scaleX).toInt()
        val height = (spriteSheet.thumbnailHeight * scaleY).toInt()
        // Index 13 with 10 columns is column 3, row 1.
        val x = (thumbnailIndex % spriteSheet.columns * spriteSheet.thumbnailWidth * scaleX).toInt()
        val y = (thumbnailIndex / spriteSheet.columns * spriteSheet.thumbnailHeight * scaleY).toInt()
        // This keeps the cut inside the bitmap, since createBitmap throws for an area that runs
        // past its edge.
        if (width <= 0 || height <= 0 || x + width > bitmap.width || y + height > bitmap.height) {
            return null
        }
        val thumbnail = Bitmap.createBitmap(bitmap, x, y, width, height)
        // Without a configured preview size, the thumbnail is returned at the sheet's scale.
        if (previewWidth <= 0 || previewHeight <= 0) {
            return thumbnail
        }
        return Bitmap.createScaledBitmap(thumbnail, previewWidth, previewHeight, true)
    }
}
