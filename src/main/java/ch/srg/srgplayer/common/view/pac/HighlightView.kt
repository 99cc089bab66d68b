/*
 * Inflates the highlight layout into itself and, each time a section is set, puts its title and
 * description into the two text views and uses the title as the content description.
 */
package ch.srg.srgplayer.common.view.pac

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

/**
 * Row of a highlight section: its title and description. Clicks are handled by the view holder.
 */
class HighlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Lazy because these properties are initialised before the init block inflates the layout, so
     * an eager findViewById would run on an empty view.
     */
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.highlight_title) }
    private val descriptionView: TextView by lazy { findViewById<TextView>(R.id.highlight_description) }

    init {
        inflate(context, R.layout.view_highlight, this)
    }

    var pacSection: PacSection? = null
        set(value) {
            field = value
            titleView.setTextOrHideIfEmpty(value?.title)
            descriptionView.setTextOrHideIfEmpty(value?.description)
            contentDescription = value?.title
        }
}
