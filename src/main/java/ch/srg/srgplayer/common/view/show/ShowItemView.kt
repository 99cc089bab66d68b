/*
 * Displays one Show in a ConstraintLayout whose inner layout is picked once, in init, from XML
 * attributes. The representation type and orientation choose one of three layouts, and the type
 * also chooses small or medium image size. setShow stores the show, fills the title and
 * description, and loads the image through Glide. setUserPosterImage switches the image between a
 * 2:3 poster and 16:9, hides the title for posters, and reloads the image from the stored show.
 * lastShow is the shared state that lets the image reload without the show being passed again.
 */
package ch.srg.srgplayer.common.view.show

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.extension.compact
import ch.srg.srgplayer.common.utils.extension.getPreferredLeadOrDescription
import ch.srg.srgplayer.common.utils.glide.GlideApp
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

class ShowItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  ConstraintLayout(context, attrs) {

  companion object {
    // Keep this in sync with attributes
    private const val TYPE_LIST = 0
    /**
     * Integer values matched against getInt results in init; the defaults are list type and
     * vertical orientation.
     */
    private const val TYPE_ELEMENT = 1
    private const val ORIENTATION_VERTICAL = 0
    private const val ORIENTATION_HORIZONTAL = 1
  }

  /**
   * Nullable because a layout may lack this id, so every use goes through a safe call; lazy lookup
   * works only after init has inflated a layout.
   */
  private val titleView: TextView? by lazy { findViewById(R.id.show_item_title) }
  /**
   * Declared non-null, so every layout inflated in init must contain show_item_image.
   */
  private val imageView: ImageView by lazy { findViewById(R.id.show_item_image) }
  private val descriptionView: TextView? by lazy { findViewById(R.id.show_item_description) }
  private val labelView: TextView? by lazy { findViewById(R.id.label) }

  /**
   * The last show passed to setShow; loadImage reads it, and setShow compares against it to skip
   * rebinding an equal show.
   */
  private var lastShow: Show? = null
  private var posterImageEnabled = false

  /**
   * Overwritten in init from the representation type.
   */
  private var imageQuality = ImageSize.SMALL

  init {
    var representationType: Int
    var orientation: Int
    var attributesPosterImage = false
    var label: String? = null
    // The TypedArray is recycled in finally, so it is released even if reading an attribute
    // throws.
    context.obtainStyledAttributes(attrs, R.styleable.ShowItemView, 0, 0).run {
      try {
        orientation = getInt(R.styleable.ShowItemView_itemOrientation, ORIENTATION_VERTICAL)
        representationType = getInt(R.styleable.ShowItemView_representationType, TYPE_LIST)
        // The poster attribute is read only for the list type; element layouts always start with
        // posters off.
        if (representationType == TYPE_LIST) {
          attributesPosterImage = getBoolean(R.styleable.ShowItemView_userPosterImage, false)
        }
        label = getString(R.styleable.ShowItemView_label)
      } finally {
        recycle()
      }
    }

    // For example, representationType 1 gives MEDIUM, while 0 or any other value gives SMALL.
    imageQuality = if (representationType == TYPE_ELEMENT) {
      ImageSize.MEDIUM
    } else {
      ImageSize.SMALL
    }

    when (representationType) {
      TYPE_LIST -> {
        // The list type ignores orientation and always uses the vertical list layout.
        inflate(context, R.layout.view_item_show_vertical, this)
        // Runs after inflate because it touches imageView; with false it does nothing, since
        // posterImageEnabled is already false, and no image loads yet because lastShow is null.
        setUserPosterImage(attributesPosterImage)
      }
      TYPE_ELEMENT -> {
        if (orientation == ORIENTATION_HORIZONTAL) {
          inflate(context, R.layout.view_item_show_element_horizontal, this)
        } else {
          inflate(context, R.layout.view_item_show_element_vertical, this)
        }
      }
    }

    // Runs after inflation so the label view, if the layout has one, exists.
    setLabel(label)
  }

  /**
   * Does nothing when the value is unchanged, so a repeated call neither relayouts nor reloads the
   * image.
   */
  fun setUserPosterImage(posterImage: Boolean) {
    if (posterImageEnabled != posterImage) {
      posterImageEnabled = posterImage

      // The image must be a direct ConstraintLayout child for this cast; assigning the params back
      // makes the new ratio take effect.
      val constraintSetParams = imageView.layoutParams as LayoutParams
      if (posterImageEnabled) {
        constraintSetParams.dimensionRatio = "2:3"
      } else {
        constraintSetParams.dimensionRatio = "16:9"
      }
      imageView.layoutParams = constraintSetParams

      titleView?.visibility = if (posterImage) View.GONE else View.VISIBLE

      // Clears the current request and image before reloading; with no stored show, the image
      // stays empty.
      GlideApp.with(context).clear(imageView)
      loadImage()
    }
  }

  /**
   * Return the configured imageUrl @return
   */
  fun getImageUrl(show: Show): ImageUrl? =
    if (posterImageEnabled) show.posterImageUrl else show.imageUrl

  /**
   * Does nothing while lastShow is null; a null URL is still passed to Glide.
   */
  private fun loadImage() {
    lastShow?.let { show ->

      val imageUrl = getImageUrl(show)
      val data = imageUrl?.decorated(imageQuality)

      GlideApp.with(context.applicationContext)
        .load(data)
        .fitCenter()
        .into(imageView)

    }
  }

  fun setShow(show: Show?) {
    // A null show only forgets lastShow; the title, description and image keep their old content.
    if (show == null) {
      lastShow = null
    } else if (show != lastShow) {
      lastShow = show

      titleView?.text = show.title

      // Requires the application context to be a BasePlayApplication, or the cast throws.
      val isPrefereToUseLeadAsDescription =
        (context.applicationContext as BasePlayApplication).mainConfig.isShowLeadPreferred
      descriptionView?.let {
        it.setTextOrHideIfEmpty(
          getPreferredLeadOrDescription(show, isPrefereToUseLeadAsDescription)?.compact()
        )
      }

      loadImage()
    }
  }

  fun setLabel(label: String?) {
    labelView?.let {
      it.setTextOrHideIfEmpty(
        label
      )
    }
  }
}
