package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps registered lists scrolled together: a scroll of one of them is applied to all the others.
 * For the horizontal lists of the grid, whose items are [GridTvGuideItemAdapter] items laid out
 * from the start of the day, it also keeps the time at their start edge, in milliseconds from the
 * start of the day, and scrolls a list to it.
 */
class RecyclerViewSynchronizer {

    // Rows are only held while their views live.
    private val recyclerViews: MutableSet<RecyclerView> = Collections.newSetFromMap(WeakHashMap())

    private var scrollTime: Long = 0L

    /**
     * A plain flag suffices because scroll callbacks run on the main thread.
     */
    private var synchronizing = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The scrolls applied below come back here; they are not passed on again.
            if (synchronizing || (dx == 0 && dy == 0)) {
                return
            }
            if (dx != 0) {
                // Only horizontal scrolls update the time; a list without GridTvGuideItemAdapter
                // items gives null and the time is kept.
                getTimeAtStart(recyclerView)?.let { scrollTime = it }
            }
            synchronizing = true
            // Every other list gets the same pixel delta, so the lists only stay aligned if they
            // started aligned.
            recyclerViews.filter { it !== recyclerView }.forEach { it.scrollBy(dx, dy) }
            synchronizing = false
        }
    }

    fun register(recyclerView: RecyclerView) {
        // A second register of the same list does not add the listener again.
        if (recyclerViews.add(recyclerView)) {
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * @param time milliseconds from the start of the day
     */
    fun setCurrentTime(time: Long) {
        scrollTime = time
    }

    fun getCurrentTime(): Long = scrollTime

    /**
     * Scrolls the list so that the current time is at its start edge; a list without items stays
     * as it is.
     */
    fun scrollToCurrentTime(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val items = (recyclerView.adapter as? GridTvGuideItemAdapter)?.currentList ?: return
        if (items.isEmpty()) {
            return
        }
        // With slots from 00:00 and a scroll time of 9:45, the last slot starting by then is 9:30,
        // and 15 minutes of it lie past the edge.
        val time = items.first().startTime.time + scrollTime
        // The index is -1 only for a negative scroll time; position 0 is used then.
        val position = items.indexOfLast { it.startTime.time <= time }.coerceAtLeast(0)
        val offset = GridTvGuideUtils.convertTimeToPixel(time - items[position].startTime.time)
        // The negative offset moves the item's start left of the edge by the time already passed
        // in it.
        layoutManager.scrollToPositionWithOffset(position, -offset.toInt())
    }

    private fun getTimeAtStart(recyclerView: RecyclerView): Long? {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val items = (recyclerView.adapter as? GridTvGuideItemAdapter)?.currentList ?: return null
        val position = layoutManager.findFirstVisibleItemPosition()
        // An empty list, or a list not yet in step with the layout, gives no time.
        if (position == RecyclerView.NO_POSITION || position >= items.size) {
            return null
        }
        val view = layoutManager.findViewByPosition(position) ?: return null
        // Pixels of the first visible item hidden past the left padding.
        val hiddenPixels = (recyclerView.paddingLeft - view.left).toFloat()
        return items[position].startTime.time - items.first().startTime.time + GridTvGuideUtils.convertPixelToTime(hiddenPixels)
    }
}
