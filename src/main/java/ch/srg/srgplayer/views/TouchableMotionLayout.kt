package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout whose touch listener sees every touch of the layout, including the ones its
 * children (the player) go on to handle. When the listener returns false, the touch is
 * dispatched as usual to the children and to the MotionLayout itself.
 */
class TouchableMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * This listener is kept here instead of being handed to View, so the usual onTouch path never
     * calls it.
     */
    private var touchListener: OnTouchListener? = null

    /**
     * The listener is not passed to super, so it runs once per event, from dispatchTouchEvent
     * only.
     */
    override fun setOnTouchListener(listener: OnTouchListener?) {
        touchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A true result consumes the event: neither the children nor the MotionLayout transition
        // see it.
        if (touchListener?.onTouch(this, ev) == true) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
