/*
 * A horizontal row of icons for a media's youth-protection color and its capability indicators.
 * Each indicator is either visible or removed from the layout through one shared helper. Initial
 * states come from XML attributes, and the layout editor preview forces every indicator on with
 * the yellow color. Middle dividers drawn with an invisible drawable space the icons apart.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.R

class MediaCapabilitiesView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * These child views are resolved once in init, right after inflation.
     */
    private val protectionColor : ImageView
    private val indicatorSt : ImageView
    private val indicatorBicanal : ImageView
    private val indicatorAd : ImageView
    private val indicatorSignLanguage : ImageView
    private val indicatorDolbyDigital : ImageView
    private val indicator360 : ImageView

    init {
        inflate(context, R.layout.view_media_capabilites, this)
        protectionColor = findViewById(R.id.media_youth_protection_color)
        indicatorSt = findViewById(R.id.media_st_indicator)
        indicatorBicanal = findViewById(R.id.media_bicanal_indicator)
        indicatorAd = findViewById(R.id.media_ad_indicator)
        indicatorSignLanguage = findViewById(R.id.media_sign_language)
        indicatorDolbyDigital = findViewById(R.id.media_dolby_digital)
        indicator360 = findViewById(R.id.media_360_indicator)

        // The attribute defaults are 0 and false, so without XML attributes the color and every
        // indicator start hidden. The typed array is recycled in finally even if a setter throws.
        context.obtainStyledAttributes(attrs, R.styleable.MediaCapabilitiesView, 0, 0).apply {
            try {
                setYouthProtectionColor(getInt(R.styleable.MediaCapabilitiesView_youthProtectionColor, 0))

                setIndicatorSt(getBoolean(R.styleable.MediaCapabilitiesView_indicatorSt, false))
                setIndicatorBicanal(getBoolean(R.styleable.MediaCapabilitiesView_indicatorBicanal, false))
                setIndicatorAd(getBoolean(R.styleable.MediaCapabilitiesView_indicatorAd, false))
                setIndicatorSignLanguage(getBoolean(R.styleable.MediaCapabilitiesView_indicatorAd, false))
                setIndicatorDolbyDigital(getBoolean(R.styleable.MediaCapabilitiesView_indicatorAd, false))
                setIndicator360(getBoolean(R.styleable.MediaCapabilitiesView_indicator360, false))
            }
            finally {
                recycle()
            }
        }

        // In editor preview this overrides the XML values and shows every indicator plus the
        // yellow color.
        if (isInEditMode) {
            setIndicatorSt(true)
            setIndicatorBicanal(true)
            setIndicatorAd(true)
            setIndicatorSignLanguage(true)
            setIndicatorDolbyDigital(true)
            setIndicator360(true)

            setYouthProtection(YouthProtectionColor.YELLOW)
        }

        // force shown Dividers
        showDividers = SHOW_DIVIDER_MIDDLE
        // Forcing middle dividers with this drawable puts spacing between the icons without
        // drawing visible lines.
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.invisible_horizontal_space)
    }

    /**
     * Any requested orientation is replaced by horizontal, whether it comes from XML or from code.
     */
    override fun setOrientation(orientation: Int) {
        super.setOrientation(LinearLayout.HORIZONTAL)
    }

    /**
     * Maps the XML integer to a color: 1 is yellow, 2 is red, and any other value, including the
     * default 0, hides the icon.
     */
    fun setYouthProtectionColor(value: Int) {
        when (value) {
            1 -> setYouthProtection(YouthProtectionColor.YELLOW)
            2 -> setYouthProtection(YouthProtectionColor.RED)
            else -> setYouthProtection(null)
        }
    }

    /**
     * Null hides the icon, and RED or YELLOW set their drawable. Any other value makes the icon
     * visible without changing the image, so it keeps whatever drawable it last had.
     */
    fun setYouthProtection(value: YouthProtectionColor?) {
        when(value) {
            YouthProtectionColor.RED -> {
                protectionColor.visibility = View.VISIBLE
                protectionColor.setImageResource(R.drawable.ic_youth_protection_red)
            }
            YouthProtectionColor.YELLOW -> {
                protectionColor.visibility = View.VISIBLE
                protectionColor.setImageResource(R.drawable.ic_youth_protection_yellow)
            }
            null -> {
                protectionColor.visibility = View.GONE
            }
            else -> {
                protectionColor.visibility = View.VISIBLE
            }
        }
    }

    fun setIndicatorSt(value: Boolean) {
        setViewState(indicatorSt, value)
    }

    fun setIndicatorBicanal(value: Boolean) {
        setViewState(indicatorBicanal, value)
    }

    fun setIndicatorAd(value: Boolean) {
        setViewState(indicatorAd, value)
    }

    fun setIndicatorSignLanguage(value: Boolean) {
        setViewState(indicatorSignLanguage, value)
    }

    fun setIndicatorDolbyDigital(value: Boolean) {
        setViewState(indicatorDolbyDigital, value)
    }

    fun setIndicator360(value: Boolean) {
        setViewState(indicator360, value)
    }

    companion object {
        /**
         * False uses GONE rather than INVISIBLE, so hidden indicators take no space in the row.
         */
        private fun setViewState(view: View, value: Boolean) {
            view.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
