/*
 * Builds one mixed row for the swimlane and submits it to the holder's adapter: the show first
 * when present, then the non-null media.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListMediaWithShow

class PacSectionAdapterUtilsMediaWithShowSwimlaneDataObserver(
    private val holder: PacSectionAdapterUtils.MediaWithShowSwimlaneViewHolder
) : (PacListMediaWithShow?) -> Unit {
    override fun invoke(pacListMediaWithShow: PacListMediaWithShow?) {
        pacListMediaWithShow?.let { withShow ->
            val items = ArrayList<Any>()
            // With a show present, each media sits one position later than in the source list.
            withShow.show?.let { items.add(it) }
            items.addAll(withShow.list.filterNotNull())
            holder.adapter?.submitList(items)
        }
    }
}
