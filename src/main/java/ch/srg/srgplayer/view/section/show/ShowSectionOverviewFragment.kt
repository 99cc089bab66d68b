/*
 * Shows the show section overview as a grid, giving the shared items-section fragment a
 * show-specific view model and a column count read from resources.
 */
package ch.srg.srgplayer.view.section.show

import android.os.Bundle

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel

class ShowSectionOverviewFragment : BaseItemsSectionOverviewFragment() {

    private val showSectionOverviewViewModel: ShowSectionOverviewViewModel by viewModels()

    /**
     * The base fragment works through this property, which always returns the single view model
     * instance created lazily by viewModels().
     */
    override val viewModel: BaseItemsSectionOverviewViewModel get() {
        return showSectionOverviewViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the number of columns to display the itms
        columnCount = resources.getInteger(R.integer.show_column)
    }

}
