/*
 * Gives every child a fixed size along the scroll axis by rewriting the layout params that
 * LinearLayoutManager creates: width for horizontal lists, height for vertical ones. Each generate
 * method delegates to the superclass and then passes the result through spanLayoutSize, so the
 * fixed value is applied however the params are produced.
 */
package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
     Gives every item the same fixed width (horizontal orientation) or height (vertical orientation).
 */
class FixedHorizontalLayoutManager : LinearLayoutManager {
    private var dimension = 0f
    /**
     * Horizontal, non-reversed layout whose size is read from a dimension resource.
     */
    constructor(context: Context, @DimenRes dimenRes: Int) : this(context, HORIZONTAL, false, dimenRes)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean, @DimenRes dimenRes: Int) : super(context, orientation, reverseLayout) {
        dimension = context.resources.getDimension(dimenRes)
    }

    /**
     * Stores the given value directly as the size instead of resolving a resource.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, itemPercent: Float) : super(context, attrs, defStyleAttr, defStyleRes) {
        dimension = itemPercent
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        return spanLayoutSize(params)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        return spanLayoutSize(params)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return spanLayoutSize(params)
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp)
    }

    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // The float size is truncated to whole pixels, so 120.7 becomes 120.
            layoutParams.width = dimension.toInt()
        } else if (orientation == VERTICAL) {
            layoutParams.height = dimension.toInt()
        }
        return layoutParams
    }

    /**
     * Only layout params generated after this call pick up the new value; children that already
     * exist keep their size.
     */
    fun setDimension(dimension: Float) {
        this.dimension = dimension
    }
}
