package ch.srg.srgplayer.view.binding

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.view.binding.setDrawableLeft
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter
import ch.srg.srgplayer.views.PlaybackToggleButton

import com.airbnb.lottie.LottieAnimationView

import java.util.Date

/**
 * A media that can pause gets a play/pause toggle; one that can't (a livestream without timeshift)
 * gets a play/stop toggle. Icon and description follow the button's playing state.
 */
@BindingAdapter("can_pause")
fun setCanPause(button: PlaybackToggleButton, canPause: Boolean) {
    if (canPause) {
        button.setImageResource(R.drawable.play_pause_toggle)
        button.setContentDescription(R.string.ACCESSIBILITY_BUTTON_PLAY, R.string.ACCESSIBILITY_BUTTON_PAUSE)
    } else {
        button.setImageResource(R.drawable.play_stop_toggle)
        button.setContentDescription(R.string.ACCESSIBILITY_BUTTON_PLAY, R.string.ACCESSIBILITY_BUTTON_STOP)
    }
}

/**
 * Buffering counts as playing, so the toggle offers to pause while the media loads; a missing
 * state counts as not playing.
 */
@BindingAdapter("playback_state")
fun setPlaybackState(button: PlaybackToggleButton, playerState: PlayerOverlayViewModel.PlayerState?) {
    button.setPlaybackState(
        playerState == PlayerOverlayViewModel.PlayerState.PLAYING || playerState == PlayerOverlayViewModel.PlayerState.BUFFERING
    )
}

/**
 * Playback progress of the mini player; hidden when there is none to show (nothing playing, or a
 * livestream).
 */
@BindingAdapter("progress_info")
fun setProgressInfo(progressBar: ProgressBar, progressInfo: PlayerOverlayViewModel.ProgressInfo?) {
    if (progressInfo == null) {
        progressBar.visibility = View.GONE
    } else {
        // max is set before progress, because ProgressBar clamps progress to the current max.
        progressBar.max = progressInfo.max
        progressBar.progress = progressInfo.progress
        progressBar.visibility = View.VISIBLE
    }
}

/**
 * The wave shows on the active row only (the current program or song): animated while the player
 * plays, frozen while it is paused.
 */
@BindingAdapter("is_playing", "is_active")
fun setLottieIsPlaying(animationView: LottieAnimationView, isPlaying: Boolean, isActive: Boolean) {
    if (!isActive) {
        // Cancelled so that a hidden row does not keep animating.
        animationView.cancelAnimation()
        animationView.visibility = View.GONE
        return
    }
    animationView.visibility = View.VISIBLE
    if (isPlaying) {
        // Resumed only when stopped, so a rebind with the same state leaves a running animation
        // alone.
        if (!animationView.isAnimating) {
            animationView.resumeAnimation()
        }
    } else {
        animationView.pauseAnimation()
    }
}

/**
 * A program of the live stream can be played from its start when the stream is seekable and the
 * program started before the end of the player timeline; other programs are not clickable.
 */
@BindingAdapter("program", "end_player_time", "is_seekable", "program_click_handler")
fun setProgramClick(
    view: View,
    program: Program?,
    endPlayerTime: Date?,
    isSeekable: Boolean?,
    handler: ProgramListAdapter.ProgramClickHandler?
) {
    // isSeekable may be null, and only an explicit true counts. before() is strict, so a program
    // starting exactly at endPlayerTime is not clickable.
    if (program != null && handler != null && isSeekable == true
        && endPlayerTime != null && program.startTime.before(endPlayerTime)
    ) {
        // The listener captures this program, and binding a recycled row replaces it.
        view.setOnClickListener { handler.onProgramClick(program) }
        setupClickableBackground(view, true)
    } else {
        // setOnClickListener marks the view clickable even for a null listener, so that is undone.
        view.setOnClickListener(null)
        view.isClickable = false
        setupClickableBackground(view, false)
    }
}

/**
 * Start and end time of the program, e.g. "14:00 - 15:00", with the playable icon when the program
 * has started within the player timeline.
 */
@BindingAdapter("program", "started_before_end")
fun setProgramItemTime(textView: TextView, program: Program?, startedBeforeEnd: Boolean) {
    if (program == null) {
        textView.text = null
        // Text and icon are both cleared, so a recycled row shows nothing from its previous
        // program.
        textView.setDrawableLeft(0)
        return
    }
    textView.text = DurationFormatter.formatFromToTime(textView.context, program.startTime, program.endTime)
    textView.setDrawableLeft(if (startedBeforeEnd) R.drawable.ic_program_playable else 0)
}

/**
 * A clickable row gets the theme's selectable background (the touch ripple); other rows get
 * none.
 */
@BindingAdapter("clickable_background")
fun setupClickableBackground(view: View, clickable: Boolean) {
    if (clickable) {
        val outValue = TypedValue()
        // With resolveRefs true, theme references are followed down to the final drawable resource
        // id.
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.setBackgroundResource(outValue.resourceId)
    } else {
        // This also removes any background set in the layout.
        view.background = null
    }
}
