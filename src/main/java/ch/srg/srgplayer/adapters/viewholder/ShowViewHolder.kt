package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.views.BindableViewHolder

/**
 * A show view holder
 * @param itemView The root view of the holder
 * @param usePosterImage True to use the poster image, false to use the thumbnail image
 * @param itemHandler Listener handling click events
 */
class ShowViewHolder(
        itemView: View,
        private val usePosterImage: Boolean = false,
        private val itemHandler: ItemListHandler<Show>
) : BindableViewHolder<Show>(itemView) {

    /**
     * Nullable: if itemView is not a data-binding layout, bind() does nothing.
     */
    val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    override fun bind(show: Show) {
        // Binding variable ids of the poster flag, the show and the item handler
        binding?.apply {
            // 63, 50 and 1 are generated binding ids; they must match the variables of the
            // inflated layout.
            setVariable(63, usePosterImage)
            setVariable(50, show)
            setVariable(1, itemHandler)
            executePendingBindings()
        }
    }
}
