/*
 * Shows a single show from the section's list in the holder's binding and keeps the chosen index
 * across updates.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListShow

class PacSectionAdapterUtilsShowElementDataObserver(
    private val holder: PacSectionAdapterUtils.ShowElementViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(show: PacListShow?) {
        show?.let { pacShowElement ->
            if (pacShowElement.list.isNotEmpty()) {
                // The index is re-chosen only when unset (-1) or out of range. Example: index 5
                // with a list of 2 draws again in 0..1, or takes 0 without random pick.
                if (holder.randomShowPosition == -1 || holder.randomShowPosition >= pacShowElement.list.size) {
                    holder.randomShowPosition =
                        if (holder.pickRandomElement) (Math.random() * pacShowElement.list.size).toInt() else 0
                }
                // A null entry leaves the previous show bound.
                pacShowElement.list[holder.randomShowPosition]?.let { show ->
                    holder.binding.show = show
                }
            }
        }
    }
}
