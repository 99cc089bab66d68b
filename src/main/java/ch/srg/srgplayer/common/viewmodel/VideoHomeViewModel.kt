/*
 * Loads the video landing page through a PacPage and exposes its sections, load state, an
 * empty-state message and analytics page-view data. loadPacPage decides which page is loaded, both
 * at construction and on retry.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import javax.inject.Inject

class VideoHomeViewModel @Inject constructor(application: Application,
        private val playPreferences: PlayPreferences) : AutoRetryViewModel(application) {

    private val pacPage: PacPage

    val sections: LiveData<List<PacSection>>

    override val state: LiveData<PlayState>
    override val stateMessage: LiveData<EmptyListView.Message?>

    val pageViewData: LiveData<PageViewData>

    /**
     * pacPage is assigned first because every other property set here is derived from it.
     */
    init {
        pacPage = PacPage(application)
        sections = pacPage.sections
        state = pacPage.state

        // Every page info emission produces a record, including one without a page. In that case
        // the page id passed along is null.
        pageViewData = pacPage.pageInfo.map { pacPageInfo ->
            PacPageViewData.createPacPageViewData(application,
                    application.getString(R.string.title_home),
                    application.getString(R.string.type_landingpage),
                    arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_video)), pacPageInfo?.id)
        }
        loadPacPage()
        // stateMessage is derived from state, so it must be assigned after state.
        stateMessage = state.map { state -> EmptyListView.Message.createDefaultMessageFromState(state) }
    }

    /**
     * In non-release builds, a page id saved in preferences overrides the default. In release
     * builds, or when no override is stored, the page is resolved from the video product instead.
     */
    private fun loadPacPage() {
        val pacVideoHomePage: String? = playPreferences.getPacVideoHomePage()
        if (!AppUtils.isRelease() && pacVideoHomePage.isNotEmpty()) {
            pacPage.load(pacVideoHomePage!!)
        } else {
            pacPage.loadByProduct(Product.PLAY_VIDEO)
        }
    }

    /**
     * The preference is read again here, so a changed override takes effect on the next retry.
     */
    override fun retry() {
        loadPacPage()
    }

}
