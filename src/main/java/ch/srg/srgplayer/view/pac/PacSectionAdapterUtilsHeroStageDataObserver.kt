/*
 * Feeds the hero stage carousel's adapter with each media list, after copying the section's
 * random-pick flag to the adapter.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.pac.PacListMedia

class PacSectionAdapterUtilsHeroStageDataObserver(
    private val holder: PacSectionAdapterUtils.HeroStageViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(media: PacListMedia?) {
        // If the view has no adapter yet, the update is dropped.
        val adapter = holder.binding.heroStageView.heroStageAdapter
        if (adapter != null) {
            media?.let { pacMediaElement ->
                adapter.isPickRandomElement = holder.pacSection!!.isPickRandomElement
                // The callback runs once the list diff is applied. Only for the placeholder list
                // is the pager moved, without animation, to the adapter's start position.
                adapter.submitList(pacMediaElement.list as List<Media>) {
                    if(holder.isPlaceholderList(pacMediaElement.list as List<Media>)) {
                        holder.binding.heroStageView.setCurrentItem(adapter.startPosition, false)
                    }
                }
            }
        }
    }
}
