/*
 * A MotionLayout that limits which touches drive its swipe transition and turns taps on one child
 * into clicks. Two child ids read from XML name a touchable area and a clickable area.
 * dispatchTouchEvent first offers every event to the clickable view; if that view does not consume
 * it, a down/up pair inside that view is tracked as a tap. onInterceptTouchEvent defers to
 * MotionLayout's normal handling only inside the touchable area or mid-transition. Otherwise it
 * intercepts, so children never receive the gesture and it goes to this layout's onTouchEvent.
 */
package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout

import ch.srg.srgplayer.R

class SingleViewTouchableMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    private var clickableAreaId: Int = 0

    private var touchableAreaId: Int = 0
    private var touchableArea: View? = null

    private var clickableArea: View? = null

    private var startX: Float? = null
    private var startY: Float? = null
    
    init {

        if (!isInEditMode) {
            attrs?.let {
                val a = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.SingleViewTouchableMotionLayout,
                    0, 0
                )
                // Indexes 0 and 1 follow the attribute order in the styleable. A missing attribute
                // leaves the id at 0.
                clickableAreaId = a.getResourceId(0, 0)
                touchableAreaId = a.getResourceId(1, 0)
            }
            // When inflated from XML, the children are not added yet at this point, so these
            // lookups may find nothing. The getters retry the lookup on every call while the
            // cached view is still null.
            this.touchableArea = getTouchableArea()
            this.clickableArea = getClickableArea()
        }
    }

    private fun getTouchableArea(): View? {
        if (touchableArea == null) {
            touchableArea = findViewById(touchableAreaId)
            Log.d(TAG,"getTouchableArea = $touchableArea")
        }
        return touchableArea
    }


    private fun getClickableArea(): View? {
        if (clickableArea == null) {
            clickableArea = findViewById(clickableAreaId)
            Log.d(TAG,"getClickableArea = $clickableArea")
        }
        return clickableArea
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches reaching this layout are passed to MotionLayout's own swipe
        // processing.
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Progress strictly between 0 and 1 means a transition is under way, and the gesture is
        // then always left to MotionLayout.
        val inProgress = progress > 0.0f && progress < 1.0f
        val isInTarget = getTouchableArea()?.let {
            touchEventInsideTargetViewExceptTop(it, ev)
        } ?: true
        Log.d(TAG,"onInterceptTouchEvent isInTarget = $isInTarget inProgress = $inProgress")
        if (inProgress || isInTarget) {
            return super.onInterceptTouchEvent(ev)
        }
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val clickArea = getClickableArea() ?: return super.dispatchTouchEvent(ev)

        // The event is passed on with this layout's coordinates. If the clickable view consumes
        // it, neither tap tracking nor MotionLayout sees it.
        clickArea.dispatchTouchEvent(ev).let {
            if (it) return it
            Log.d(TAG,"dispatchTouchEvent consumed = $it")
            when {
                touchEventInsideTargetView(clickArea, ev) -> {
                    when (ev.action) {
                        MotionEvent.ACTION_DOWN -> {
                            this.startX = ev.x
                            this.startY = ev.y
                        }
                        MotionEvent.ACTION_UP -> {
                            // An up event with no recorded down is ignored.
                            if (startX == null || startY == null) return@let
                            val eventX = ev.x
                            val eventY = ev.y
                            if (isClick(startX!!, eventX, startY!!, eventY)) {
                                // A click is performed only at the start state. A tap near the end
                                // state, for example at progress 0.97, runs back to the start and
                                // consumes the event.
                                if (currentState == startState) clickArea.performClick()
                                if (doClickTransition()) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun doClickTransition(): Boolean {
        when {
            // Any progress from 0.05 to 0.95 returns false, and the tap falls through to normal
            // dispatch.
            progress < 0.05f -> {
                return false
            }
            progress > 0.95f -> {
                transitionToStart()
                return true
            }
        }
        return false
    }

    private fun touchEventInsideTargetView(v: View, ev: MotionEvent): Boolean {
        // The comparisons are strict, so points exactly on an edge count as outside. The view's
        // bounds are in parent coordinates, which match the event only when the view is a direct
        // child.
        return (ev.x > v.left && ev.x < v.right
                && ev.y > v.top && ev.y < v.bottom)
    }

    private fun touchEventInsideTargetViewExceptTop(v: View, ev: MotionEvent): Boolean {
        // Only the left, right and top edges are checked. Any point below the top edge within the
        // horizontal span counts as inside, even below the view.
        return (ev.x > v.left && ev.x < v.right
                && ev.y > v.top )
    }

    // A touch counts as a click when it moved at most 200 px on each axis
    private fun isClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val differenceX = Math.abs(startX - endX)
        val differenceY = Math.abs(startY - endY)
        // For example, a start of (100,100) and an end of (250,390) moves 290 px vertically, so it
        // is not a click.
        return !(differenceX > 200 || differenceY > 200)
    }

    companion object {
        private const val TAG = "CustomMotionLayout"
    }
}
