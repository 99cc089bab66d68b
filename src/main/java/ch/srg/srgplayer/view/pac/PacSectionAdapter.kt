/*
 * Lists PAC sections with DiffUtil-driven updates, one view holder per section. Layout choice,
 * holder creation and binding are delegated to PacSectionAdapterUtils, as the paged adapter does
 * for its section rows. Holders are told when they attach to or detach from the window.
 */
package ch.srg.srgplayer.view.pac

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.pac.PacSectionHandler

open class PacSectionAdapter(
    lifecycleOwner: LifecycleOwner,
    protected val actionHandler: PacSectionHandler,
    private val accessibilityEnabled: Boolean,
    useShowPoster: Boolean = false
) : ListAdapter<PacSection, PacSectionAdapterUtils.PacSectionViewHolder>(
    DiffUtils.PAC_SECTION_DIFF_CALLBACK
) {

    init {
        // Stable ids must be enabled before the adapter has observers, which RecyclerView enforces
        // by throwing an exception, so this is done at construction.
        setHasStableIds(true)
    }

    protected val pacSectionAdapterUtils: PacSectionAdapterUtils =
        PacSectionAdapterUtils(lifecycleOwner, actionHandler, useShowPoster = useShowPoster)

    override fun getItemId(position: Int): Long {
        // Ids come from the section's hashCode widened to Long, so two sections with equal hash
        // codes share an id.
        return getItem(position).hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PacSectionAdapterUtils.PacSectionViewHolder {
        val mediaLayoutId = pacSectionAdapterUtils.getPacLayoutId(viewType)
        val itemView =
            LayoutInflater.from(parent.context).inflate(mediaLayoutId, parent, false)

        return pacSectionAdapterUtils.getPacViewHolder(itemView, viewType)
    }

    /**
     * The view type depends on both the section and accessibilityEnabled. onCreateViewHolder maps
     * it back to a layout through the same utils instance.
     */
    override fun getItemViewType(position: Int): Int {
        return pacSectionAdapterUtils.getPacItemViewType(
            getItem(position),
            accessibilityEnabled
        )
    }

    override fun onBindViewHolder(
        holder: PacSectionAdapterUtils.PacSectionViewHolder,
        position: Int
    ) {
        val pacSection = getItem(position)
        holder.bind(pacSection)
    }

    override fun onViewAttachedToWindow(holder: PacSectionAdapterUtils.PacSectionViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
    }

    override fun onViewDetachedFromWindow(holder: PacSectionAdapterUtils.PacSectionViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
    }

}
