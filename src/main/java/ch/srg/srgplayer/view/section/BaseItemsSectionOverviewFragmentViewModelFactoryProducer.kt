/*
 * Supplies the back stack entry's default view model factory; the lazy entry is resolved only when
 * invoke is first called.
 */
package ch.srg.srgplayer.view.section

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Note: See navGraphViewModels property delegate
 */
class BaseItemsSectionOverviewFragmentViewModelFactoryProducer(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = backStackEntryDelegate.value.defaultViewModelProviderFactory
}
