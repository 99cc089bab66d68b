/*
 * Feeds program guide items into a RecyclerView grid, picking a layout for each kind of item and
 * filling it through data binding. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id directly, so one ProgramViewHolder class serves every kind.
 * bind then casts both the item and its binding and fills whichever pair matches. Program cells
 * write focus changes into the shared TvGuideViewModel's focussedProgramSelection and pass clicks
 * to the optional ProgramClickHandler.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridGapsBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridProgramBinding
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridTimeBinding
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramGap
import ch.srg.srgplayer.common.viewData.ProgramGridItem
import ch.srg.srgplayer.common.viewData.ProgramGuideItem
import ch.srg.srgplayer.common.viewData.ProgramTimeLine

class GridTvGuideItemAdapter(
    private val owner: LifecycleOwner,
    private val tvGuideViewModel: TvGuideViewModel,
    private val programClickHandler: ProgramClickHandler?
) :
    ListAdapter<ProgramGuideItem, RecyclerView.ViewHolder>(
        object :
            DiffUtil.ItemCallback<ProgramGuideItem>() {
            /**
             * Identity is judged by hashCode alone, so two distinct items with equal hashes count
             * as the same row and are then compared with equals.
             */
            override fun areItemsTheSame(
                oldGuideItem: ProgramGuideItem,
                newGuideItem: ProgramGuideItem
            ) = oldGuideItem.hashCode() == newGuideItem.hashCode()

            override fun areContentsTheSame(
                oldGuideItem: ProgramGuideItem,
                newGuideItem: ProgramGuideItem
            ) = oldGuideItem == newGuideItem
        }) {

    // One handler is shared by all program cells; a click does nothing when programClickHandler is
    // null, and long clicks return false so they are not consumed.
    private val programItemHandler = object : ItemListHandler<ProgramGridItem> {
        override fun itemClicked(item: ProgramGridItem) {
            programClickHandler?.onProgramClick(item.program)
        }

        override fun itemLongClicked(item: ProgramGridItem): Boolean {
            return false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is already a layout resource id from getItemViewType, so it is inflated as is;
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return ProgramViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates ProgramViewHolder.
        val viewHolder = (holder as ProgramViewHolder)
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a ProgramGridItem nor a ProgramTimeLine, such as a ProgramGap,
        // gets the gaps layout.
        return when (val item = getItem(position)) {
            is ProgramGridItem -> R.layout.item_tv_guide_grid_program
            is ProgramTimeLine -> R.layout.item_tv_guide_grid_time
            else -> R.layout.item_tv_guide_grid_gaps
        }
    }

    inner class ProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * For each layout, DataBindingUtil.bind gives the generated binding class, which bind
         * later casts to match the item.
         */
        private val binding: ViewDataBinding? =
            DataBindingUtil.bind(view)


        /**
         * Each safe-cast pair runs only when the item and the binding agree, so a mismatch leaves
         * the view unfilled instead of throwing.
         */
        fun bind(programGuideItem: ProgramGuideItem) {
            (programGuideItem as? ProgramGridItem)?.let {
                (binding as? ItemTvGuideGridProgramBinding)?.apply {
                    itemView.findViewById<CardView>(R.id.program_card_view).apply {
                        // Gaining focus publishes this cell's program to the view model, and
                        // losing it clears the value; the listener is set again on every rebind,
                        // so it refers to the current item.
                        setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                this@GridTvGuideItemAdapter.tvGuideViewModel.focussedProgramSelection.value = it.program
                            } else {
                                this@GridTvGuideItemAdapter.tvGuideViewModel.focussedProgramSelection.value = null
                            }
                        }
                    }
                    lifecycleOwner = owner
                    programItem = it
                    itemHandler = programItemHandler
                    tvGuideViewModel = this@GridTvGuideItemAdapter.tvGuideViewModel
                    // Applies the bindings now, so a recycled view shows its new item before it is
                    // drawn.
                    executePendingBindings()
                }
            }

            (programGuideItem as? ProgramGap)?.let {
                (binding as? ItemTvGuideGridGapsBinding)?.apply {
                    gaps = it
                    executePendingBindings()
                }
            }

            (programGuideItem as? ProgramTimeLine)?.let {
                (binding as? ItemTvGuideGridTimeBinding)?.apply {
                    timeline = it
                    executePendingBindings()
                }
            }

        }
    }
}
