/*
 * Hands each non-null live media list to the holder's adapter. Null values are ignored, and the
 * previous list stays.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListMedia

class PacSectionAdapterUtilsLiveSectionDataObserver(
    private val holder: PacSectionAdapterUtils.LiveViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(media: PacListMedia?) {
        media?.let { pacMediaElement ->
            holder.adapter.submitList(pacMediaElement.list)
        }
    }
}
