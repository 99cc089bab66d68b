/*
 * Supplies the CreationExtras for a view model: those of the given producer when one exists,
 * otherwise the default extras of the back stack entry, resolved lazily on first use.
 */
package ch.srg.srgplayer.view.section

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// Note: See navGraphViewModels property delegate
class BaseItemsSectionOverviewFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
