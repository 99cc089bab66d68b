/*
 * Base for metadata screens that gives them the player's LetterboxViewModel and both navigation
 * controllers. The view model is scoped to the player_meta_data_navigation graph, so all fragments
 * within it share one instance.
 */
package ch.srg.srgplayer.view.player.metadata

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.player.LetterboxViewModel

open class MetaDataFragment : PlayFragment() {

    /**
     * A new provider on each read still returns the instance already held by the graph's store.
     */
    protected val letterboxViewModel: LetterboxViewModel
        get() = ViewModelProvider(playerStoreOwner)[LetterboxViewModel::class.java]

    private val playerStoreOwner: ViewModelStoreOwner
        get() = metaDataNavController.getViewModelStoreOwner(R.id.player_meta_data_navigation)

    protected val metaDataNavController: NavController
        get() {
            val navController: NavController
            // Prefers the enclosing NavHostFragment; otherwise it looks up the controller on the
            // activity's metadata container view.
            if (parentFragment != null && parentFragment is NavHostFragment) {
                val navHost = parentFragment as NavHostFragment
                navController = navHost.navController
            } else {
                navController = Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_meta_data_container
                )
            }
            return navController
        }

    protected val mainNavController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.nav_host_container)
}
