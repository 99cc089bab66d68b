/*
 * Passes each non-null favorites list to the holder's adapter. A null value leaves the current
 * list shown.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListShow

class PacSectionAdapterUtilsFavoritesDataObserver(
    private val holder: PacSectionAdapterUtils.FavoritesViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(show: PacListShow?) {
        show?.let {
            holder.adapter.submitList(it.list)
        }
    }
}
