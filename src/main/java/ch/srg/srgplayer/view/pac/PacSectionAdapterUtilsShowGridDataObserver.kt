/*
 * Submits each non-null show list to the grid adapter. This observer requires the adapter and
 * throws if the holder has none.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListShow

class PacSectionAdapterUtilsShowGridDataObserver(
    private val holder: PacSectionAdapterUtils.ShowGridViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(show: PacListShow?) {
        show?.let { it ->
            holder.adapter!!.submitList(it.list)
        }
    }
}
