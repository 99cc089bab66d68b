/*
 * Passes taps on live media to the action handler together with the bound section.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

class PacSectionAdapterUtilsLiveClickHandler(
    private val utils: PacSectionAdapterUtils,
    private val holder: PacSectionAdapterUtils.LiveViewHolder
) : ItemListHandler<Media> {
    override fun itemClicked(item: Media) {
        utils.actionHandler.onPacSectionItemClick(holder.binding.pacSection!!, item)
    }

    override fun itemLongClicked(item: Media): Boolean {
        // Reports every long click as consumed while doing nothing, so no other long-click
        // handling follows.
        return true
    }
}
