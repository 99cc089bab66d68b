/*
 * Submits each non-null media list to the swimlane adapter. Nothing changes if the value is null
 * or the holder has no adapter.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListMedia

class PacSectionAdapterUtilsMediaElementSwimlaneDataObserver(
    private val holder: PacSectionAdapterUtils.MediaElementSwimlaneViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(media: PacListMedia?) {
        media?.let { pacMediaElement ->
            holder.adapter?.submitList(pacMediaElement.list)
        }
    }
}
