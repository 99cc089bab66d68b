/*
 * Submits each non-null media list to the grid adapter. Nothing changes if the value is null or
 * the holder has no adapter.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListMedia

class PacSectionAdapterUtilsMediaGridDataObserver(
    private val holder: PacSectionAdapterUtils.MediaGridViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(media: PacListMedia?) {
        media?.let { pacMediaElement ->
            holder.adapter?.submitList(pacMediaElement.list)
        }
    }
}
