package ch.srg.srgplayer.utils

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.recyclerview.EmptyItemDecoration

/**
 * Layout managers and item spacing of the app's lists: vertical lists and grids, and horizontal
 * rows.
 */
object RecyclerViewLayoutManagerUtils {

    /**
     * A vertical grid of [columnCount] columns; one column makes a plain vertical list.
     */
    fun buildVerticalLayoutManager(context: Context, columnCount: Int = 1): GridLayoutManager {
        // false: items run from the top down, not reversed.
        return GridLayoutManager(context, columnCount, RecyclerView.VERTICAL, false)
    }

    /**
     * A vertical grid with the media column count of the device (integer media_column).
     */
    fun buildVerticalMediaLayoutManager(context: Context): GridLayoutManager {
        return buildVerticalLayoutManager(context, context.resources.getInteger(R.integer.media_column))
    }

    /**
     * Space between the items of a vertical list or grid of [columnCount] columns, never at its
     * outer edges: [dimenRes] between columns and, unless [heightRes] says otherwise, between
     * rows. A column count below 1 counts as one column.
     */
    fun buildVerticalItemDivider(
        context: Context,
        columnCount: Int = 1,
        @DimenRes dimenRes: Int = R.dimen.default_item_divider,
        @DimenRes heightRes: Int = dimenRes
    ): RecyclerView.ItemDecoration {
        // The decoration divides by the column count and takes the remainder, so zero would throw
        // ArithmeticException.
        return VerticalItemDecoration(context, columnCount.coerceAtLeast(1), dimenRes, heightRes)
    }

    /**
     * Spacing matching [buildVerticalMediaLayoutManager].
     */
    fun buildVerticalMediaItemDivider(context: Context): RecyclerView.ItemDecoration {
        return buildVerticalItemDivider(context, context.resources.getInteger(R.integer.media_column))
    }

    /**
     * Space between the items of a horizontal row, not before the first nor after the last.
     */
    fun buildHorizontalItemDivider(
        context: Context,
        @DimenRes dimenRes: Int = R.dimen.default_item_divider
    ): RecyclerView.ItemDecoration {
        return EmptyItemDecoration(context, dimenRes, EmptyItemDecoration.LIST_HORIZONTAL)
    }
}

/**
 * Items fill the grid row by row, one cell each. Column c of n gets c * space / n on its left and
 * the rest of the space on its right, so two neighbours add up to one space and all columns keep
 * the same width; every row but the first gets the row space above it.
 */
private class VerticalItemDecoration(
    context: Context,
    private val columnCount: Int,
    @DimenRes columnSpaceRes: Int,
    @DimenRes rowSpaceRes: Int
) : RecyclerView.ItemDecoration() {
    private val columnSpacePx = context.resources.getDimensionPixelSize(columnSpaceRes)
    private val rowSpacePx = context.resources.getDimensionPixelSize(rowSpaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no position any more and gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }
        val column = position % columnCount
        val row = position / columnCount
        // Example: 3 columns and a 12 px space give left/right 0/8, 4/4 and 8/0, so neighbours are
        // 8 + 4 = 12 apart and every cell gives up 8 px. Right of c plus left of c + 1 is always
        // exactly one space, even when the integer divisions round.
        outRect.set(
            column * columnSpacePx / columnCount,
            if (row > 0) rowSpacePx else 0,
            columnSpacePx - (column + 1) * columnSpacePx / columnCount,
            0
        )
    }
}

/**
 * Top-level forms of the object's methods; each passes its arguments through unchanged.
 */
fun buildVerticalLayoutManager(context: Context): GridLayoutManager =
    RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context)

fun buildVerticalItemDivider(
    context: Context,
    columnCount: Int = 1,
    @DimenRes dimenRes: Int = R.dimen.default_item_divider,
    @DimenRes heightRes: Int = dimenRes
): RecyclerView.ItemDecoration =
    RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(context, columnCount, dimenRes, heightRes)

fun buildVerticalMediaLayoutManager(context: Context): GridLayoutManager =
    RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(context)

fun buildVerticalMediaItemDivider(context: Context): RecyclerView.ItemDecoration =
    RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(context)
