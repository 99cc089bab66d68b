package ch.srg.srgplayer.common.view.tvguide

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list by the size of [spaceRes], between items and at both ends of the
 * list. [orientation] is the list's, [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL].
 */
class TvGuideItemDecoration(
    context: Context,
    @DimenRes spaceRes: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    private val spacePx: Int = context.resources.getDimensionPixelSize(spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so its offsets are left unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Every item is spaced before it, and the last one after it too.
        val isLast = position == state.itemCount - 1
        // For example, 3 items with an 8 px space get 8 px before each and 8 px after the last,
        // which makes four gaps.
        val after = if (isLast) spacePx else 0
        if (orientation == RecyclerView.HORIZONTAL) {
            // Only the scrolling axis is spaced.
            outRect.set(spacePx, 0, after, 0)
        } else {
            outRect.set(0, spacePx, 0, after)
        }
    }
}
