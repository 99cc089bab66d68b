/*
 * Submits each non-null show list to the list adapter. Nothing changes if the value is null or the
 * holder has no adapter.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListShow

class PacSectionAdapterUtilsShowListDataObserver(
    private val holder: PacSectionAdapterUtils.ShowListViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(show: PacListShow?) {
        show?.let { pacShowElement ->
            holder.adapter?.submitList(pacShowElement.list)
        }
    }
}
