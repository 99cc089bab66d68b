/*
 * In the audio home, builds the show access section with a holder that turns off the TV guide flag
 * in its binding. Every other view type falls back to the base adapter's holders. The holder is an
 * inner class, so it reads the adapter's actionHandler directly.
 */
package ch.srg.srgplayer.view.home.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.databinding.PacShowAccessHomeBinding
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import ch.srg.srgplayer.view.pac.PacSectionAdapterUtils

class AudioPacSectionAdapter(lifecycleOwner: LifecycleOwner,
                             actionHandler: PacSectionHandler,
                             accessibilityEnabled: Boolean,
                             useShowPoster: Boolean) : PacSectionAdapter(lifecycleOwner, actionHandler, accessibilityEnabled, useShowPoster) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacSectionAdapterUtils.PacSectionViewHolder {
        // The show access section gets the audio holder. All other types are handled by the base
        // adapter.
        return when (viewType) {
            PacSectionAdapterUtils.showAccessHomeType -> {
                // The layout id comes from the shared mapping for this view type. Inflating with
                // attachToRoot false leaves attaching the row to the RecyclerView.
                val layoutId = pacSectionAdapterUtils.getPacLayoutId(viewType)
                PacShowAccessHomeAudioViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Radio has no TV guide: the second button of the show access opens the shows by date.
     */
    inner class PacShowAccessHomeAudioViewHolder(itemView: View) : PacSectionAdapterUtils.PacSectionViewHolder(itemView) {
        private val binding = PacShowAccessHomeBinding.bind(itemView)
        override fun bind(item: PacSection) {
            binding.tvGuideEnabled = false
            binding.section = item
            binding.actionHandler = actionHandler
            // Applies the binding now rather than on the next frame. Without this, a recycled row
            // could briefly show the section it held before.
            binding.executePendingBindings()
        }
    }

}
