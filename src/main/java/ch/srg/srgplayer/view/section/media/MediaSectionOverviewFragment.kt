package ch.srg.srgplayer.view.section.media

import android.os.Bundle

import androidx.fragment.app.viewModels

import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel

/**
 * The medias of a section, as a list or a grid depending on the screen.
 */
class MediaSectionOverviewFragment : BaseItemsSectionOverviewFragment() {

    /**
     * viewModels() scopes this view model to this fragment, not to the navigation graph.
     */
    private val mediaSectionOverViewModel: MediaSectionOverViewModel by viewModels()

    /**
     * The base fragment works only through this property, so it must return this fragment's own
     * view model.
     */
    override val viewModel: BaseItemsSectionOverviewViewModel
        get() = mediaSectionOverViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The column count comes from a resource, so it can differ per screen size or orientation.
        columnCount = resources.getInteger(R.integer.media_column)
    }
}
