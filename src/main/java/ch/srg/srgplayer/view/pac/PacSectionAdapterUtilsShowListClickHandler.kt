/*
 * Forwards taps and long taps on a listed show to the action handler, together with the bound
 * section.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

class PacSectionAdapterUtilsShowListClickHandler(
    private val utils: PacSectionAdapterUtils,
    private val holder: PacSectionAdapterUtils.ShowListViewHolder
) : ItemListHandler<Show> {
    override fun itemClicked(item: Show) {
        // Requires the binding to hold a section; !! throws otherwise.
        utils.actionHandler.onPacSectionItemClick(holder.binding.pacSection!!, item)
    }

    override fun itemLongClicked(item: Show): Boolean {
        return utils.actionHandler.onPacSectionItemLongClick(holder.binding.pacSection!!, item)
    }
}
