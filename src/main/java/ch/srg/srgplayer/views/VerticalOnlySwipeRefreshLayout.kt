package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its children (pagers, horizontal lists):
 * once a gesture has moved sideways beyond the touch slop, it is not intercepted any more.
 */
class VerticalOnlySwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * This is the platform touch slop in pixels for this display.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    /**
     * This flag is set once the gesture has moved sideways past the slop; it is reset on the next
     * down.
     */
    private var declined = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Every gesture starts with a down, so each new gesture is judged from its own
                // start point.
                startX = ev.x
                declined = false
            }
            MotionEvent.ACTION_MOVE -> {
                // The decision holds for the rest of the gesture.
                if (declined || abs(ev.x - startX) > touchSlop) {
                    declined = true
                    return false
                }
            }
        }
        // Small sideways moves and all other actions fall through to SwipeRefreshLayout's own
        // interception.
        return super.onInterceptTouchEvent(ev)
    }
}
