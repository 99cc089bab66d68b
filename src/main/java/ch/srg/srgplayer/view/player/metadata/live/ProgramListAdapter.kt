/*
 * Shows a live schedule as a RecyclerView list of programs, diffing updates by title, image URL,
 * start time and end time. Each holder is wired once, at creation, to the lifecycle owner, view
 * model and click handler. On each bind it sets the program and, if it changed, the wave animation
 * chosen by setMediaType. setMediaType picks the TV wave for video and the other wave for any
 * other type, and redraws every row only when that choice changes.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.srgplayer.R
import ch.srg.srgplayer.databinding.ItemProgramBinding
import ch.srg.srgplayer.views.BindableViewHolder

/**
 * Program list adapter for the live’s schedule
 */
class ProgramListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val liveMetaDataViewModel: LiveMetaDataViewModel,
    private val programClickHandler: ProgramClickHandler
) : ListAdapter<Program, ProgramListAdapter.ProgramViewHolder>(object : DiffUtil.ItemCallback<Program>() {
    /**
     * Item identity and content use the same comparison, so any change in a compared field makes
     * DiffUtil treat the row as removed and reinserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean =
        areProgramsEquals(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean =
        areProgramsEquals(oldItem, newItem)

    /**
     * TextUtils.equals counts two null titles as equal, and Kotlin == on the other fields is also
     * null-safe.
     */
    private fun areProgramsEquals(oldItem: Program, newItem: Program): Boolean =
        TextUtils.equals(oldItem.title, newItem.title)
                && (oldItem.imageUrl == newItem.imageUrl)
                && (oldItem.startTime == newItem.startTime)
                && (oldItem.endTime == newItem.endTime)
}) {

    /**
     * Listener for click events
     */
    interface ProgramClickHandler {
        /**
         * Called when a program is clicked
         */
        fun onProgramClick(program: Program)
    }

    // Zero means no media type has been set yet, and holders skip the animation while it stays
    // zero.
    private var waveResId = 0
    // A null type is ignored and the previous wave is kept. For example, VIDEO then AUDIO switches
    // the id and refreshes all rows once, and a second AUDIO call does nothing.
    fun setMediaType(mediaType: MediaType?) {
        if (mediaType != null) {
            val resId = if (mediaType == MediaType.VIDEO) R.raw.animated_wave_tv else R.raw.animated_wave
            if (resId != waveResId) {
                waveResId = resId
                notifyDataSetChanged()
            }
        }
    }

    /**
     * View holder for programs
     */
    inner class ProgramViewHolder(itemView: View) : BindableViewHolder<Program>(itemView) {
        var binding: ItemProgramBinding

        /**
         * Records the animation last applied to this holder, so rebinding with the same id does
         * not call setAnimation again.
         */
        private var boundWaveResId = 0

        override fun bind(item: Program) {
            // The wave is applied on bind, so a later setMediaType reaches existing holders too.
            if (waveResId != 0 && waveResId != boundWaveResId) {
                boundWaveResId = waveResId
                binding.animatedWave.setAnimation(waveResId)
            }
            binding.setProgram(item)
            // Applies the binding at once, so a recycled row does not briefly show its previous
            // program.
            binding.executePendingBindings()
        }

        init {
            binding = ItemProgramBinding.bind(itemView)
            binding.setLifecycleOwner(lifecycleOwner)
            binding.setLiveViewModel(liveMetaDataViewModel)
            binding.setHandler(programClickHandler)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_program, parent, false)
        return ProgramViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
