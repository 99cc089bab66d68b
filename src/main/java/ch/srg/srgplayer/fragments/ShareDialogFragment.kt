package ch.srg.srgplayer.fragments

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.databinding.FragmentShareChoiceDialogBinding
import ch.srg.srgplayer.utils.ShareUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Lets the user share what the player plays: the whole media, the media from the current position,
 * or the segment being played. The two last choices are offered only when there is a position or a
 * segment to share.
 */
@AndroidEntryPoint
class ShareDialogFragment : Hilt_ShareDialogFragment() {

    @Inject
    lateinit var config: PlaySRGConfig

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var player: Player

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentShareChoiceDialogBinding? = null

    companion object {
        fun instantiate(): ShareDialogFragment {
            return ShareDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareChoiceDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val letterboxController = player.letterboxController
        val mediaComposition = letterboxController.mediaComposition
        if (mediaComposition == null) {
            // Nothing is played any more, so there is nothing to share.
            dismissAllowingStateLoss()
            return
        }
        val mainChapter = mediaComposition.mainChapter
        val source = Tracker.EventOrigin.button.name
        // Position (ms) read when the dialog opens; the link starts where the user asked to share.
        val position = letterboxController.mediaPosition
        // The player's segment identifier is the urn of the integration-layer segment.
        val currentSegment = letterboxController.currentSegment?.let { mainChapter.findSegment(it.identifier) }
        // A local non-null copy; the click listeners capture the values read when the dialog
        // opens.
        val binding = binding!!

        binding.title.setText(R.string.SHARE)
        binding.subtitle.text = mainChapter.title

        binding.shareAll.setText(R.string.SHARE_WHOLE_MEDIA)
        binding.shareAll.setOnClickListener {
            ShareUtils.shareMedia(requireContext(), mediaComposition, source)
            dismiss()
        }

        // A null or zero position hides this choice.
        if (position != null && position > 0) {
            // Converts milliseconds to seconds for formatElapsedTime. For example, 125000 ms
            // becomes 125 s, shown as "02:05".
            binding.shareAtPosition.text = getString(R.string.SHARE_FROM_POSITION, DateUtils.formatElapsedTime(position / 1000))
            binding.shareAtPosition.setOnClickListener {
                ShareUtils.shareMedia(requireContext(), mediaComposition, source, position)
                dismiss()
            }
        } else {
            binding.shareAtPosition.visibility = View.GONE
        }

        // Null when nothing plays as a segment or its identifier is not found in the main chapter.
        if (currentSegment != null) {
            binding.shareSegment.text = getString(R.string.SHARE_CURRENT_SEGMENT, currentSegment.title)
            binding.shareSegment.setOnClickListener {
                ShareUtils.shareSegment(requireContext(), mediaComposition, currentSegment, source)
                dismiss()
            }
        } else {
            binding.shareSegment.visibility = View.GONE
        }

        binding.buttonCancel.setText(R.string.cancel)
        binding.buttonCancel.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are gone. Keeping the binding would hold them until the next onCreateView.
        binding = null
    }
}
