/*
 * An image button that switches look through a custom playing drawable state, which a state-list
 * drawable can match. setPlaybackState updates the flag, the spoken description and the drawable
 * state together. setContentDescription supplies the two strings used for the description.
 */
package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton

import ch.srg.srgplayer.R

class PlaybackToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    companion object {
        private val STATE_PLAYING = intArrayOf(R.attr.playing)
    }

    private var isPlaying = attrs?.getAttributeBooleanValue(R.attr.playing, false) ?: false
    /**
     * Both string ids stay 0 until setContentDescription is called. setPlaybackState reads them
     * whenever the state changes, so setContentDescription should be called first.
     */
    private var playingOffContentDescription: Int = 0
    private var playingOnContentDescription: Int = 0

    init {
        // This refreshes at once so the playing value read from XML is reflected in the first
        // drawn state.
        refreshDrawableState()
    }

    fun setPlaybackState(isPlaying: Boolean) {
        // Passing the current value does nothing, and the description is not touched either.
        if (this.isPlaying != isPlaying) {
            this.isPlaying = isPlaying
            contentDescription = getDescriptionContent(isPlaying)
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Extra slots are requested so that mergeDrawableStates has room to append the playing
        // state to the base states.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isPlaying) {
            mergeDrawableStates(drawableState, STATE_PLAYING)
        }
        return drawableState
    }

    fun setContentDescription(
        @StringRes playingOnContentDescription: Int,
        @StringRes playingOffContentDescription: Int
    ) {
        this.playingOffContentDescription = playingOffContentDescription
        this.playingOnContentDescription = playingOnContentDescription
        contentDescription = getDescriptionContent(isPlaying)
    }

    private fun getDescriptionContent(playing: Boolean): String {
        val context = context
        // The strings are swapped relative to the state. While playing, the playingOff string is
        // used; while stopped, the playingOn string is used.
        return if (playing) {
            context.getString(playingOffContentDescription)
        } else {
            context.getString(playingOnContentDescription)
        }
    }
}
