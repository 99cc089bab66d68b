/*
 * Adapts the shared section adapter for the video home screen. Rows of the show access type get a
 * video-specific holder that passes the TV guide flag into the row's data binding. Every other
 * view type goes to the base adapter unchanged.
 */
package ch.srg.srgplayer.view.home.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.databinding.PacShowAccessHomeBinding
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import ch.srg.srgplayer.view.pac.PacSectionAdapterUtils

class VideoPacSectionAdapter(val lifecycleOwner: LifecycleOwner,
                             actionHandler: PacSectionHandler,
                             accessibilityEnabled: Boolean,
                             val tvGuideEnabled: Boolean,
                             useShowPoster: Boolean) : PacSectionAdapter(lifecycleOwner, actionHandler, accessibilityEnabled, useShowPoster) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacSectionAdapterUtils.PacSectionViewHolder {
        // The layout is chosen by view type and inflated without attaching, because RecyclerView
        // attaches the row view itself.
        val layoutId = pacSectionAdapterUtils.getPacLayoutId(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The show access type gets the video-specific holder. All other types are handled by the
        // base adapter.
        return when (viewType) {
            // Show access section
            PacSectionAdapterUtils.showAccessHomeType -> PacShowAccessHomeVideoViewHolder(view)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * It is an inner class so that bind can read the outer adapter's tvGuideEnabled and
     * actionHandler.
     */
    inner class PacShowAccessHomeVideoViewHolder(itemView: View) : PacSectionAdapterUtils.PacSectionViewHolder(itemView) {
        private val binding = PacShowAccessHomeBinding.bind(itemView)
        override fun bind(item: PacSection) {
            binding.tvGuideEnabled = tvGuideEnabled
            binding.section = item
            binding.actionHandler = actionHandler
            // The bound values are applied at once, so a recycled row shows the new section in
            // this layout pass rather than on a later frame.
            binding.executePendingBindings()
        }
    }

}
