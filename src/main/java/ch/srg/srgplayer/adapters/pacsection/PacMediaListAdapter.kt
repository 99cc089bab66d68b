/*
 * Lists Media with a layout chosen by the caller, capped at maxSize rows, and shows null entries
 * with the media placeholder layout. Each real row is bound through MediaViewHolder, which gets
 * the lifecycle owner, the click handler and a flag for showing the show title, and ids come from
 * the media urn.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import kotlin.math.abs

class PacMediaListAdapter(
    val lifecycleOwner: LifecycleOwner,
    @param:LayoutRes @field:LayoutRes private val mediaLayoutRes: Int,
    private val itemHandler: ItemListHandler<Media>,
    maxSize: Int = Int.MAX_VALUE,
    private val displayShowTitle: Boolean = true,
) :
    PlaceholderListAdapter<Media>(DiffUtils.MEDIA_DIFF_CALLBACK, R.layout.item_media_placeholder) {
    /**
     * The sign is dropped, so -5 caps the list at 5 just as 5 does, and the default leaves the
     * count uncapped.
     */
    private val maxSize: Int = abs(maxSize)

    init {
        setHasStableIds(true)
    }

    public override fun getItemId(position: Int): Long =
        getItem(position)?.urn?.hashCode()?.toLong() ?: super.getItemId(position)

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            R.layout.item_media_placeholder
        } else mediaLayoutRes
    }

    override fun getItemCount(): Int {
        // With 10 items and a maxSize of 4, only the first four positions are ever shown.
        return super.getItemCount().coerceAtMost(maxSize)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout always comes from mediaLayoutRes, and viewType is not consulted here.
        val view = LayoutInflater.from(parent.context).inflate(mediaLayoutRes, parent, false)
        return MediaViewHolder(view, lifecycleOwner, itemHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            (holder as MediaViewHolder).apply {
                // The title flag is set before bind, so it is already in place when the item is
                // bound.
                binding?.setVariable(BR.displayShowTitle, displayShowTitle)
                bind(getItem(position))
            }
        }
    }
}
