package ch.srg.srgplayer.view.home.audio

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The audio home: the radio channels shown as tabs, the one selected, and the sections of its
 * radio page.
 */
@HiltViewModel
class AudioHomeViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    config: PlaySRGConfig,
    playPreferences: PlayPreferences
) : AutoRetryViewModel(application) {

    /**
     * Owns the loading. The sections, state and page info below all come from it.
     */
    private val pacPage: PacPage = PacPage(application)

    /**
     * Radio channels of the home page, in configuration order.
     */
    val radioChannels: List<ChannelData> = channelDataRepository.getListHomePageRadioChannel()

    /**
     * The channel given to the screen ("radioChannelId" argument), else the first home page one.
     */
    var radioChannelId: String? = AudioHomeFragmentArgs.fromSavedStateHandle(savedStateHandle).radioChannelId
        ?: radioChannels.firstOrNull()?.channelId
        /**
         * Changed only through selectRadioChannel, which also stores it in the saved state.
         */
        private set

    val sections: LiveData<List<PacSection>> = pacPage.sections

    override val state: LiveData<PlayState> = pacPage.state

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { state ->
        EmptyListView.Message.createDefaultMessageFromState(state)
    }

    /**
     * Builds a new page view on every page info change, so switching channel is tracked as a new
     * page.
     */
    val pageViewData: LiveData<PageViewData> = pacPage.pageInfo.map { pageInfo ->
        PacPageViewData.createPacPageViewData(application,
                application.getString(R.string.title_home),
                application.getString(R.string.type_landingpage),
                arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_audio)), pageInfo.id)
    }

    init {
        // Loads once per view model, so a fragment recreated on rotation gets the page already
        // loaded.
        loadPacPage()
    }

    /**
     * Keeps the choice in the saved state, so a recreated screen opens the same channel.
     */
    fun selectRadioChannel(channelId: String) {
        // Selecting the current channel again reloads nothing.
        if (channelId != radioChannelId) {
            radioChannelId = channelId
            // The key matches the navigation argument name, so fromSavedStateHandle reads it back
            // after the process is recreated.
            savedStateHandle["radioChannelId"] = channelId
            loadPacPage()
        }
    }

    /**
     * Without a radio channel there is no radio page to build: the audio landing page shows.
     */
    private fun loadPacPage() {
        val channelId = radioChannelId
        if (channelId == null) pacPage.loadByProduct(Product.PLAY_AUDIO) else pacPage.load(ModuleStylePacDataProvider.RADIO_PAGE_ID, channelId)
    }

    override fun retry() {
        // Reloads the selected channel's page, or the landing page when there is no channel.
        loadPacPage()
    }
}
