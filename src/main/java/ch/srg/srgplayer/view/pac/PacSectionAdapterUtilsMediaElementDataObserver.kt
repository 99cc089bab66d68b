/*
 * Shows a single media from the section's list in the holder's binding and keeps the chosen index
 * across updates.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListMedia

class PacSectionAdapterUtilsMediaElementDataObserver(
    private val holder: PacSectionAdapterUtils.MediaElementViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(media: PacListMedia?) {
        media?.let { pacMediaElement ->
            if (pacMediaElement.list.isNotEmpty()) {
                // The stored index is kept while it fits. Example: with stored index 4 and a new
                // list of 3, a new index is drawn in 0..2, or 0 without random pick. Unset (-1) is
                // handled the same way.
                if (holder.randomMediaPosition == -1 || holder.randomMediaPosition >= pacMediaElement.list.size) {
                    holder.randomMediaPosition =
                        if (holder.pickRandomElement) (Math.random() * pacMediaElement.list.size).toInt() else 0
                }
                // A null entry at that index leaves the previously shown media in place.
                pacMediaElement.list[holder.randomMediaPosition]?.let { media ->
                    holder.binding.media = media
                }
            }
        }
    }
}
