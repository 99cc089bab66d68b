/*
 * Shows the topics of a section in a grid by exposing TopicSectionOverViewModel as the base
 * fragment's view model and taking the column count from a resource.
 */
package ch.srg.srgplayer.view.section.topic

import android.os.Bundle
import androidx.fragment.app.viewModels
import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel

/**
 * A fragment which displays the topics of a section
 */
class TopicSectionOverviewFragment : BaseItemsSectionOverviewFragment() {
    /**
     * The viewModels() delegate scopes the model to this fragment, so it outlives configuration
     * changes.
     */
    private val topicSectionOverViewModel: TopicSectionOverViewModel by viewModels()

    override val viewModel: BaseItemsSectionOverviewViewModel
        get() {
            return topicSectionOverViewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value comes from an integer resource, so it can differ by device configuration.
        columnCount = resources.getInteger(R.integer.show_column)
    }
}
