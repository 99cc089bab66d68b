/*
 * Loads one page, picked by the "pageId" entry in saved state, into a PacPage and republishes that
 * page's LiveData for the screen: page info, title, description, sections and load state. Derived
 * streams pair the title with the description, turn the load state into an empty-list message, and
 * build page-view tracking data. Retry repeats the same load.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewData.TitleWithDescription
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.combine

class MicroPageViewModel @Inject constructor(application: Application, savedStateHandle: SavedStateHandle) : AutoRetryViewModel(application) {
    /**
     * If saved state has no "pageId" entry, the !! throws and the view model is not created.
     */
    private val pageId: String = savedStateHandle["pageId"]!!

    private val pacPage = PacPage(application)
    val page: LiveData<Page> = pacPage.pageInfo
    val title: LiveData<String?> = pacPage.title
    val description: LiveData<String?> = pacPage.description
    val sections: LiveData<List<PacSection>> = pacPage.sections
    override val state: LiveData<PlayState> = pacPage.state

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this runs after pageId and
     * pacPage are set. Moving it above them would call load on uninitialised fields.
     */
    init {
        loadMicroPage()
    }

    /**
     * combine emits only once both title and description have emitted at least once, then again
     * whenever either one changes.
     */
    val titleWithDescription: LiveData<TitleWithDescription> =
        title.asFlow().combine(description.asFlow()) { a, b ->
            TitleWithDescription(a, b)
        }.asLiveData()

    override val stateMessage: LiveData<EmptyListView.Message?> =
        state.map { state: PlayState ->
            EmptyListView.Message.createDefaultMessageFromState(
                state
            )
        }

    /**
     * Generate page view data to track
     */
    val pageViewData: LiveData<PageViewData> = pacPage.pageInfo.map {page: Page? ->
        PacPageViewData.createPacPageViewData(application,
            page?.title ?: "",
            application.getString(R.string.type_overview),
            arrayOf(
                application.getString(R.string.level_root),
                application.getString(R.string.level_video),
                application.getString(R.string.level_micropage)
            ),
            page?.id)
    }

    /**
     * Loads the same pageId again, and results arrive through the same pacPage LiveData.
     */
    override fun retry() {
        loadMicroPage()
    }

    /**
     * Start Page loading
     */
    private fun loadMicroPage() {
        pacPage.load(pageId)
    }
}
