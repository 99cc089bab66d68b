/*
 * Scrolls the program list so the current program comes into view, as an observer of the current
 * program. The RecyclerView tag remembers the last program handled, so repeated emissions of an
 * equal program don't scroll again. Null programs are ignored.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Program

internal class LiveMetaDataFragmentCurrentProgramScroller(
    private val rvProgramList: RecyclerView,
    private val fragment: LiveMetaDataFragment
) : Function1<Program?, Unit> {
    override fun invoke(program: Program?) {
        program ?: return
        // The tag is set before the position is known, so a program missing from the list is not
        // retried when it is emitted again.
        if (program == rvProgramList.tag) {
            // Do not scroll if program is already at tag
            return
        }
        // Store program as view tag
        rvProgramList.tag = program
        // Check position of current object and scroll
        val adapter = fragment.programListAdapter

        var position = RecyclerView.NO_POSITION
        // The scan runs over the whole list, so when two items are equal the last one wins.
        for (i in adapter.currentList.indices) {
            if (program == adapter.currentList[i]) {
                position = i
            }
        }
        if (position >= 0) {
            val binding = fragment.binding
            // When the layout has a nested scroll view around the list, that view is scrolled to
            // the child's offset, the list's y plus the child's y.
            if (binding.programAndSongListLayout.programListNestedScrollView != null) {
                val nestedScrollView =
                    binding.programAndSongListLayout.programListNestedScrollView!!
                // getChildAt takes a layout child index; when no child exists there, nothing
                // scrolls.
                val childView = rvProgramList.getChildAt(position)
                if (childView != null) {
                    nestedScrollView.smoothScrollTo(0, (rvProgramList.y + childView.y).toInt())
                }
            } else {
                rvProgramList.scrollToPosition(position)
            }
        }
    }
}
