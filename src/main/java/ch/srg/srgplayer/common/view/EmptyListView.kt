/*
 * Shows a placeholder for an empty list: a title with an icon drawn above it and an optional
 * description. Initial text and icon come from XML attributes at construction. Afterwards callers
 * either set the parts directly or assign a Message, whose setter fills all three from resource
 * ids and switches the whole view between VISIBLE and GONE. The title text doubles as the view's
 * contentDescription, and the view is focusable with a polite live region so accessibility
 * services can announce changes.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

class EmptyListView : LinearLayout {

    /**
     * Assigning a Message equal to the current one (data-class equality on the three ids) redraws
     * nothing; null clears title, description and icon and hides the view, and any other value
     * fills them and shows it.
     */
    var message: Message? = null
        set(value) {
            if (field != value) {
                if (value == null) {
                    setTitle(0)
                    setDescription(0)
                    setIcon(0)
                    visibility = View.GONE
                } else {
                    setTitle(value.titleId)
                    setDescription(value.descriptionId)
                    setIcon(value.icon)
                    visibility = View.VISIBLE
                }
            }
            field = value
        }

    private val titleView: TextView
    private val descriptionView: TextView

    val title: CharSequence
        get() = titleView.text

    /**
     * Keeps contentDescription in step with the visible title so screen readers read the same
     * text.
     */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
        contentDescription = title
    }

    val description: CharSequence
        get() = descriptionView.text

    fun setDescription(description: CharSequence?) = descriptionView.setTextOrHideIfEmpty(description)

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle) {
        LinearLayout.inflate(context, R.layout.empty_view, this)

        titleView = findViewById(R.id.empty_title)
        descriptionView = findViewById(R.id.empty_description)

        orientation = LinearLayout.VERTICAL

        // The attribute reads are wrapped so a bad value is only logged, and recycle in finally
        // runs in every case, including after an exception.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyListView, defStyle, defStyle)
        try {
            setTitle(typedArray.getString(R.styleable.EmptyListView_emptyTitle))
            setDescription(typedArray.getString(R.styleable.EmptyListView_emptyDescription))
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, typedArray.getDrawable(R.styleable.EmptyListView_emptyIcon), null, null)
        } catch (e: Exception) {
            Log.e(TAG, "Init failed", e)
        } finally {
            typedArray.recycle()
        }
        isFocusable = true
        accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
    }

    /**
     * Id 0 means no title and clears the text; contentDescription is read back from titleView so
     * it matches the resolved string.
     */
    fun setTitle(@StringRes titleId: Int) {
        if (titleId == 0) {
            titleView.text = null
        } else {
            titleView.setText(titleId)
        }
        contentDescription = titleView.text
    }

    /**
     * Id 0 also hides the description row, which is how a Message with descriptionId 0 shows a
     * title alone.
     */
    fun setDescription(@StringRes descriptionId: Int) {
        if (descriptionId == 0) {
            descriptionView.text = null
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            descriptionView.setText(descriptionId)
        }
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        // The icon goes in the title's top compound-drawable slot, so it sits above the text; 0
        // removes it.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)
    }

    data class Message(val titleId: Int, val descriptionId: Int, val icon: Int) {
        companion object {
            /**
             * NoInternetError gives the no-internet title with a pull-to-refresh hint,
             * NoContentError gives the no-content title without a description, and any other
             * state, null included, gives null, which hides the view once assigned to message.
             */
            fun createDefaultMessageFromState(previousState: PlayState?): Message? {
                when (previousState) {
                    PlayState.NoInternetError ->
                        return Message(
                            titleId = R.string.LIST_NO_INTERNET,
                            descriptionId = R.string.PULL_TO_REFRESH,
                            icon = R.drawable.ic_alert
                        )
                    PlayState.NoContentError ->
                        return Message(
                            titleId = R.string.NO_CONTENT,
                            descriptionId = 0,
                            icon = R.drawable.ic_alert
                        )
                    else ->
                        return null
                }
            }
        }
    }

    companion object {
        private const val TAG = "EmptyListView"
    }
}
