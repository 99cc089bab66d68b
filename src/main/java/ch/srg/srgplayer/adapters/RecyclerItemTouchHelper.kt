package ch.srg.srgplayer.adapters

import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe (and drag) directions for an ItemTouchHelper. A swiped item is reported to the listener
 * with its position in the adapter; nothing moves on drag. On a [SweepableViewHolder] only the
 * foreground view follows the finger, so the background behind it shows.
 *
 * T is the type of the listed items; it is not used here.
 */
class RecyclerItemTouchHelper<T>(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    fun interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Items never move on drag.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is RecyclerView.NO_POSITION when the item has left the adapter before the
        // swipe ends. The listener receives it as it is.
        listener.onSwiped(viewHolder, direction, viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is SweepableViewHolder) {
            // viewHolder is null when a gesture ends. "is" is false for null, so super handles
            // that case.
            getDefaultUIUtil().onSelected(viewHolder.getForegroundView())
        } else {
            super.onSelectedChanged(viewHolder, actionState)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder is SweepableViewHolder) {
            // Only the foreground is shifted by dX, so the background stays in place behind it.
            getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.getForegroundView(), dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder is SweepableViewHolder) {
            getDefaultUIUtil().onDrawOver(c, recyclerView, viewHolder.getForegroundView(), dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SweepableViewHolder) {
            // This resets the foreground, so a recycled holder does not show it shifted.
            getDefaultUIUtil().clearView(viewHolder.getForegroundView())
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }
}

/**
 * Lets callers leave out the item type: `RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT) { ... }`
 * (a generic constructor call needs its type argument).
 */
fun RecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    listener: RecyclerItemTouchHelper.RecyclerItemTouchHelperListener
): RecyclerItemTouchHelper<RecyclerView.ViewHolder> = RecyclerItemTouchHelper<RecyclerView.ViewHolder>(dragDirs, swipeDirs, listener)
