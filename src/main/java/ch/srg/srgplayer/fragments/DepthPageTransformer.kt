package ch.srg.srgplayer.fragments

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

/**
 * Page transition where the page leaving to the left slides out normally, while the page leaving
 * to the right fades out and shrinks as if it moved away in depth.
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            // [-Infinity,-1): the page is off-screen to the left.
            position < -1 -> {
                view.alpha = 0f
            }
            // [-1,0]: the default slide transition when moving to the left page.
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // (0,1]: fade the page out and counteract the default slide, scaling it down between
            // MIN_SCALE and 1.
            position <= 1 -> {
                view.alpha = 1 - position
                // Moving by minus the page's offset keeps the page in place while the pager slides
                // it.
                view.translationX = pageWidth * -position
                // At position 0.5: alpha 0.5, scale 0.75 + 0.25 × 0.5 = 0.875, translationX
                // −width/2.
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            // (1,+Infinity]: the page is off-screen to the right.
            else -> {
                view.alpha = 0f
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
