/*
 * Stacks two gradient backgrounds from one inflated layout. A fixed grey linear gradient is set
 * once in init. A radial gradient is rebuilt from a topic's two hex colors on each call to
 * setTopicColors.
 */
package ch.srg.srgplayer.common.view.topic

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.topic.TopicColors

class TopicColorGradient @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  FrameLayout(context, attrs) {

  private val colorGradient: View by lazy { findViewById(R.id.color_radial_gradient) }
  private val greyGradient: View by lazy { findViewById(R.id.grey_linear_gradient) }

  init {
    inflate(context, R.layout.topic_color_gradient, this)
    greyGradient.background = getGreyLinearGradient()
  }

  /**
   * A null topicColors leaves the previous radial background in place.
   */
  fun setTopicColors(topicColors: TopicColors?, alpha: Int) {
    topicColors?.let {
      val maxRadius = resources.getDimension(R.dimen.topic_gradient_color_height)
      val colors =
        intArrayOf(Color.parseColor(it.firstColorHex), Color.parseColor(it.secondColorHex))
      GradientDrawable().apply {
        gradientType = GradientDrawable.RADIAL_GRADIENT
        setColors(colors)
        // Dims topics marked reduceBrightness, e.g. alpha 200 becomes 130.
        this.alpha = (alpha * (if (it.reduceBrightness) 0.65f else 1f)).toInt()
        // Centers the gradient on the middle of the top edge, with the radius taken from a
        // dimension resource in pixels.
        setGradientCenter(0.5f, 0f)
        gradientRadius = maxRadius
      }.also {
        colorGradient.background = it
      }
    }
  }

  private fun getGreyLinearGradient(): Drawable {
    // Fades from fully transparent at the top to the grey color resource at the bottom.
    val colors =
      intArrayOf(Color.parseColor("#00000000"), ContextCompat.getColor(context, R.color.srg_grey_16))

    return GradientDrawable(
      GradientDrawable.Orientation.TOP_BOTTOM, colors
    )
  }
}
