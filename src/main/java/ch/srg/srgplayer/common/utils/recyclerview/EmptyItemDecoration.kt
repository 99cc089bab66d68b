/*
 * Adds space between RecyclerView items but not at the outer edges: list modes pad after every
 * item but the last, and grid modes turn the adapter position into a cell and split the gap
 * between neighbouring cells. Gap, mode and span count are fixed at construction. For grids, each
 * item is first checked to span a single cell before the shared computeGridSpace math runs.
 */
package ch.srg.srgplayer.common.utils.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IntDef
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.roundToInt

class EmptyItemDecoration : RecyclerView.ItemDecoration {
    @IntDef(LIST_HORIZONTAL, LIST_VERTICAL, GRID_HORIZONTAL, GRID_VERTICAL)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Orientation
    private val innerSpacePx: Int
    @Orientation private val orientation: Int
    private val spanCount: Int

    /**
     * @param innerSpaceDp dimension resource of the space between items; in list orientation it is applied after
     * every item except the last one
     * @param orientation this can be a list or grid orientation
     * @param spanCount for grid orientation: specify here the span count, for list orientation: specify 1
     */
    @JvmOverloads
    constructor(
        context: Context,
        @DimenRes innerSpaceDp: Int,
        @Orientation orientation: Int = LIST_VERTICAL,
        spanCount: Int = 1
    ) : super() {
        innerSpacePx = context.resources.getDimensionPixelSize(innerSpaceDp)
        this.orientation = orientation
        this.spanCount = spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rank = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Without an adapter position or any items there is nothing to place, so the offsets are
        // left unset.
        if (itemCount == 0 || rank == RecyclerView.NO_POSITION) {
            return  // not ready yet
        }
        when (orientation) {
            LIST_VERTICAL -> {
                val isLast = rank == itemCount - 1
                // With a 10 px gap and 3 items, items 0 and 1 get 10 px below them and item 2 gets
                // none.
                outRect.set(0, 0, 0, if (isLast) 0 else innerSpacePx)
            }
            LIST_HORIZONTAL -> {
                val isLast = rank == itemCount - 1
                outRect.set(0, 0, if (isLast) 0 else innerSpacePx, 0)
            }
            GRID_VERTICAL -> {
                checkItemSpanSize(parent, rank)
                val columnCount = spanCount
                // Items fill rows first: with 7 items and 3 columns there are 3 rows, and rank 6
                // sits at x 0, y 2.
                val rowCount = ceil(itemCount.toDouble() / columnCount.toDouble()).toInt()
                val x = rank % columnCount
                val y = rank / columnCount
                computeGridSpace(outRect, x, y, columnCount, rowCount)
            }
            GRID_HORIZONTAL -> {
                checkItemSpanSize(parent, rank)
                val rowCount = spanCount
                val columnCount = ceil(itemCount.toDouble() / rowCount.toDouble()).toInt()
                // Items fill columns first: with 5 items and 2 rows there are 3 columns, and rank
                // 3 sits at x 1, y 1.
                val x = rank / rowCount
                val y = rank % rowCount
                computeGridSpace(outRect, x, y, columnCount, rowCount)
            }
            else -> throw IllegalArgumentException("invalid orientation")
        }
    }

    /**
     * Throws when a GridLayoutManager reports a span size other than 1 for this position, because
     * the cell coordinates assume one cell per item. A missing lookup counts as size 1, and other
     * layout managers are not checked.
     */
    private fun checkItemSpanSize(parent: RecyclerView, rank: Int) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            if ((spanSizeLookup?.getSpanSize(rank) ?: 1) != 1) {
                throw IllegalArgumentException("invalid span size for position $rank, expected 1")
            }
        }
    }

    private fun computeGridSpace(outRect: Rect, x: Int, y: Int, columnCount: Int, rowCount: Int) {
        computeGridSpace(outRect, x, y, columnCount, rowCount, innerSpacePx)
    }

    companion object {
        const val LIST_VERTICAL = 1
        const val LIST_HORIZONTAL = 0
        const val GRID_HORIZONTAL = 2
        const val GRID_VERTICAL = 3
        /**
         * Splits the gap so every cell gives up the same total space and two adjacent cells
         * together add up to one gap. With 3 columns and 12 px, x 0 gets left 0 and right 8, x 1
         * gets 4 and 4, and x 2 gets 8 and 0, leaving 12 px between each pair. Rows work the same
         * way with top and bottom.
         */
        fun computeGridSpace(outRect: Rect, x: Int, y: Int, columnCount: Int, rowCount: Int, innerSpacePx: Int) {
            outRect.set(
                (x / columnCount.toFloat() * innerSpacePx).roundToInt(),
                (y / rowCount.toFloat() * innerSpacePx).roundToInt(),
                ((columnCount - x - 1) / columnCount.toFloat() * innerSpacePx).roundToInt(),
                ((rowCount - y - 1) / rowCount.toFloat() * innerSpacePx).roundToInt()
            )
        }
    }
}
