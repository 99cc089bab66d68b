package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical grid: the same space between columns, shared so every column
 * keeps the same width, and below every item. Items spanning all columns get no side space.
 */
class SpanItemDecoration(context: Context, @DimenRes dividerRes: Int) : RecyclerView.ItemDecoration() {
    private val spacePx: Int = context.resources.getDimensionPixelSize(dividerRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        // Outside a grid, or before a span is assigned (negative index), only the bottom space
        // applies.
        if (layoutManager == null || layoutParams == null || layoutParams.spanIndex < 0) {
            outRect.set(0, 0, 0, spacePx)
            return
        }
        val spanCount = layoutManager.spanCount
        val spanIndex = layoutParams.spanIndex
        val spanSize = layoutParams.spanSize
        // Column c gets c * space / n on its left and the rest of the space on its right, so
        // two neighbours always add up to one space.
        val left = spanIndex * spacePx / spanCount
        // With 3 columns and 30 px, column 0 gets 0 and 20, column 1 gets 10 and 10, and column 2
        // gets 20 and 0. An item spanning all 3 columns gets 0 on both sides.
        val right = spacePx - (spanIndex + spanSize) * spacePx / spanCount
        outRect.set(left, 0, right, spacePx)
    }
}
