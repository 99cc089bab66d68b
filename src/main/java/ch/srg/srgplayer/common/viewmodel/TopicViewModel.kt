/*
 * Loads the curated page for one topic and exposes its sections, load state and an analytics
 * page-view record. The topic URN from the saved state drives both the page load, which starts at
 * construction and repeats on retry, and a repository lookup of the topic. Page info and topic are
 * paired, and only pairs where both are present become page-view data.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.TopicRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import javax.inject.Inject

class TopicViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val vendor: Vendor,
    topicRepository: TopicRepository
) : AutoRetryViewModel(application) {

    /**
     * Required navigation argument: if the key is missing, construction throws.
     */
    val topicUrn: String = savedStateHandle.get<String>("topicUrn")!!

    private val pacPage: PacPage = PacPage(application)

    val sections: LiveData<List<PacSection>> = pacPage.sections

    override val state: LiveData<PlayState> = pacPage.state

    private val topicFlow = topicRepository.getTopic(topicUrn).asFlow()

    val title = topicFlow.map { it?.title }.asLiveData()

    /**
     * Property initialisers and init blocks run in declaration order, so pacPage is already set
     * here.
     */
    init {
        pacPage.loadTopicPage(topicUrn)
    }

    /**
     * zip pairs the nth page info with the nth topic emission, so each record waits for both
     * sides. If either side is null, the result is null.
     */
    private val pageViewDataFlow = pacPage.pageInfo.asFlow().zip(topicFlow) { pageID, topic ->
        if (pageID != null && topic != null) {
            // Radio topics are reported under the audio level and every other transmission under
            // video.
            val level2 = if (topic.transmission == Transmission.RADIO) {
                R.string.level_audio
            }
            else {
                R.string.level_video
            }
            PacPageViewData.createPacPageViewData(application, topic.title,
                                                  application.getString(R.string.type_overview),
                                                  arrayOf(application.getString(R.string.level_root),
                                                          application.getString(level2),
                                                          application.getString(R.string.level_topic))
                    , pageID.id)
        } else {
            null
        }
    }

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map {
        EmptyListView.Message.createDefaultMessageFromState(it)
    }

    /**
     * Null results are dropped, so observers only receive complete records. collectLatest abandons
     * work on an older value once a newer one arrives.
     */
    val pageViewData: LiveData<PageViewData> = liveData {
        pageViewDataFlow.collectLatest { pageViewData ->
            if (pageViewData != null) {
                emit(pageViewData)
            }
        }
    }

    /**
     * Only the page is reloaded; the topic lookup is not repeated.
     */
    override fun retry() {
        pacPage.loadTopicPage(topicUrn)
    }
}
