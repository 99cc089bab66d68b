/*
 * Shows programs as data-bound RecyclerView rows. Every row is bound to the same lifecycle owner,
 * the same TvGuideViewModel and one shared handler that forwards program clicks to the
 * ProgramClickHandler. ListAdapter diffs each submitted list with the callback below, so only
 * changed rows are rebound.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramViewData
import ch.srg.srgplayer.databinding.ItemTvListProgramBinding

class TvGuideProgramListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: TvGuideViewModel,
    val onProgramClickListener: ProgramClickHandler
) :
    ListAdapter<ProgramViewData, TvGuideProgramListAdapter.ViewHolder>(
        object: DiffUtil.ItemCallback<ProgramViewData>() {
            /**
             * Items count as the same only when the whole objects are equal, while contents are
             * compared by program alone. A changed field outside program therefore shows up as a
             * remove and an insert, not as an update.
             */
            override fun areItemsTheSame(oldItem: ProgramViewData, newItem: ProgramViewData) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ProgramViewData, newItem: ProgramViewData)= oldItem.program == newItem.program
        }) {

    // The holder is inner so its binding can reach the adapter's lifecycleOwner, viewModel and
    // programListHandler. Holders are only built in onCreateViewHolder, after the adapter has
    // finished constructing, so programListHandler is already set even though it is declared
    // below.
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemTvListProgramBinding.bind(view).apply {
            lifecycleOwner = this@TvGuideProgramListAdapter.lifecycleOwner
            tvGuideViewModel = viewModel
            itemHandler = programListHandler
        }
    }

    private val programListHandler = object : ItemListHandler<PlayProgram> {
        override fun itemClicked(item: PlayProgram) {
            onProgramClickListener.onProgramClick(item)
        }

        // Every long click returns false and is never forwarded to the click listener.
        override fun itemLongClicked(item: PlayProgram) = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tv_list_program, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).also {
            holder.binding.apply {
                programItem = it
                // This applies the new item right away rather than on the next frame. Otherwise a
                // recycled row could briefly show its previous program.
                executePendingBindings()
            }
        }
    }
}
