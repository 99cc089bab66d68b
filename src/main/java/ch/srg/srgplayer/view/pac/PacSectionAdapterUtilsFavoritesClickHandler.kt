/*
 * Forwards taps and long taps on a favorites show to the shared action handler, together with the
 * section the holder is bound to.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

class PacSectionAdapterUtilsFavoritesClickHandler(
    private val utils: PacSectionAdapterUtils,
    private val holder: PacSectionAdapterUtils.FavoritesViewHolder
) : ItemListHandler<Show> {
    override fun itemClicked(item: Show) {
        // Requires the binding to hold a section; !! throws otherwise.
        utils.actionHandler.onPacSectionItemClick(holder.binding.pacSection!!, item)
    }

    override fun itemLongClicked(item: Show): Boolean {
        return utils.actionHandler.onPacSectionItemLongClick(holder.binding.pacSection!!, item)
    }
}
