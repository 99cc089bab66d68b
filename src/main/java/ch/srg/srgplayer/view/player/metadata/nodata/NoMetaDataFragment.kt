/*
 * Acts as a placeholder metadata screen until the media composition for the current urn is known.
 * It then moves the metadata navigation to the live or on-demand screen based on the chapter's
 * type. The view model supplies the composition, the urn and the loading state that the layout
 * shows.
 */
package ch.srg.srgplayer.view.player.metadata.nodata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.srgplayer.PlayerMetaDataNavigationDirections
import ch.srg.srgplayer.databinding.FragmentNoMetaDataBinding
import ch.srg.srgplayer.view.player.metadata.MetaDataFragment

class NoMetaDataFragment : MetaDataFragment() {
    private lateinit var binding: FragmentNoMetaDataBinding
    private val viewModel by viewModels<NoMetaDataViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoMetaDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.metaDataViewModel = viewModel
        // A null composition means nothing is loaded yet, so the screen waits for the next value.
        viewModel.mediaComposition.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            // If there is no urn, or no chapter matches it, chapter stays null and the when below
            // does nothing.
            val chapter = viewModel.urn?.let { urn -> it.findChapter(urn) }
            val navController = metaDataNavController
            // Only LIVESTREAM goes to the live screen. Every other non-null chapter type, for
            // example a clip, goes to the on-demand screen.
            when(chapter?.type) {
                Type.LIVESTREAM -> {
                    val directions = PlayerMetaDataNavigationDirections.actionGlobalLiveMetaData()
                    navController.navigate(directions)
                }
                null -> {
                    // ignore
                }
                else -> {
                    val directions = PlayerMetaDataNavigationDirections.actionGlobalOnDemandMetaData()
                    navController.navigate(directions)
                }
            }
        }
    }
}
