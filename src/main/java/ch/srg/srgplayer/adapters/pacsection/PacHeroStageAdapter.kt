/*
 * Drives a hero-stage carousel of Media that seems endless. With more than two items the reported
 * count is huge, and every adapter position wraps onto the real list by modulo. Null entries show
 * a placeholder layout, and the layout resource also serves as the view type. Callers scroll to
 * startPosition to begin in the middle so the user can swipe either way, and each newly bound
 * holder applies the margin stored by setHeroStageTextMargin.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.PacItemHeroStageBinding

class PacHeroStageAdapter(private val itemHandler: ItemListHandler<Media>) :
    ListAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {
    var isPickRandomElement = false
    private var heroStageMargin = 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Wrapping is needed because positions run far past the list size: with 4 items, position
        // 9 binds item 1.
        getItem(position % currentList.size)?.let { (holder as HeroStageViewHolder).onBind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).let { view ->
            when (viewType) {
                R.layout.pac_item_hero_stage -> HeroStageViewHolder(view)
                R.layout.pac_item_hero_stage_placeholder -> PlaceholderListAdapter.PlaceHolderViewHolder(view)
                else -> throw IllegalArgumentException("Unknown view type")
            }
        }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position % currentList.size) == null) R.layout.pac_item_hero_stage_placeholder else R.layout.pac_item_hero_stage
    }

    // More than two items make the list loop endlessly
    override fun getItemCount(): Int {
        return if (currentList.size > 2) Int.MAX_VALUE else currentList.size
    }

    // Middle of the list, aligned on the first item, optionally shifted to a random item
    val startPosition: Int
        get() {
            if (currentList.size == 0) return 0
            var position = itemCount / 2
            // Rounding down to a multiple of the size makes the start show item 0: with 4 items
            // and a count of Int.MAX_VALUE, 1073741823 becomes 1073741820.
            position -= position % currentList.size
            if (isPickRandomElement) {
                position += (Math.random() * currentList.size).toInt()
            }
            return position
        }

    fun setHeroStageTextMargin(margin: Int) {
        // Only a negative margin is kept, as its absolute value: -16 gives 16, while 8 or 0 give
        // 0. Holders that are already bound keep the old value until they are bound again.
        heroStageMargin = if (margin < 0) {
            -margin
        } else {
            0
        }
    }

    inner class HeroStageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: PacItemHeroStageBinding = PacItemHeroStageBinding.bind(itemView)
        fun onBind(media: Media) {
            binding.media = media
            binding.actionHandler = itemHandler
            binding.itemView.setHeroStageMargin(heroStageMargin)
            binding.executePendingBindings()
        }
    }
}
