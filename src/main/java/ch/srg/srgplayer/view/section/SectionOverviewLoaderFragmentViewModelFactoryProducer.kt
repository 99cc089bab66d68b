package ch.srg.srgplayer.view.section

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Provides the default view model factory of the nav graph back stack entry.
 */
class SectionOverviewLoaderFragmentViewModelFactoryProducer(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading the lazy entry here means the back stack entry is only looked up when a factory is
     * first needed.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The entry's default factory gives the view model the saved state and arguments of that
        // back stack entry.
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
