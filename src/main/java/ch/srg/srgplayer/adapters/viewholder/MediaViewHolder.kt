package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.views.BindableViewHolder

/**
 * A class that describes a view holder for a media item.
 */
class MediaViewHolder(
        itemView: View,
        lifecycleOwner: LifecycleOwner?,
        private val itemHandler: ItemListHandler<Media>?
) : BindableViewHolder<Media>(itemView) {

    /**
     * The non-null assertion throws if itemView's layout is not a data-binding layout.
     */
    @JvmField
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(media: Media) {
        // Binding variable ids of the media and item handler
        binding.apply {
            // 27 and 1 are generated binding ids; the layout must declare matching variables or
            // the values are silently ignored.
            setVariable(27, media)
            setVariable(1, itemHandler)
            executePendingBindings()
        }
    }
}
