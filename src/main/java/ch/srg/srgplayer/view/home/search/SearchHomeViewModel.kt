/*
 * Loads the search page into one PacPage. Its sections, load state, empty-list message and
 * page-view analytics are all LiveData derived from that PacPage. Loading starts in init and runs
 * again on each retry(), both times with the same page id.
 */
package ch.srg.srgplayer.view.home.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The search home: the local search page, whose sections (show access, topics) come from the
 * configuration.
 */
@HiltViewModel
class SearchHomeViewModel @Inject constructor(
    application: Application,
    config: PlaySRGConfig
) : AutoRetryViewModel(application) {

    private val pacPage: PacPage = PacPage(application)

    val sections: LiveData<List<PacSection>> = pacPage.sections

    override val state: LiveData<PlayState> = pacPage.state

    /**
     * Recomputed on each state change; the default message depends on the state alone.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { state ->
        EmptyListView.Message.createDefaultMessageFromState(state)
    }

    /**
     * Emits only once PacPage publishes page info. Title, type and levels are fixed strings; only
     * the page id comes from the loaded page.
     */
    val pageViewData: LiveData<PageViewData> = pacPage.pageInfo.map { pageInfo ->
        PacPageViewData.createPacPageViewData(application,
                application.getString(R.string.title_home),
                application.getString(R.string.type_landingpage),
                arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_search)), pageInfo.id)
    }

    /**
     * Property initializers and init blocks run in declaration order, so pacPage and the derived
     * LiveData fields exist before the load starts.
     */
    init {
        loadPacPage()
    }

    private fun loadPacPage() {
        pacPage.load(ModuleStylePacDataProvider.SEARCH_PAGE_ID)
    }

    override fun retry() {
        loadPacPage()
    }
}
