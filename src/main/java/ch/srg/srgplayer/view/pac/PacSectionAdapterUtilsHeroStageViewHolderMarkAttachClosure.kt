package ch.srg.srgplayer.view.pac

import ch.srg.srgplayer.common.data.pac.PacListMedia

class PacSectionAdapterUtilsHeroStageViewHolderMarkAttachClosure(
    private val holder: PacSectionAdapterUtils.HeroStageViewHolder
) : (PacListMedia?) -> Unit {
    /**
     * Nothing happens until the hero stage view has an adapter and a non-null list arrives.
     */
    override fun invoke(media: PacListMedia?) {
        val adapter = holder.binding.heroStageView.heroStageAdapter
        if (adapter != null) {
            media?.let { pacMediaElement ->
                adapter.setPickRandomElement(holder.pacSection!!.isPickRandomElement)
                adapter.submitList(pacMediaElement.list) {
                    // Runs after the list is committed; only for a placeholder list does it jump
                    // to the start position without animation.
                    if(holder.isPlaceholderList(pacMediaElement.list)) {
                        holder.binding.heroStageView.setCurrentItem(adapter.startPosition, false)
                    }
                }
            }
        }
    }
}
