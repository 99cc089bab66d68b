/*
 * Robolectric tests of the Letterbox player fragment and its seek bar. Each test hosts its views
 * in a bare activity, then drives playback through a new controller. waitFor alternates between
 * draining the main looper and a short sleep until a condition on the controller or fragment
 * holds. startLetterbox adds the fragment synchronously and lays it out at a fixed size, so views
 * can be found and clicked.
 */
package ch.srg.srgmediaplayer.fragment

import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.controllers.LetterboxControlsView
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.fragment.views.LetterboxSeekBarView
import ch.srg.srgplayer.testing.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LetterboxHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, because AppCompat checks the theme while
        // the activity is being created.
        setTheme(ch.srg.srgplayer.R.style.Theme_AppCompat_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        /**
         * The id of the frame that fragments and views are added to; it is set on the frame in
         * onCreate.
         */
        const val CONTAINER = 4242
    }
}

@RunWith(RobolectricTestRunner::class)
class SRGLetterboxTest {
    private lateinit var controller: SRGLetterboxController

    @Before
    fun setUp() {
        // Read only for its side effect; the value is not kept.
        StandInServer.server
        // The dependencies persist across tests in the same process, so they are initialized only
        // the first time.
        if (!SRGLetterboxDependencies.hasInstance()) {
            SRGLetterboxDependencies.initialize(RuntimeEnvironment.getApplication(), IlHost.PROD) { true }
        }
        // A new controller for each test, so no test starts with another test's playback state.
        controller = SRGLetterboxController()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 500 rounds of 20 ms sleep, about 10 s in all, before the test fails. The looper is
        // drained before each check, so posted callbacks have run.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun startLetterbox(showControls: Boolean): View {
        val activity = Robolectric.buildActivity(LetterboxHostActivity::class.java).setup().get()
        val letterbox = SRGLetterbox().apply { setUserInterface(showControls, false); setLetterboxController(controller) }
        // commitNow makes the fragment's view exist before requireView is called just below.
        activity.supportFragmentManager.beginTransaction().add(LetterboxHostActivity.CONTAINER, letterbox).commitNow()
        return letterbox.requireView().also { root ->
            root.rootView.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            // Without an exact measure and layout the views have no size, and the segment list
            // creates no children to click.
            root.rootView.layout(0, 0, 1280, 1600)
        }
    }

    @Test
    fun controlsTogglePlaybackAndASegmentClickSeeksToIt() {
        val root = startLetterbox(showControls = true)
        controller.playUrn("urn:rts:video:1001")
        waitFor { controller.isPlaying }
        val center = root.findViewById<ImageButton>(R.id.player_control_button_center)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.player_view_seekbar_progression).visibility)
        // While playing, the center button is expected to describe itself as Pause.
        assertEquals("Pause", center.contentDescription)

        center.performClick()
        waitFor { !controller.isPlaying }
        center.performClick()
        waitFor { controller.isPlaying }

        val segments = root.findViewById<RecyclerView>(R.id.letterbox_segments)
        assertEquals(2, segments.adapter!!.itemCount)
        // Laid out again after the segments arrived, so the list has child views for getChildAt.
        root.rootView.layout(0, 0, 1280, 1600)
        segments.getChildAt(1).performClick()
        // The seek is done once the position reaches the second segment's mark-in.
        waitFor { controller.mediaPosition!! >= controller.segments[1].markIn.position }
    }

    @Test
    fun blockedMediaShowsTheTimeBlockAndAnUnknownOneTheErrorView() {
        val root = startLetterbox(showControls = false)
        val letterbox = (root.context as AppCompatActivity).supportFragmentManager
            .findFragmentById(LetterboxHostActivity.CONTAINER) as SRGLetterbox
        controller.playUrn("urn:rts:video:1003")
        // The first urn must end in a fatal error that the fragment shows as the time-blocked
        // control.
        waitFor { controller.fatalError != null }
        assertEquals(LetterboxControlsView.CONTROL_TIME_BLOCKED, letterbox.currentControlType)

        // The same controller plays an unknown urn, which must switch the fragment to the error
        // view and leave playback stopped.
        controller.playUrn("urn:rts:video:9999")
        waitFor { letterbox.currentControlType == LetterboxControlsView.CONTROL_ERROR }
        assertFalse(controller.isPlaying)
        assertTrue(root.findViewById<View>(R.id.error_user_message).isShown)
    }

    @Test
    fun aKeySeekOnTheSeekBarEndsAtTheSteppedPositionAndAConsumedKeyIsNotSeekedAgain() {
        val activity = Robolectric.buildActivity(LetterboxHostActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        fun seekBar() = LetterboxSeekBarView(activity).apply {
            // A 300 000 ms timeline with the position at 60 000 ms; the key steps below are
            // measured from that position.
            timeLine = MediaPlayerTimeLine(300_000, 0, false, true)
            position = 60_000
            onSeekChangedListener = object : LetterboxSeekBarView.OnSeekChangedListener {
                override fun onUserSeekStart() { events += "start" }
                override fun onUserIsSeeking(time: Long) { events += "seeking $time" }
                override fun onUserSeekEnd(time: Long) { events += "end $time" }
            }
        }
        fun LetterboxSeekBarView.press(keyCode: Int) = findViewById<View>(R.id.player_view_seekbar_progression).run {
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
            // Advancing the clock by one second lets the delayed end of a key seek fire before the
            // events are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // The media key steps 15 s (5% of 300 s); the seek ends there once the key delay is over, attached or not.
        val attached = seekBar().also { activity.findViewById<FrameLayout>(LetterboxHostActivity.CONTAINER).addView(it) }
        attached.press(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        // Only start and end are expected, with no seeking event in between: 60 000 + 15 000 = 75
        // 000.
        assertEquals(listOf("start", "end 75000"), events)
        events.clear()
        // This seek bar is never added to the activity: 60 000 − 15 000 = 45 000.
        seekBar().press(KeyEvent.KEYCODE_MEDIA_REWIND)
        assertEquals(listOf("start", "end 45000"), events)

        events.clear()
        // The listener returns true for every key. A press must then produce no seek events at
        // all, not even a start.
        attached.setOnKeyListener { _, _, _ -> true }
        attached.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(emptyList<String>(), events)
    }
}
